/*
 * Holds the current image for data binding, and replaces it with a `CameraUIModel` for each
 * cropped URI.
 */
package nl.cytevik.app.presentation.sign.add_image

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.cytevik.app.di.ActivityViewModelScope

class AddImageViewModel : ViewModel(), ActivityViewModelScope, AddImageFragment.Contract.EventListener {
    /**
     * Stays empty until the first cropped image arrives.
     */
    val image = MutableLiveData<ImageUiModel>()

    override fun onImageChanged(uri: Uri) {
        image.value = CameraUIModel(uri)
    }
}
