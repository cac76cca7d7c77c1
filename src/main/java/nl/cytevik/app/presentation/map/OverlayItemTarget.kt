/*
 * Glide target with a fixed square size. It passes both the loaded image and the cleared
 * placeholder to one setDrawable, so a subclass handles both in one place.
 */
package nl.cytevik.app.presentation.map

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class OverlayItemTarget(size: Int) : CustomTarget<Drawable>(size, size) {
    override fun onLoadCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        setDrawable(resource)
    }

    abstract fun setDrawable(drawable: Drawable?)
}
