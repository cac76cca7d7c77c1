/*
 * Wraps a supplier type model, and toString yields only its label.
 */
package nl.cytevik.app.presentation.sign.sign_type.models

import nl.cytevik.app.domain.types.SupplierTypeModel

data class SupplierTypeUiModel(val model: SupplierTypeModel) {

    override fun toString(): String {
        return model.label
    }
}
