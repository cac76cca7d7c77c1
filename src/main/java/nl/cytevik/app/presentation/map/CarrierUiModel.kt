/*
 * Lets a diffing list compare carriers: two entries are the same item when their carrier ids
 * match, and they have the same contents when their CarrierModel values are equal.
 */
package nl.cytevik.app.presentation.map

import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.common.recycler.DiffEntity

data class CarrierUiModel(val model: CarrierModel) : DiffEntity {

    /**
     * An entry with the same id but an unequal model is treated as a changed item rather than a
     * removal and an insert.
     */
    override fun areItemsTheSame(newItem: DiffEntity): Boolean {
        return if (newItem is CarrierUiModel) {
            newItem.model.id == this.model.id
        } else {
            // Any other DiffEntity type falls back to the interface's default comparison.
            super.areItemsTheSame(newItem)
        }
    }

    override fun areContentsTheSame(newItem: DiffEntity): Boolean {
        return if (newItem is CarrierUiModel) {
            newItem.model == this.model
        } else {
            super.areContentsTheSame(newItem)
        }
    }

    override fun getChangePayload(newItem: DiffEntity): Any? {
        return super.getChangePayload(newItem)
    }
}
