/*
 * Opens a screen that loads the image at a given uri into cropView, limits the crop to at least
 * MIN_IMAGE_WIDTH by MIN_IMAGE_HEIGHT, and returns that same uri to the caller. A fragment starts
 * it with runForResult and reads the uri back from the result intent with parseImageUri. The
 * result is canceled until a crop succeeds. Only then is it set to RESULT_OK and the screen
 * finished. A failed crop shows a snackbar and leaves the screen open.
 */
package nl.cytevik.app.presentation.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import kotlinx.android.synthetic.main.activity_crop.*

import nl.cytevik.app.R

class CropActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_IMAGE_URI = "image_uri"

        private const val MIN_IMAGE_WIDTH = 600
        private const val MIN_IMAGE_HEIGHT = 900

        fun runForResult(fragment: Fragment, imageUri: Uri, requestCode: Int) {
            val intent = Intent(fragment.requireActivity(), CropActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URI, imageUri)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null when the intent has no uri under EXTRA_IMAGE_URI.
         */
        fun parseImageUri(intent: Intent): Uri? {
            return intent.getParcelableExtra<Uri>(EXTRA_IMAGE_URI)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        cropView.isShowProgressBar = true
        cropView.setMinCropResultSize(MIN_IMAGE_WIDTH, MIN_IMAGE_HEIGHT)
        // With no uri extra, nothing loads and saveButton gets no listener.
        intent.getParcelableExtra<Uri>(EXTRA_IMAGE_URI)?.let { imageUri ->
            cropView.setImageUriAsync(imageUri)
            // The canceled result also carries the uri, so parseImageUri works on both outcomes.
            setResult(Activity.RESULT_CANCELED, Intent().apply { putExtra(EXTRA_IMAGE_URI, imageUri) })

            // The cropped image is written back to the source uri
            saveButton.setOnClickListener {
                // Quality 80 of 100.
                cropView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 80, customOutputUri = imageUri)
            }

            cropView.setOnCropImageCompleteListener { _, result ->
                if (result.isSuccessful) {
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_IMAGE_URI, imageUri) })
                    finish()
                } else {
                    Snackbar.make(cropView, "can't crop image", Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
