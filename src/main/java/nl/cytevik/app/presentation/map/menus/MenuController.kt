/*
 * Routes the map's menu flow. Each show method opens one reusable dialog fragment, hands it the
 * model it acts on, and attaches an anonymous delegate that either opens the next menu or forwards
 * the choice to the MainDelegate. Flows run from the context menu to the carrier menu and its
 * delete confirmation, or to sign selection, the sign menu and its delete confirmation. init and
 * setDelegate must both run before any menu is shown or tapped, since every field is lateinit.
 */
package nl.cytevik.app.presentation.map.menus

import androidx.fragment.app.FragmentManager
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.presentation.map.menus.sign_select.MenuSignSelect
import nl.cytevik.app.presentation.map.menus.sign_select.SignSelectDelegate

class MenuController {

    /**
     * Each menu is created once in init and reused for every later show, so each show passes it a
     * new delegate.
     */
    private lateinit var menuSignAdd: MenuSignAddMain
    private lateinit var menuSignDelete: MenuSignDelete
    private lateinit var menuSignMain: MenuSignMain
    private lateinit var menuCarrierMain: MenuCarrierMain
    private lateinit var menuCarrierDelete: MenuCarrierDelete
    private lateinit var menuSignSelect: MenuSignSelect
    private lateinit var menuContext: MenuContext

    /**
     * Receives every outcome; callbacks throw UninitializedPropertyAccessException if they fire
     * before setDelegate.
     */
    private lateinit var delegate: MainDelegate

    private lateinit var fragmentManager: FragmentManager

    /**
     * Must be the first call: the show methods read these lateinit fields and throw if init has
     * not run.
     */
    fun init(fragmentManager: FragmentManager) {
        this.menuSignAdd = MenuSignAddMain()
        this.menuSignDelete = MenuSignDelete()
        this.menuSignMain = MenuSignMain()
        this.menuCarrierMain = MenuCarrierMain()
        this.menuCarrierDelete = MenuCarrierDelete()
        this.menuSignSelect = MenuSignSelect()
        this.menuContext = MenuContext()
        this.fragmentManager = fragmentManager
    }

    fun showAddSignMenu() {
        menuSignAdd.show(fragmentManager, MenuSignAddMain.TAG)
        // Set after show: the menu reads its delegate only when a button is tapped, so attaching
        // it here still catches the first tap.
        menuSignAdd.addDelegate(object : AddSignDelegate {

            override fun onAddSignWithQrCodeClicked() {
                delegate.onSignAddWithQrCode()
            }

            override fun onAddSignManuallyClicked() {
                delegate.onSignAddManually()
            }

            override fun onCancel() {
                delegate.onMenuClosed()
            }

            override fun onNotImplemented() {
                delegate.onNotImplemented()
            }

        })
    }

    fun showContextMenu(carrierModel: CarrierModel) {
        menuContext.setCarrierModel(carrierModel)
        menuContext.show(fragmentManager, MenuContext.TAG)
        menuContext.addDelegate(object : MenuContext.Contract.MenuContextDelegate {
            override fun onCarrierEdit(carrierModel: CarrierModel) {
                // Editing a carrier opens the carrier menu rather than going to the MainDelegate;
                // the delegate only hears the choice made there.
                showCarrierMenu(carrierModel)
            }

            override fun onSignEdit(carrierModel: CarrierModel) {
                // Only signs not marked removed count. For example, three signs with one removed
                // leave two, which opens the selection menu.
                val signs = carrierModel.notRemovedSigns()
                // A single sign opens directly; several signs need a selection first
                when {
                    // With no signs left there is nothing to edit, so this is reported as not
                    // implemented.
                    signs.isEmpty() -> delegate.onNotImplemented()
                    signs.size == 1 -> {
                        showSignMenu(signs.first())
                    }
                    else -> {
                        showSignSelectionMenu(carrierModel)
                    }
                }
            }

            override fun onCancel() {
                delegate.onMenuClosed()
            }

            override fun onNotImplemented() {
                delegate.onNotImplemented()
            }

        })
    }

    private fun showCarrierMenu(carrierModel: CarrierModel) {
        menuCarrierMain.setCarrierModel(carrierModel)
        menuCarrierMain.show(fragmentManager, MenuCarrierMain.TAG)
        menuCarrierMain.addDelegate(object : MainCarrierDelegate {
            override fun onCarrierMove(carrierModel: CarrierModel) {
                delegate.onCarrierMove(carrierModel)
            }

            override fun onCarrierEdit(carrierModel: CarrierModel) {
                delegate.onCarrierEdit(carrierModel)
            }

            override fun onSignAdd(carrierModel: CarrierModel) {
                delegate.onSignAdd(carrierModel)
            }

            override fun onCarrierDelete(carrierModel: CarrierModel) {
                // Deletion is not forwarded yet: it first opens a confirmation menu, and only its
                // confirm reaches the MainDelegate as onCarrierDelete.
                showCarrierDeleteMenu(carrierModel)
            }

            override fun onTurnOff(carrierModel: CarrierModel) {
                delegate.onTurnOff(carrierModel)
            }

            override fun onTurnOn(carrierModel: CarrierModel) {
                delegate.onTurnOn(carrierModel)
            }

            override fun onCancel() {
                delegate.onMenuClosed()
            }

            override fun onNotImplemented() {
                delegate.onNotImplemented()
            }
        })
    }

    private fun showCarrierDeleteMenu(carrierModel: CarrierModel) {
        menuCarrierDelete.setCarrierModel(carrierModel)
        menuCarrierDelete.show(fragmentManager, MenuCarrierDelete.TAG)
        menuCarrierDelete.addDelegate(object : MenuCarrierDelete.Contract.CarrierDeleteDelegate {
            override fun onCarrierDeleteConfirm(carrierModel: CarrierModel) {
                delegate.onCarrierDelete(carrierModel)
            }

            override fun onCancel() {
                delegate.onMenuClosed()
            }

            override fun onNotImplemented() {
                delegate.onNotImplemented()
            }
        })
    }

    private fun showSignMenu(signModel: SignModel) {
        // Reached from the context menu for a single sign or from the selection menu; the sign is
        // set after show, unlike the carrier menus.
        menuSignMain.show(fragmentManager, MenuSignMain.TAG)
        menuSignMain.setSignModel(signModel)
        menuSignMain.addDelegate(object : MenuSignMain.Companion.MainSignDelegate {
            override fun onSignEdit(signModel: SignModel) {
                delegate.onSignEdit(signModel)
            }

            override fun onSignTurnOff(signModel: SignModel) {
                delegate.onSignTurnOff(signModel)
            }

            override fun onSignTurnOn(signModel: SignModel) {
                delegate.onSignTurnOn(signModel)
            }

            override fun onSignDelete(signModel: SignModel) {
                // As with carriers, delete goes through a confirmation menu first.
                showRemoveSignMenu(signModel)
            }

            override fun onCancel() {
                delegate.onMenuClosed()
            }

            override fun onNotImplemented() {
                delegate.onNotImplemented()
            }
        })
    }

    private fun showRemoveSignMenu(signModel: SignModel) {
        menuSignDelete.setSignModel(signModel)
        menuSignDelete.show(fragmentManager, MenuSignDelete.TAG)
        menuSignDelete.addDelegate(object : SignDeleteDelegate {
            override fun onSignDeleteConfirm(signModel: SignModel) {
                // Only a confirmed delete reaches the MainDelegate; cancel reports the menu as
                // closed.
                delegate.onSignDeleteConfirm(signModel)
            }

            override fun onCancel() {
                delegate.onMenuClosed()
            }

            override fun onNotImplemented() {
                delegate.onNotImplemented()
            }
        })
    }

    fun setDelegate(delegate: MainDelegate) {
        this.delegate = delegate
    }

    /**
     * Opens no menu of its own: the MainDelegate shows the move confirmation.
     */
    fun showCarrierMoveConfirmMenu(carrierModel: CarrierModel) {
        delegate.showCarrierMoveMenu(carrierModel)
    }

    fun showSignSelectionMenu(carrierModel: CarrierModel) {
        menuSignSelect.show(fragmentManager, MenuSignSelect.TAG)
        menuSignSelect.setCarrierModel(carrierModel)
        menuSignSelect.addDelegate(object : SignSelectDelegate {
            override fun onSignSelected(sign: SignModel) {
                // The selection is reported as closed before the sign menu for the chosen sign
                // opens, so the MainDelegate sees the close first.
                delegate.onMenuClosed()
                showSignMenu(sign)
            }

            override fun onCancel() {
                delegate.onMenuClosed()
            }

            override fun onNotImplemented() {
                // Reported as a close, not as onNotImplemented as in the other menus.
                delegate.onMenuClosed()
            }
        })
    }
}
