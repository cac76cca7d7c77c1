package nl.cytevik.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.cytevik.app.domain.auth.AuthInteractor
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.map.MapFragment
import nl.cytevik.stub.StubServer
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The stub server every test runs against; started once, before BuildConfig reads its settings. */
object Stub {
    val server: StubServer by lazy {
        StubServer().apply {
            start(0)
            setSystemProperties()
        }
    }
}

/**
 * Runs the main looper, its clock moving with real time, until [condition] holds, letting delays
 * and background work (network, Room) finish.
 */
fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

fun FragmentActivity.currentFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.container)

/** The texts of the visible text views under [view], in layout order. */
fun visibleTexts(view: View?): List<String> = when {
    view == null || view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The device permissions the app asks for, granted, and a device location near the seeded carriers. */
fun grantPermissionsAndLocation(latitude: Double = 52.3731, longitude: Double = 4.8926) {
    val app = ApplicationProvider.getApplicationContext<App>()
    shadowOf(app).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA
    )
    val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
    }
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
}

/**
 * Logs [user] in through the app's own AuthInteractor, as the login screen does, once the app's
 * version migration has run, so that it keeps the session.
 */
fun signIn(user: String = "demo", password: String = "demo1234") {
    val app = ApplicationProvider.getApplicationContext<App>()
    val migration = app.getSharedPreferences("migration_manager", Context.MODE_PRIVATE)
    waitFor("version migration") { migration.getInt("current_version", 0) == BuildConfig.VERSION_CODE }
    val interactor: AuthInteractor by app.kodein.instance()
    runBlocking { interactor.login(user, password) }
}

/** Starts MainActivity signed in, with permissions granted, and waits for the map. */
fun startOnMap(): MainActivity {
    Stub.server.reset()
    grantPermissionsAndLocation()
    signIn()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor("map screen") { activity.currentFragment() is MapFragment }
    return activity
}

/** [view] and every view under it. */
fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** Clicks the view [id] in the bottom-sheet menu shown over [activity], once it is up. */
fun clickInMenu(activity: FragmentActivity, id: Int) {
    var button: View? = null
    waitFor("menu button") {
        button = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .filter { it.isResumed }.firstNotNullOfOrNull { it.view?.findViewById<View>(id) }
        button != null
    }
    button!!.performClick()
}

/** The activity [from] started last, launched as the platform would. */
inline fun <reified T : Activity> startedActivity(from: Activity): T =
    Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

/** Hands [finished]'s result back to the activity that started it, as the platform would. */
fun returnResult(finished: Activity, to: Activity) =
    shadowOf(to).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
