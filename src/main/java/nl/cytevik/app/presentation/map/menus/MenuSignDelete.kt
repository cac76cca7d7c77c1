/*
 * Confirmation dialog for removing one sign. setSignModel supplies the sign, initUi wires confirm
 * and cancel to the stored SignDeleteDelegate, and each tap dismisses the menu.
 */
package nl.cytevik.app.presentation.map.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.cytevik.app.R
import nl.cytevik.app.domain.sign.SignModel

class MenuSignDelete : BaseMenu() {

    /**
     * Must be set before the confirm button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signModel: SignModel
    /**
     * Null until addDelegate; taps then only dismiss.
     */
    var delegate: SignDeleteDelegate? = null

    companion object {
        /**
         * Fragment tag the controller passes to show.
         */
        val TAG = MenuSignDelete::class.java.canonicalName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sign_remove_confirm_menu, container, false)
    }

    override fun initUi() {

        view!!.findViewById<TextView>(R.id.removeConfirmSignButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Confirm reports the sign before dismissing; cancel dismisses first.
                delegate?.onSignDeleteConfirm(signModel)
                this@MenuSignDelete.dismiss()
            }
        })

        view!!.findViewById<TextView>(R.id.removeMenuCancelButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@MenuSignDelete.dismiss()
                delegate?.onCancel()
            }
        })
    }

    fun setSignModel(signModel: SignModel) {
        this.signModel = signModel
    }

    /**
     * Null before addDelegate, as in a menu restored after the activity is recreated.
     */
    override fun getCloseDelegate(): MenuDelegate? {
        return delegate
    }

    /**
     * Replaces any earlier delegate; the menu holds only one.
     */
    fun addDelegate(delegate: SignDeleteDelegate) {
        this.delegate = delegate
    }
}
