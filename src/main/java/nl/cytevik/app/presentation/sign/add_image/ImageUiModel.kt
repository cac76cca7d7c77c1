/*
 * Common sealed base for the image states the add-image screen can show.
 */
package nl.cytevik.app.presentation.sign.add_image

/**
 * Because the class is sealed, a `when` over it can cover every subtype.
 */
sealed class ImageUiModel
