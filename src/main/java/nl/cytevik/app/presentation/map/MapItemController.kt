/*
 * Keeps one carrier's map marker in step with its CarrierModel. The constructor draws it
 * collapsed, and updateCarrier, expand and collapse draw it again, telling OnItemReadyCallback
 * whether to add, update or remove the overlay item. A collapsed drawing loads a Glide image
 * chosen by sign count and puts a red cross on it when the carrier is not in function. An expanded
 * drawing lets SignDrawer build a bitmap and report it back. overlayItem, isExpanded and deleted
 * are shared by these paths, and deleted stops loads that finish late from calling back.
 */
package nl.cytevik.app.presentation.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import kotlin.math.abs

import nl.cytevik.app.GlideApp
import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.map.view.OnBitmapListener
import nl.cytevik.app.presentation.map.view.SignDrawer
import nl.cytevik.app.utils.toPx

internal class MapItemController(
    private val context: Context,
    var carrier: CarrierModel,
    private val callback: OnItemReadyCallback
) {

    /**
     * Null until the first collapsed redraw creates it; the expanded branch only updates an
     * existing item, so expanding while this is null draws nothing.
     */
    var overlayItem: CarrierOverlayItem? = null

    var isExpanded = false

    /**
     * Read only when an image or bitmap arrives; when true the marker is still set, but the
     * callback is not called.
     */
    var deleted = false

    init {
        // Starts collapsed with isUpdate false, so the first finished load calls addCarrier.
        redraw(false)
    }

    private fun eq(a: Double, b: Double): Boolean {
        // Coordinates within 1e-6 count as the same; for example 52.0000001 and 52.0000005 differ
        // by 4e-7 and are equal here.
        return abs(a - b) < 1e-6
    }

    fun updateCarrier(carrier: CarrierModel) {
        var hadOldCarrier = true
        // Same position: keep the item and refresh its carrier. New position: remove the old item
        // so a collapsed redraw builds a new one and adds it; the zoom check expands it again.
        if (eq(this.carrier.latitude, carrier.latitude) && eq(this.carrier.longitude, carrier.longitude)) {
            overlayItem?.carrier = carrier
        } else {
            overlayItem?.let { callback.removeCarrier(it) }
            overlayItem = null
            hadOldCarrier = false
            isExpanded = false
        }
        this.carrier = carrier
        redraw(hadOldCarrier)
    }

    fun expand() {
        isExpanded = true
        redraw(true)
    }

    fun collapse() {
        isExpanded = false
        redraw(true)
    }

    private fun redraw(isUpdate: Boolean) {
        // A removed carrier draws nothing; only an existing item is handed to removeCarrier.
        if (carrier.removed) {
            overlayItem?.let { callback.removeCarrier(it) }
            return
        }
        if (isExpanded) {
            // Each expanded redraw makes a new SignDrawer, and its bitmap comes back through the
            // listener.
            val signDrawer = SignDrawer(context)
            signDrawer.setListener(object : OnBitmapListener {
                override fun onBitmapCreated(cacheBitmap: Bitmap) {
                    overlayItem?.let { item ->
                        item.setMarker(BitmapDrawable(context.resources, cacheBitmap))
                        // The expanded result is always sent as an update, never an add, because
                        // it only replaces the marker of an item that already exists.
                        if (!deleted) callback.updateCarrier(item)
                    }
                }
            })
            signDrawer.init(carrier)
        } else {
            // Reuses the item when there is one, so updates change the same object the overlay
            // already holds.
            val item = overlayItem ?: CarrierOverlayItem(carrier, this)
            overlayItem = item

            // 29 dp converted to pixels, used as both width and height of the Glide target.
            val size = 29.toPx(context)

            GlideApp.with(context)
                .load(getCarrierImage(carrier))
                .into(object : OverlayItemTarget(size) {
                    override fun setDrawable(drawable: Drawable?) {
                        // With exactly one sign that isn't removed, the carrier counts as in
                        // function only if the sign is too.
                        val signs = carrier.notRemovedSigns()
                        // For example, with two signs that aren't removed, carrier.inFunction
                        // alone decides.
                        val inFunction = if (signs.size == 1) {
                            carrier.inFunction && signs.first().inFunction
                        } else {
                            carrier.inFunction
                        }
                        item.setMarker(
                            if (inFunction) drawable else drawRedCross(
                                context,
                                drawable
                            )
                        )
                        if (!deleted) {
                            if (isUpdate) {
                                callback.updateCarrier(item)
                            } else {
                                callback.addCarrier(item)
                            }
                        }
                    }
                })
        }
    }

    @Suppress("SameParameterValue")
    private fun drawRedCross(context: Context, drawable: Drawable?): Drawable? {
        // A null drawable, such as a cleared load with no placeholder, gives a null marker.
        if (drawable == null) return null
        val mapBitmap = drawable.toBitmap()
        val cross = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_cross, null)
        val size = SignDrawer.RED_CROSS_SIZE.toPx(context)
        if (cross != null) {
            cross.setBounds(0, 0, size, size)
            // The bitmap grows by size in each direction and the marker is drawn at size/2, so it
            // stays centred. For example, an 80x80 marker with size 20 gives a 100x100 bitmap,
            // with the marker at (10,10) and the cross at (80,0) to (100,20).
            val result = Bitmap.createBitmap(
                mapBitmap.width + size,
                mapBitmap.height + size,
                mapBitmap.config
            )
            val canvas = Canvas(result)
            canvas.drawBitmap(mapBitmap, size / 2f, size / 2f, null)
            // save and restore wrap the translate, so the move to the top-right corner affects
            // only the cross.
            canvas.save()
            canvas.translate(canvas.width.toFloat() - size, 0f)
            cross.draw(canvas)
            canvas.restore()
            return BitmapDrawable(context.resources, result)
        }
        // If the cross resource can't be loaded, the marker is returned unchanged.
        return drawable
    }

    // Either a drawable resource id or an icon URL for Glide
    private fun getCarrierImage(carrier: CarrierModel): Any {
        val signs = carrier.notRemovedSigns()
        // 0 signs maps to a counter drawable. 1 sign maps to that sign type's icon URL, or to
        // ic_sign_empty_type when the chain yields null. 2 to 5 map to matching counters, and 6 or
        // more to ic_sign_counter_more.
        return when {
            signs.isEmpty() -> R.drawable.ic_sign_counter_0
            signs.size == 1 -> signs.first().type?.iconUrl ?: R.drawable.ic_sign_empty_type
            signs.size == 2 -> R.drawable.ic_sign_counter_2
            signs.size == 3 -> R.drawable.ic_sign_counter_3
            signs.size == 4 -> R.drawable.ic_sign_counter_4
            signs.size == 5 -> R.drawable.ic_sign_counter_5
            else -> R.drawable.ic_sign_counter_more
        }
    }
}
