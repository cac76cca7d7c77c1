/*
 * Dialog menu that offers to add a sign by QR scan or by manual entry, or to cancel. initUi wires
 * each button to dismiss the menu and call the single stored AddSignDelegate, and getCloseDelegate
 * exposes that same delegate to BaseMenu.
 */
package nl.cytevik.app.presentation.map.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.cytevik.app.R

class MenuSignAddMain : BaseMenu() {

    companion object {
        /**
         * Used by the controller as the fragment tag when showing this menu.
         */
        val TAG = MenuSignAddMain::class.java.canonicalName
    }

    /**
     * Nullable, so taps before addDelegate only dismiss the menu.
     */
    var delegate: AddSignDelegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menu_sign_add_menu, container, false)
    }

    override fun initUi() {

        view!!.findViewById<TextView>(R.id.addMenuCancelButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                delegate?.onCancel()
                this@MenuSignAddMain.dismiss()
            }
        })

        view!!.findViewById<TextView>(R.id.scanQrButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Dismiss comes first here, while cancel calls the delegate first.
                this@MenuSignAddMain.dismiss()
                delegate?.onAddSignWithQrCodeClicked()
            }
        })

        view!!.findViewById<TextView>(R.id.enterManuallyButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@MenuSignAddMain.dismiss()
                delegate?.onAddSignManuallyClicked()
            }
        })
    }

    /**
     * Null before addDelegate, as in a menu restored after the activity is recreated.
     */
    override fun getCloseDelegate(): MenuDelegate? {
        return delegate
    }

    /**
     * Replaces any earlier delegate; only one is held.
     */
    fun addDelegate(delegate: AddSignDelegate) {
        this.delegate = delegate
    }
}
