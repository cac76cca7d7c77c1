package nl.cytevik.app.presentation.map

import android.content.Context
import android.os.Bundle
import android.view.View
import java.util.Collections
import java.util.IdentityHashMap

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

import nl.cytevik.app.utils.LocationModel

/**
 * Sets up the osmdroid map and keeps one marker per carrier on it, each drawn by its own
 * MapItemController. At the single-carrier zoom level and closer, markers show their sign fan.
 */
internal class MapController(private val context: Context, private val mapView: MapView) : OnItemReadyCallback {

    companion object {
        /**
         * The zoom level the app uses for one carrier. From here on markers are expanded.
         */
        const val EXPANDED_ZOOM = 18.0
        private const val START_ZOOM = 16.0
        // Used until the device reports its first fix: the middle of the Netherlands.
        private val START_POINT = GeoPoint(52.1326, 5.2913)
    }

    private val controllers = mutableMapOf<Int, MapItemController>()

    /**
     * Items now on the overlay, by identity: a CarrierOverlayItem is a data class whose carrier
     * changes, so equals and hashCode can't tell whether it was added.
     */
    private val shownItems = Collections.newSetFromMap(IdentityHashMap<CarrierOverlayItem, Boolean>())

    private var listener: OnOverlayItemListener? = null

    private lateinit var myLocationOverlay: MyLocationNewOverlay
    private lateinit var carriersOverlay: CarriersOverlay

    /**
     * The map centre with the current zoom level.
     */
    val center: LocationModel
        get() = mapView.mapCenter.let { LocationModel(it.latitude, it.longitude, mapView.zoomLevelDouble) }

    /**
     * The device's last fix, or null before the first one. It carries the single-carrier zoom, at
     * which a sign placed there is shown.
     */
    val myLocation: LocationModel?
        get() = myLocationOverlay.myLocation?.let { LocationModel(it.latitude, it.longitude, EXPANDED_ZOOM) }

    /**
     * The map keeps no state of its own across recreation, so savedInstanceState is not read: each
     * start begins at the start position and moves to the device's first fix.
     */
    @Suppress("UNUSED_PARAMETER")
    fun init(savedInstanceState: Bundle?) {
        mapView.setMultiTouchControls(true)
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
        mapView.controller.setZoom(START_ZOOM)
        mapView.controller.setCenter(START_POINT)

        myLocationOverlay = MyLocationNewOverlay(GpsMyLocationProvider(context), mapView)
        myLocationOverlay.enableMyLocation()
        // The first fix arrives on a worker thread; the map is moved on the main thread.
        myLocationOverlay.runOnFirstFix {
            mapView.post { myLocationOverlay.myLocation?.let { mapView.controller.setCenter(it) } }
        }
        mapView.overlays.add(myLocationOverlay)

        carriersOverlay = CarriersOverlay(context, ArrayList(), object : ItemizedIconOverlay.OnItemGestureListener<CarrierOverlayItem> {
            override fun onItemSingleTapUp(index: Int, item: CarrierOverlayItem): Boolean {
                listener?.onCarrierTap(index, item.carrier)
                return true
            }

            override fun onItemLongPress(index: Int, item: CarrierOverlayItem): Boolean = false
        })
        // A focused item would get osmdroid's title popup; taps open the carrier menu instead.
        carriersOverlay.setFocusItemsOnTap(false)
        mapView.overlays.add(carriersOverlay)

        // Detaching the map view empties the overlay for good (osmdroid's onDetach), so image loads
        // still running must no longer reach it: their controllers count as deleted.
        mapView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = Unit

            override fun onViewDetachedFromWindow(view: View) {
                controllers.values.forEach { it.deleted = true }
            }
        })

        mapView.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent): Boolean = false

            override fun onZoom(event: ZoomEvent): Boolean {
                // Only markers already on the map are switched; the others are switched when their
                // first image arrives in addCarrier.
                controllers.values.filter { it.overlayItem?.let { item -> item in shownItems } == true }
                    .forEach { matchZoom(it) }
                return false
            }
        })
    }

    fun setListener(listener: OnOverlayItemListener) {
        this.listener = listener
    }

    /**
     * Keeps one controller per carrier id: new carriers get one, changed ones are updated and
     * carriers no longer in the list are taken off the map.
     */
    fun setCarriers(carriers: List<CarrierUiModel>) {
        val models = carriers.associate { it.model.id to it.model }

        (controllers.keys - models.keys).forEach { id ->
            controllers.remove(id)?.let { controller ->
                controller.deleted = true
                controller.overlayItem?.let { removeCarrier(it) }
            }
        }

        models.values.forEach { model ->
            val controller = controllers[model.id]
            if (controller == null) {
                controllers[model.id] = MapItemController(context, model, this)
            } else if (controller.carrier != model) {
                controller.updateCarrier(model)
            }
        }
    }

    override fun addCarrier(overlayItem: CarrierOverlayItem) {
        showItem(overlayItem)
    }

    override fun updateCarrier(overlayItem: CarrierOverlayItem) {
        // Two draws of a new item may finish in either order, so an update can be the first to
        // arrive.
        showItem(overlayItem)
    }

    override fun removeCarrier(overlayItem: CarrierOverlayItem) {
        if (shownItems.remove(overlayItem)) {
            carriersOverlay.removeItem(overlayItem)
        }
        mapView.invalidate()
    }

    private fun showItem(overlayItem: CarrierOverlayItem) {
        if (shownItems.add(overlayItem)) {
            carriersOverlay.addItem(overlayItem)
        }
        mapView.invalidate()
        matchZoom(overlayItem.controller)
    }

    private fun matchZoom(controller: MapItemController) {
        val zoomedIn = mapView.zoomLevelDouble >= EXPANDED_ZOOM
        if (zoomedIn && !controller.isExpanded) {
            controller.expand()
        } else if (!zoomedIn && controller.isExpanded) {
            controller.collapse()
        }
    }
}
