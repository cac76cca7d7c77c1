/*
 * Diffable wrapper for a sign type model. The id, name and icon URL are read from the model on
 * each access rather than stored.
 */
package nl.cytevik.app.presentation.sign.sign_type.models

import nl.cytevik.app.domain.types.SignTypeModel
import nl.cytevik.app.presentation.common.recycler.DiffEntity

data class SignTypeUiModel(val model: SignTypeModel) : DiffEntity {
    val id get() = model.id
    val name get() = model.name
    val iconUrl get() = model.iconUrl
}
