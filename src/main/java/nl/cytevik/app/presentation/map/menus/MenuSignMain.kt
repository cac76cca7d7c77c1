/*
 * Menu fragment that offers edit, turn on, turn off, delete and cancel actions for one sign. The
 * caller supplies the sign through setSignModel and a listener through addDelegate. initUi makes
 * each button close the menu and then pass the sign to the matching delegate method, and shows
 * only the on/off button that fits the sign's current state.
 */
package nl.cytevik.app.presentation.map.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.cytevik.app.R
import nl.cytevik.app.domain.sign.SignModel

class MenuSignMain : BaseMenu() {

    companion object {
        val TAG: String = MenuSignMain::class.java.canonicalName

        interface MainSignDelegate : MenuDelegate {
            fun onSignEdit(signModel: SignModel)
            fun onSignTurnOn(signModel: SignModel)
            fun onSignTurnOff(signModel: SignModel)
            fun onSignDelete(signModel: SignModel)
        }
    }

    var delegate: MainSignDelegate? = null
    /**
     * Must be set through setSignModel before initUi runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signModel: SignModel

    /**
     * Used as the base menu's close callback; it is null until addDelegate is called.
     */
    override fun getCloseDelegate(): MenuDelegate? {
        return delegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menu_sign_main, container, false)
    }

    fun addDelegate(mainSignDelegate: MainSignDelegate) {
        delegate = mainSignDelegate
    }

    fun setSignModel(signModel: SignModel) {
        this.signModel = signModel
    }

    override fun initUi() {
        requireView().findViewById<TextView>(R.id.editSignButton).setOnClickListener {
            // Each action dismisses first and then notifies the delegate; nothing is notified when
            // delegate is null.
            dismiss()
            delegate?.onSignEdit(signModel)
        }
        requireView().findViewById<TextView>(R.id.turnOffSignButton).setOnClickListener {
            dismiss()
            delegate?.onSignTurnOff(signModel)
        }
        requireView().findViewById<TextView>(R.id.turnOnSignButton).setOnClickListener {
            dismiss()
            delegate?.onSignTurnOn(signModel)
        }
        requireView().findViewById<TextView>(R.id.removeSignButton).setOnClickListener {
            dismiss()
            delegate?.onSignDelete(signModel)
        }
        requireView().findViewById<TextView>(R.id.editMenuCancelButton).setOnClickListener {
            dismiss()
        }
        showNecessaryMenuItems(signModel)
    }

    /**
     * Exactly one toggle is shown: when inFunction is true, turn off is VISIBLE and turn on is
     * GONE, and when it is false the reverse holds.
     */
    private fun showNecessaryMenuItems(signModel: SignModel) {
        requireView().findViewById<TextView>(R.id.turnOnSignButton).visibility =
            if (signModel.inFunction) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.turnOffSignButton).visibility =
            if (signModel.inFunction) View.VISIBLE else View.GONE
    }

}
