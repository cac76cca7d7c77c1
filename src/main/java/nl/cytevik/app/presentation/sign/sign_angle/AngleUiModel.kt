/*
 * Holds one SignTypeModel as a read-only property, with no other state or behaviour.
 */
package nl.cytevik.app.presentation.sign.sign_angle

import nl.cytevik.app.domain.types.SignTypeModel

class AngleUiModel(
    val model: SignTypeModel
)
