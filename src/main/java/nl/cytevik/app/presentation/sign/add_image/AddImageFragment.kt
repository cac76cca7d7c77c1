/*
 * Lets the user take a photo, crop it, and pass the cropped image to the view model. Tapping
 * either the add button or the image view creates a fresh `.jpg` cache file and starts the photo
 * component. `onPhotoAdded` then opens `CropActivity` with the crop request code.
 * `onActivityResult` gives the cropped URI to the view model on success and deletes the file
 * otherwise. The photo component is created and added to the lifecycle before `super.onCreate`
 * runs.
 */
package nl.cytevik.app.presentation.sign.add_image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.moqod.android.lifecycler.components.media.CreatePhotoComponent
import com.moqod.android.lifecycler.components.media.MediaListener
import nl.cytevik.app.databinding.FragmentAddImageBinding
import nl.cytevik.app.di.injectViewModel
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.crop.CropActivity
import nl.cytevik.app.utils.CacheManager
import org.kodein.di.generic.instance

class AddImageFragment : BaseFragment(), MediaListener {
    private val viewModel: AddImageViewModel by injectViewModel()
    private lateinit var photoComponent: CreatePhotoComponent
    private val cacheManager by instance<CacheManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment passes itself, as the `MediaListener`, with request code 101, so photo
        // results arrive in `onPhotoAdded` and `onCanceled`.
        photoComponent = CreatePhotoComponent(REQUEST_CODE_TAKE_PICTURE, this)
        addLifecycle(photoComponent)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAddImageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        binding.addImageButton.setOnClickListener { captureImage() }
        binding.signImageView.setOnClickListener { captureImage() }
        return binding.root
    }

    /**
     * Each capture asks for a new cache file, so repeated taps never reuse an earlier target file.
     */
    private fun captureImage() {
        photoComponent.start(this, cacheManager.newCacheFile(".jpg"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results that carry an intent are handled here; any other request code is left
        // to `super`.
        if (requestCode == REQUEST_CODE_CROP_PICTURE && data != null) {
            val uri = CropActivity.parseImageUri(data)
            // A result with no parsable URI leaves no file to keep or delete, so it is ignored.
            if (uri != null) {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onImageChanged(uri)
                } else {
                    // Cropping was not completed, so the image is discarded
                    context?.contentResolver?.delete(uri, null, null)
                }
            }
        }
    }

    /**
     * A null URI is dropped; otherwise the photo goes to cropping under request code 102.
     */
    override fun onPhotoAdded(uri: Uri?, requestCode: Int) {
        uri?.let { CropActivity.runForResult(this, it, REQUEST_CODE_CROP_PICTURE) }
    }

    /**
     * A cancelled capture does nothing, so the current image stays as it was.
     */
    override fun onCanceled(requestCode: Int) {}

    override fun onVideoAdded(uri: Uri?, requestCode: Int) {}

    companion object Contract {
        private const val REQUEST_CODE_TAKE_PICTURE = 101
        private const val REQUEST_CODE_CROP_PICTURE = 102

        /**
         * `AddImageViewModel` implements this to receive the cropped image URI.
         */
        interface EventListener {
            fun onImageChanged(uri: Uri)
        }
    }
}
