/*
 * Data binding adapters that load images into an ImageView with Glide, from a url or from an
 * ImageUiModel with optional cache switches.
 */
package nl.cytevik.app.presentation.common.bindings

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import nl.cytevik.app.GlideApp
import nl.cytevik.app.presentation.sign.add_image.CameraUIModel
import nl.cytevik.app.presentation.sign.add_image.ImageUiModel
import nl.cytevik.app.presentation.sign.add_image.PhotoUIModel

object ImageViewBindingAdapters {
    @BindingAdapter("url")
    @JvmStatic
    fun bind(imageView: ImageView, url: String?) {
        // A null url, like a null image below, loads nothing and leaves the previous picture in
        // place.
        url?.let {
            GlideApp.with(imageView).load(GlideUrl(it)).into(imageView)
        }
    }

    /**
     * With requireAll false this adapter runs when any one of the three attributes is set.
     */
    @BindingAdapter(
        value = ["image", "diskCache", "memoryCache"],
        requireAll = false
    )
    @JvmStatic
    fun bind(imageView: ImageView, image: ImageUiModel?, diskCache: Boolean? = true, memoryCache: Boolean? = true) {
        image?.let {
            // The when has no else, so PhotoUIModel and CameraUIModel cover every ImageUiModel; a
            // photo loads from its url, a camera image from its uri.
            val value = when (it) {
                is PhotoUIModel -> GlideUrl(it.url)
                is CameraUIModel -> it.uri
            }
            // Data binding passes null for an unset attribute, which keeps that cache on. With
            // diskCache off, this load neither reads from nor writes to the disk cache.
            val cacheStrategy = if (diskCache != false)
                DiskCacheStrategy.AUTOMATIC
            else
                DiskCacheStrategy.NONE

            GlideApp.with(imageView)
                .load(value)
                .diskCacheStrategy(cacheStrategy)
                .skipMemoryCache(memoryCache == false)
                .into(imageView)
        }
    }
}
