package nl.cytevik.app

import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import nl.cytevik.app.presentation.login.LoginFragment
import nl.cytevik.app.presentation.map.MapFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's start command: the stub server on a loopback port, then the real App and
 * MainActivity in Robolectric against it, signing in as the seeded crew member and printing what
 * each screen shows. Left out of the test run; started with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {

    @Test
    fun start() {
        val stub = Stub.server
        println("Stub server: ${stub.baseUrl} (QR lookup ${stub.signScanUrl})")
        grantPermissionsAndLocation()
        val activity = launchMainActivity()
        show(activity, "Start")
        waitFor("login screen") { activity.currentFragment() is LoginFragment }
        show(activity, "Login")

        val view = activity.currentFragment()!!.requireView()
        view.findViewById<EditText>(R.id.etLogin).setText("demo")
        view.findViewById<EditText>(R.id.etPassword).setText("demo1234")
        allViews(view).filterIsInstance<CheckBox>().forEach { it.isChecked = true }
        view.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        waitFor("map screen") { activity.currentFragment() is MapFragment }
        val map = activity.currentFragment() as MapFragment
        waitFor("the loaded carriers on the map") {
            map.viewModel.carrierList.value?.count { !it.model.removed }?.let { it > 0 && it == carrierMarkers(activity).size } == true
        }
        show(activity, "Map")
        println("Carriers shown on the map: ${carrierMarkers(activity).size}")
    }

    private fun show(activity: FragmentActivity, title: String) {
        val screen = activity.currentFragment()?.javaClass?.simpleName ?: "(none)"
        println("== $title: $screen ==")
        visibleTexts(activity.window.decorView).forEach { println("   $it") }
    }
}
