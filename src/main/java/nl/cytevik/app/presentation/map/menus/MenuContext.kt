/*
 * Shows a context menu for a carrier with edit-carrier, edit-sign and cancel actions. Choices are
 * forwarded to a MenuContextDelegate, whose interface is declared in the companion. The edit-sign
 * button is hidden when the carrier has no signs left after notRemovedSigns() filters the list.
 * The carrier must be set through setCarrierModel before initUi reads it.
 */
package nl.cytevik.app.presentation.map.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel

class MenuContext : BaseMenu() {

    companion object Contract {
        val TAG = MenuContext::class.java.canonicalName

        /**
         * Extends MenuDelegate, so a single object can serve both as the action delegate and as
         * the value returned by getCloseDelegate.
         */
        interface MenuContextDelegate : MenuDelegate {
            fun onCarrierEdit(carrierModel: CarrierModel)
            fun onSignEdit(carrierModel: CarrierModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.menu_context, container, false)
    }

    override fun initUi() = with(requireView()) {
        findViewById<TextView>(R.id.editCarrierButton).setOnClickListener {
            delegate?.onCarrierEdit(carrierModel)
            dismiss()
        }
        findViewById<TextView>(R.id.editSignButton).setOnClickListener {
            delegate?.onSignEdit(carrierModel)
            dismiss()
        }
        findViewById<TextView>(R.id.contextMenuCancelButton).setOnClickListener {
            dismiss()
        }

        // This runs after the listeners are bound, so a hidden edit-sign button keeps its
        // listener.
        showNecessaryMenuItems(carrierModel)
    }

    private fun showNecessaryMenuItems(carrier: CarrierModel) {
        // For example, a carrier whose signs are all removed gives an empty notRemovedSigns(), so
        // edit-sign is GONE.
        requireView().findViewById<TextView>(R.id.editSignButton).visibility =
            if (carrier.notRemovedSigns().isEmpty()) View.GONE else View.VISIBLE
    }

    var delegate: MenuContextDelegate? = null
    override fun getCloseDelegate(): MenuDelegate? = delegate
    /**
     * lateinit: reading it before setCarrierModel, in initUi or a click, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carrierModel: CarrierModel

    fun setCarrierModel(carrierModel: CarrierModel) {
        this.carrierModel = carrierModel
    }

    fun addDelegate(delegate: MenuContextDelegate) {
        this.delegate = delegate
    }
}
