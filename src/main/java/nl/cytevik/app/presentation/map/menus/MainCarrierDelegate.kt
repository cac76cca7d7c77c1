/*
 * Menu delegate for actions on one carrier: delete, edit, move, add a sign, and turn it off or on.
 */
package nl.cytevik.app.presentation.map.menus

import nl.cytevik.app.domain.carrier.CarrierModel

interface MainCarrierDelegate: MenuDelegate {
    fun onCarrierDelete(carrierModel: CarrierModel)
    fun onCarrierEdit(carrierModel: CarrierModel)
    fun onCarrierMove(carrierModel: CarrierModel)
    fun onSignAdd(carrierModel: CarrierModel)
    fun onTurnOff(carrierModel: CarrierModel)
    fun onTurnOn(carrierModel: CarrierModel)
}
