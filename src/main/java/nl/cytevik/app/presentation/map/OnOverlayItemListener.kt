/*
 * Listener told the index and carrier when a carrier is tapped.
 */
package nl.cytevik.app.presentation.map

import nl.cytevik.app.domain.carrier.CarrierModel

interface OnOverlayItemListener {
     fun onCarrierTap(index: Int, carrierModel: CarrierModel)
}
