/*
 * Receives overlay items that MapItemController wants added, updated or removed on the map.
 */
package nl.cytevik.app.presentation.map

internal interface OnItemReadyCallback {
     fun removeCarrier(overlayItem: CarrierOverlayItem)
     fun addCarrier(overlayItem: CarrierOverlayItem)
     fun updateCarrier(overlayItem: CarrierOverlayItem)
}
