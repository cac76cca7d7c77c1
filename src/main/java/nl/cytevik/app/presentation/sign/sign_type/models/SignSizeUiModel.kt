/*
 * Wraps a sign size model, and toString yields only its label.
 */
package nl.cytevik.app.presentation.sign.sign_type.models

import nl.cytevik.app.domain.types.SignSizeModel

data class SignSizeUiModel(val model: SignSizeModel){
    override fun toString(): String {
        return model.label
    }
}
