// Stand-in for the moqod lifecycler library's MediaListener (not served by Maven Central): what a
// media component reports once the camera app returns.
package com.moqod.android.lifecycler.components.media

import android.net.Uri

interface MediaListener {
    fun onPhotoAdded(uri: Uri?, requestCode: Int)

    fun onVideoAdded(uri: Uri?, requestCode: Int)

    fun onCanceled(requestCode: Int)
}
