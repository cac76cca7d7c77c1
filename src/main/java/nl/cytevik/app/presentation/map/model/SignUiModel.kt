/*
 * Wraps a domain sign for list display, where name and icon URL fall back to empty strings when
 * the sign has no type.
 */
package nl.cytevik.app.presentation.map.model

import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.presentation.common.recycler.DiffEntity

data class SignUiModel(val model: SignModel) : DiffEntity {
    val id: Int
        get() = model.id

    val name: String
        get() = model.type?.name ?: ""

    val iconUrl: String
        get() = model.type?.iconUrl ?: ""

}
