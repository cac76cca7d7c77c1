/*
 * Bottom-sheet menu that asks to confirm deleting a carrier. Confirm passes the carrier to
 * onCarrierDeleteConfirm and dismisses; cancel dismisses and calls onCancel. setCarrierModel must
 * be called before confirm is tapped, because carrierModel is lateinit and reading it unset
 * throws.
 */
package nl.cytevik.app.presentation.map.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel

class MenuCarrierDelete: BaseMenu() {

    private lateinit var carrierModel: CarrierModel
    var delegate: CarrierDeleteDelegate? = null

    companion object Contract{

        val TAG = MenuCarrierDelete::class.java.canonicalName

        interface CarrierDeleteDelegate: MenuDelegate {
            fun onCarrierDeleteConfirm(carrierModel: CarrierModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.carrier_remove_confirm_menu, container, false)
    }

    override fun initUi() {

        // view!! depends on initUi running from onResume, after onCreateView has inflated the
        // layout.
        view!!.findViewById<TextView>(R.id.removeConfirmButton).setOnClickListener {
            delegate?.onCarrierDeleteConfirm(carrierModel)
            dismiss()
        }

        view!!.findViewById<TextView>(R.id.removeMenuCancelButton).setOnClickListener {
            dismiss()
            delegate?.onCancel()
        }

    }

    fun setCarrierModel(carrierModel: CarrierModel) {
        this.carrierModel = carrierModel
    }

    override fun getCloseDelegate(): MenuDelegate? {
        return delegate
    }

    /**
     * Replaces any earlier delegate, the same as setting the delegate property.
     */
    fun addDelegate(delegate: CarrierDeleteDelegate) {
        this.delegate = delegate
    }
}
