/*
 * Robolectric tests of the login screen inside MainActivity, run against a freshly reset stub
 * server. Helpers find views in the current fragment, fill the two fields, press submit and look
 * for the snackbar text. One test walks the validation errors in the order the screen reports
 * them. The other follows the links, logs in, denies Dexter's permission request and still reaches
 * the map, with the stored auth token read through the app's Kodein container.
 */
package nl.cytevik.app

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.karumi.dexter.DexterActivity
import nl.cytevik.app.data.api.TokenProvider
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.login.LoginFragment
import nl.cytevik.app.presentation.map.MapFragment
import nl.cytevik.app.presentation.permissions.PermissionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Resolved lazily from the application's Kodein container on first use.
     */
    private val tokens: TokenProvider by app.kodein.instance()

    @Before
    fun setUp() {
        // Resets the stub server before each test, so no session from another test carries over.
        Stub.server.reset()
    }

    /**
     * Searches only the current fragment's view tree; currentFragment() must not be null here.
     */
    private fun MainActivity.loginViews() = allViews(currentFragment()!!.requireView())

    /**
     * Matches a TextView whose full text equals the string resource; first throws if none matches.
     */
    private fun MainActivity.textView(text: Int) =
        loginViews().filterIsInstance<TextView>().first { it.text.toString() == getString(text) }

    private fun MainActivity.checkBoxes() = loginViews().filterIsInstance<CheckBox>()

    private fun MainActivity.type(user: String, password: String) {
        findViewById<EditText>(R.id.etLogin).setText(user)
        findViewById<EditText>(R.id.etPassword).setText(password)
    }

    /** Submits and waits for the snackbar to show [message]. */
    private fun MainActivity.submitShows(message: Int) {
        findViewById<TextView>(R.id.btnSubmit).performClick()
        val text = getString(message)
        waitFor("snackbar '$text'") {
            // Searches the whole window, not only the fragment's views, for the snackbar's text
            // view.
            allViews(window.decorView).any {
                it.id == com.google.android.material.R.id.snackbar_text && (it as TextView).text.toString() == text
            }
        }
    }

    @Test
    fun eachMissingFieldAndWrongCredentialsShowTheirOwnMessage() {
        val activity = startOnLogin()
        // Each submit fixes one more field, so the messages come in this order: user name,
        // password, user agreement, disclaimer, then wrong credentials.
        activity.submitShows(R.string.LOGIN_SCREEN_USERNAME_EMPTY_ERROR)
        activity.type("demo", "")
        activity.submitShows(R.string.LOGIN_SCREEN_PASSWORD_EMPTY_ERROR)
        activity.type("demo", "wrong")
        activity.submitShows(R.string.LOGIN_SCREEN_USER_AGREEMENT_NOT_ACCEPTED_ERROR)
        // Judged by the message each click clears, the first check box is the user agreement and
        // the second the disclaimer.
        activity.checkBoxes()[0].performClick()
        activity.submitShows(R.string.LOGIN_SCREEN_DISCLAIMER_NOT_ACCEPTED_ERROR)
        activity.checkBoxes()[1].performClick()
        activity.submitShows(R.string.LOGIN_SCREEN_CREDENTIALS_ERROR)
        // Wrong credentials store no token and keep the login fragment on screen.
        assertNull(tokens.authToken)
        assert(activity.currentFragment() is LoginFragment)
    }

    @Test
    fun linksOpenTheVendorSiteAndRightCredentialsLeadThroughPermissionsToTheMap() {
        val activity = startOnLogin()
        for (link in listOf(
            R.string.LOGIN_SCREEN_REQUEST_ACCESS, R.string.LOGIN_SCREEN_USER_AGREEMENT_LINK, R.string.LOGIN_SCREEN_DISCLAIMER_LINK
        )) {
            activity.textView(link).performClick()
            val started = shadowOf(activity).nextStartedActivity
            // Each link must open an ACTION_VIEW intent, all for the same host.
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("www.vendor.example", started.data?.host)
        }

        activity.type("demo", "demo1234")
        activity.checkBoxes().forEach { it.performClick() }
        activity.findViewById<TextView>(R.id.btnSubmit).performClick()
        waitFor("permissions screen") { activity.currentFragment() is PermissionsFragment }
        // The stub server maps the token the app stored to the user who logged in.
        assertEquals("demo", Stub.server.getState().userForToken(tokens.authToken).username)

        // No permission is granted yet, so Dexter asks through its own activity; the user denies.
        waitFor("Dexter's activity") { shadowOf(activity).peekNextStartedActivity() != null }
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, nextStartedIntent<DexterActivity>(activity)).setup().get()
        // Every permission Dexter asked for is answered as denied; the flow must still reach the
        // map.
        val asked = shadowOf(dexter).lastRequestedPermission
        dexter.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        waitFor("map screen") { activity.currentFragment() is MapFragment }
    }
}
