/*
 * Shows carrier markers in an osmdroid overlay that supports focus. Drawing, focus and gestures
 * are left to ItemizedOverlayWithFocus, and each item drawn is also logged by carrier id.
 */
package nl.cytevik.app.presentation.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus

internal class CarriersOverlay(
    context: Context,
    items: List<CarrierOverlayItem>,
    listener: ItemizedIconOverlay.OnItemGestureListener<CarrierOverlayItem>
) :
    ItemizedOverlayWithFocus<CarrierOverlayItem>(context, items, listener) {

    override fun onDrawItem(
        canvas: Canvas?,
        item: CarrierOverlayItem?,
        curScreenCoords: Point?,
        projection: Projection?
    ): Boolean {
        // Prints once for each item on each draw pass, and prints "draw null" when the item is
        // null.
        println("draw ${item?.carrier?.id}")
        return super.onDrawItem(canvas, item, curScreenCoords, projection)
    }
}
