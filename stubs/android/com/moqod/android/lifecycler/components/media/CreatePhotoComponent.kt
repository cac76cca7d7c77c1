// Stand-in for the moqod lifecycler library's CreatePhotoComponent (not served by Maven Central):
// asks the camera app for a picture into a given file, shared through the app's FileProvider
// (authority <package>.fileprovider, paths in res/xml/file_paths.xml), and reports the result to
// its MediaListener.
package com.moqod.android.lifecycler.components.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.moqod.android.lifecycler.app.LifecycleComponent
import java.io.File

class CreatePhotoComponent(
    private val requestCode: Int,
    private val listener: MediaListener
) : LifecycleComponent {
    /** Where the camera app writes the picture; kept across recreation while the camera is open. */
    private var photoUri: Uri? = null

    private val stateKey get() = "create_photo_uri_$requestCode"

    fun start(fragment: Fragment, file: File) {
        val context = fragment.requireContext()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        photoUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.getParcelable<Uri>(stateKey)?.let { photoUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        photoUri?.let { outState.putParcelable(stateKey, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode) return
        val uri = photoUri
        photoUri = null
        if (resultCode == Activity.RESULT_OK && uri != null) {
            listener.onPhotoAdded(uri, requestCode)
        } else {
            listener.onCanceled(requestCode)
        }
    }
}
