/*
 * Callbacks from the map menus to their host. They cover carrier actions (move, delete, edit, add
 * sign, turn off or on), sign actions (confirm delete, edit, turn off or on), the two ways of
 * adding a sign, and menu closing.
 */
package nl.cytevik.app.presentation.map.menus

import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.sign.SignModel

interface MainDelegate {
    fun showCarrierMoveMenu(carrierModel: CarrierModel)
    fun onCarrierMove(carrierModel: CarrierModel)
    fun onCarrierDelete(carrierModel: CarrierModel)
    fun onCarrierEdit(carrierModel: CarrierModel)
    fun onSignAdd(carrierModel: CarrierModel)
    fun onSignDeleteConfirm(signModel: SignModel)
    fun onSignEdit(sign: SignModel)
    fun onNotImplemented()
    fun onMenuClosed()
    fun onSignAddManually()
    fun onSignAddWithQrCode()
    fun onShowSignsEdit(carrierModel: CarrierModel)

    fun onTurnOff(carrierModel: CarrierModel)
    fun onTurnOn(carrierModel: CarrierModel)
    fun onSignTurnOff(signModel: SignModel)
    fun onSignTurnOn(signModel: SignModel)
}
