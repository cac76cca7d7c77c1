/*
 * Robolectric tests of where MainActivity lands at start, each run against a freshly reset stub
 * server. They cover login without a session, the map with a stored one, and the session being
 * cleared when the server refuses it or when a different migration version is stored. The shared
 * test helpers sign in, grant permissions and run the main looper until a condition holds.
 */
package nl.cytevik.app

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.cytevik.app.data.api.TokenProvider
import nl.cytevik.app.presentation.auth.AuthFragment
import nl.cytevik.app.presentation.login.LoginFragment
import nl.cytevik.app.presentation.map.MapFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() {
        Stub.server.reset()
    }

    @Test
    fun withoutSessionTheAuthCheckGivesWayToLogin() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = launchMainActivity()
        // Right after launch the auth check may still be showing, so either fragment is accepted
        // before waiting for login.
        assertTrue(activity.currentFragment() is AuthFragment || activity.currentFragment() is LoginFragment)
        waitFor("login screen") { activity.currentFragment() is LoginFragment }
        // By the time login shows, the migration has recorded version 7.
        assertTrue(app.getSharedPreferences("migration_manager", 0).getInt("current_version", 0) == 7)
    }

    @Test
    fun withStoredSessionTheAppOpensTheMap() {
        val activity = startOnMap()
        assertTrue(activity.currentFragment() is MapFragment)
    }

    @Test
    fun aSessionTheServerRefusesIsCleared() {
        val tokens: TokenProvider by ApplicationProvider.getApplicationContext<App>().kodein.instance()
        grantPermissionsAndLocation()
        signIn()
        Stub.server.reset() // the server forgets the session
        val activity = launchMainActivity()
        waitFor("map screen") { activity.currentFragment() is MapFragment }
        // Reaching the map is not enough; the token provider must then drop the token the server
        // no longer knows.
        waitFor("the refused session cleared") { tokens.authToken == null }
    }

    @Test
    fun theMigrationClearsASessionStoredUnderAnotherVersion() {
        val app = ApplicationProvider.getApplicationContext<App>()
        signIn()
        // commit writes synchronously, so the checkVersion call below already reads version 6.
        app.getSharedPreferences("migration_manager", 0).edit().putInt("current_version", 6).commit()
        val tokens: TokenProvider by app.kodein.instance()
        assertNotNull(tokens.authToken)
        val migration: VersionMigrationManager by app.kodein.instance()
        runBlocking { migration.checkVersion() }
        // Times out unless the cleared session sends the app to login.
        startOnLogin()
    }
}
