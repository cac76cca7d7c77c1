/*
 * Image state for a local file URI, the state set after cropping.
 */
package nl.cytevik.app.presentation.sign.add_image

import android.net.Uri

data class CameraUIModel(val uri: Uri) : ImageUiModel()
