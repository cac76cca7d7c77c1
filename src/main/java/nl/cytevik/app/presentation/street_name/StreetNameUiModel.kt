/*
 * Wraps a StreetModel for list display. Two rows count as the same item when their street ids
 * match, and any content change is reported with a bare true payload.
 */
package nl.cytevik.app.presentation.street_name

import nl.cytevik.app.domain.street.StreetModel
import nl.cytevik.app.presentation.common.recycler.DiffEntity

data class StreetNameUiModel(
    val model: StreetModel
) : DiffEntity {

    val name: String
        get() = model.name

    override fun areItemsTheSame(newItem: DiffEntity): Boolean {
        return if (newItem is StreetNameUiModel) {
            model.id == newItem.model.id
        } else {
            false
        }
    }

    override fun getChangePayload(newItem: DiffEntity): Any? = true
}
