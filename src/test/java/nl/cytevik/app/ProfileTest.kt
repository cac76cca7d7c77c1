/*
 * Robolectric test of the profile screen reached from the map. It checks that the screen shows the
 * logged-in user, that the toolbar's back button returns to the map, and that logout leads to the
 * login screen with an empty back stack.
 */
package nl.cytevik.app

import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import nl.cytevik.app.presentation.login.LoginFragment
import nl.cytevik.app.presentation.map.MapFragment
import nl.cytevik.app.presentation.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun profileShowsTheUserBackReturnsToTheMapAndLogOutToLogin() {
        val activity = startOnMap()
        activity.findViewById<TextView>(R.id.profileButton).performClick()
        waitFor("profile screen") { activity.currentFragment() is ProfileFragment }
        waitFor("user name") { activity.findViewById<TextView>(R.id.profileNameEdt).text.toString() == "demo" }

        // The toolbar's first ImageButton is taken as its navigation button.
        allViews(activity.findViewById<MaterialToolbar>(R.id.toolbar)).first { it is ImageButton }.performClick()
        waitFor("map screen") { activity.currentFragment() is MapFragment }

        activity.findViewById<TextView>(R.id.profileButton).performClick()
        waitFor("profile screen") { activity.currentFragment() is ProfileFragment }
        activity.findViewById<TextView>(R.id.logoutButton).performClick()
        waitFor("login screen") { activity.currentFragment() is LoginFragment }
        // After logout no back-stack entry remains that could return to the profile or the map.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
