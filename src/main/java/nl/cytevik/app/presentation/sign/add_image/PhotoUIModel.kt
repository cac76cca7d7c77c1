/*
 * Image state given by a URL string instead of a local URI.
 */
package nl.cytevik.app.presentation.sign.add_image

data class PhotoUIModel(val url: String) : ImageUiModel()
