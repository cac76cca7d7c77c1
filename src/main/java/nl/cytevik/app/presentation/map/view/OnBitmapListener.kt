/*
 * Callback that receives a bitmap once it has been created.
 */
package nl.cytevik.app.presentation.map.view

import android.graphics.Bitmap

interface OnBitmapListener {
    fun onBitmapCreated(cacheBitmap: Bitmap)
}
