/*
 * Turns a carrier into an osmdroid marker with the carrier id as its uid and the carrier's
 * latitude and longitude as its point.
 */
package nl.cytevik.app.presentation.map

import nl.cytevik.app.domain.carrier.CarrierModel
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.OverlayItem

internal data class CarrierOverlayItem(var carrier: CarrierModel,
                              val controller: MapItemController)
    : OverlayItem(carrier.id.toString(), "carrier name", "carrier.text", GeoPoint(carrier.latitude, carrier.longitude)) {

    init {
        // A centred hotspot puts the icon's middle on the coordinate.
        setMarkerHotspot(HotspotPlace.CENTER)
    }
}
