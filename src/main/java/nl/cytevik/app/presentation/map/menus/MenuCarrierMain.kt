/*
 * Presents an action menu for one carrier and routes the user's choice to a MainCarrierDelegate.
 * The layout is inflated in onCreateView, and initUi then binds each button to a delegate call for
 * the stored carrier, followed by dismiss. Only the turn-on or turn-off button is shown, depending
 * on the carrier's inFunction flag. The caller must supply the carrier through setCarrierModel
 * before initUi runs. A delegate is optional.
 */
package nl.cytevik.app.presentation.map.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel

class MenuCarrierMain : BaseMenu() {
    companion object {
        val TAG = MenuCarrierMain::class.java.canonicalName
    }

    var delegate: MainCarrierDelegate? = null
    /**
     * Returns the same object passed to addDelegate as the close delegate, or null if none was
     * added.
     */
    override fun getCloseDelegate(): MenuDelegate? = delegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.menu_carrier_main, container, false)
    }

    fun addDelegate(mainCarrierDelegate: MainCarrierDelegate) {
        this.delegate = mainCarrierDelegate
    }

    /**
     * lateinit: if initUi or a click runs before setCarrierModel, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carrierModel: CarrierModel
    fun setCarrierModel(carrierModel: CarrierModel) {
        this.carrierModel = carrierModel
    }

    /**
     * Every action button calls the delegate first and then dismisses. With a null delegate, the
     * safe call skips the callback, so tapping only closes the menu.
     */
    override fun initUi() = with(requireView()) {
        findViewById<TextView>(R.id.editCarrierButton).setOnClickListener {
            delegate?.onCarrierEdit(carrierModel)
            dismiss()
        }
        findViewById<TextView>(R.id.moveCarrierButton).setOnClickListener {
            delegate?.onCarrierMove(carrierModel)
            dismiss()
        }
        findViewById<TextView>(R.id.carrierMenuCancelButton).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.addSignButton).setOnClickListener {
            delegate?.onSignAdd(carrierModel = carrierModel)
            dismiss()
        }
        findViewById<TextView>(R.id.deleteCarrierButton).setOnClickListener {
            delegate?.onCarrierDelete(carrierModel = carrierModel)
            dismiss()
        }
        findViewById<TextView>(R.id.turnOffCarrierButton).setOnClickListener {
            delegate?.onTurnOff(carrierModel = carrierModel)
            dismiss()
        }
        findViewById<TextView>(R.id.turnOnCarrierButton).setOnClickListener {
            delegate?.onTurnOn(carrierModel = carrierModel)
            dismiss()
        }

        showNecessaryMenuItems(carrierModel)
    }

    private fun showNecessaryMenuItems(
        carrier: CarrierModel
    ) {
        // Exactly one toggle is visible. If inFunction is true, turn-off is shown and turn-on is
        // gone; if it is false, the reverse.
        requireView().findViewById<TextView>(R.id.turnOnCarrierButton).visibility =
            if (carrier.inFunction) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.turnOffCarrierButton).visibility =
            if (carrier.inFunction) View.VISIBLE else View.GONE
    }
}
