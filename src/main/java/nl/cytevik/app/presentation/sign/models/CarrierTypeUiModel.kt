/*
 * Wraps a carrier type so that its display text is the model's name.
 */
package nl.cytevik.app.presentation.sign.models

import nl.cytevik.app.domain.types.CarrierTypeModel

data class CarrierTypeUiModel(val model: CarrierTypeModel) {
    override fun toString(): String {
        return model.name
    }
}
