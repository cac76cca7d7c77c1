/*
 * Drives screen flow for the main activity by answering callbacks from the auth, login,
 * permissions, map, profile and scan fragments. It either swaps the fragment in the single
 * container or launches the sign and carrier editor activities. The main path runs auth, then
 * permissions, then map, each replacing the last without a back-stack entry. Profile and scanner
 * are pushed on the back stack above the map and popped to return. Carrier updates are forwarded
 * to a MapFragment if one is attached.
 */
package nl.cytevik.app.presentation

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.presentation.auth.AuthFragment
import nl.cytevik.app.presentation.auth.AuthFragmentDelegate
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.login.LoginFragment
import nl.cytevik.app.presentation.map.MapFragment
import nl.cytevik.app.presentation.permissions.PermissionsFragment
import nl.cytevik.app.presentation.permissions.PermissionsFragmentDelegate
import nl.cytevik.app.presentation.profile.ProfileFragment
import nl.cytevik.app.presentation.profile.ProfileFragmentDelegate
import nl.cytevik.app.presentation.sign.SignEditorActivity
import nl.cytevik.app.presentation.sign.sign_scan.SignBarcodeData
import nl.cytevik.app.presentation.sign.sign_scan.SignScanFragment
import nl.cytevik.app.utils.LocationModel

class MainRouter(
    private val activity: AppCompatActivity
) : AuthFragmentDelegate,
    LoginFragment.Contract.LoginFragmentDelegate,
    PermissionsFragmentDelegate,
    MapFragment.Contract.EventDelegate,
    ProfileFragmentDelegate,
    SignScanFragment.Contract.EventDelegate {

    /**
     * commitNow runs synchronously, so the auth screen is attached before onCreate returns.
     */
    fun startRoute() {
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, AuthFragment.newInstance())
            .commitNow()
    }

    /**
     * Not added to the back stack, so pressing back cannot return to the auth screen.
     */
    override fun onAuthorized() {
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, PermissionsFragment.newInstance())
            .commitNow()
    }

    // open login page
    override fun onUnauthorized() {
        // With a null name and flags 0, this pops only the topmost back-stack entry, for example
        // the profile screen after logging out from it. The login screen then replaces whatever
        // remains.
        activity.supportFragmentManager.popBackStackImmediate(null, 0)
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, LoginFragment.newInstance())
            .commit()
    }

    override fun onRequestAccessClicked() {
        openCyteVikSite()
    }

    override fun onUserAgreementClicked() {
        openCyteVikSite()
    }

    override fun onDisclaimerClicked() {
        openCyteVikSite()
    }

    /**
     * All three links open the same page in whichever app handles ACTION_VIEW for it.
     */
    private fun openCyteVikSite() {
        with(Intent(Intent.ACTION_VIEW)) {
            data = Uri.parse("https://www.vendor.example/")
            activity.startActivity(this)
        }
    }

    // got permission
    override fun onPermissionRequested() {
        // commitAllowingStateLoss lets this run even after the activity state has been saved, such
        // as when the permission result arrives late. In that case the change may be missing after
        // a restore.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, MapFragment.newInstance())
            .commitAllowingStateLoss()
    }

    // open profile
    override fun onProfileClicked() {
        // The back-stack entry lets onProfileBackClicked or the system back button return to the
        // map.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ProfileFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Logging out takes the same path as losing authorization.
     */
    override fun onLoggedOut() {
        onUnauthorized()
    }

    // return from profile
    override fun onProfileBackClicked() {
        activity.supportFragmentManager.popBackStack()
    }

    // open sign scanner
    override fun onAddSignWithQrCodeClicked(location: LocationModel) {
        // Pushed above the map, so the popBackStack in onScanCompleted or onScanCanceled returns
        // to the map.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                SignScanFragment.Contract.newInstance(location)
            )
            .addToBackStack(TAG_SCAN_FRAGMENT)
            .commit()
    }

    // add sign without barcode
    override fun onAddSignManuallyClicked(location: LocationModel) {
        // Editor results return to MainActivity.onActivityResult, which reads the carrier extra
        // and calls onCarrierUpdated.
        SignEditorActivity.Contract.createSign(activity, location = location)
    }

    // edit active sign
    override fun onSignEditClicked(activeSign: SignModel) {
        SignEditorActivity.Contract.editSign(activity, activeSign.id)
    }

    // add sign to carrier
    override fun onSignAddClicked(carrierModel: CarrierModel) {
        SignEditorActivity.Contract.addSign(activity, carrierModel.id)
    }

    // edit carrier
    override fun onCarrierEdit(carrierModel: CarrierModel) {
        CarrierEditorActivity.Contract.editCarrier(activity, carrierModel.id)
    }

    // barcode was successfully scanned
    override fun onScanCompleted(barcode: SignBarcodeData, location: LocationModel) {
        // go back to map to clear scanner fragment
        activity.supportFragmentManager.popBackStack()
        // create sign
        SignEditorActivity.Contract.createSign(activity, barcodeData = barcode, location = location)
    }

    override fun onScanCanceled() {
        activity.supportFragmentManager.popBackStack()
    }

    // forward carrier update to map
    override fun onCarrierUpdated(carrierModel: CarrierModel) {
        // Only fragments currently added to the manager are checked. If no MapFragment is among
        // them, the update is dropped.
        activity.supportFragmentManager.fragments.forEach {
            if (it is MapFragment) {
                it.updateCarrier(carrierModel)
            }
        }
    }

    companion object {
        private const val TAG_SCAN_FRAGMENT = "SignScanFragment"
    }
}
