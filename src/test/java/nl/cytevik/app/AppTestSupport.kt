package nl.cytevik.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.cytevik.app.domain.auth.AuthInteractor
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.login.LoginFragment
import nl.cytevik.app.presentation.map.CarrierOverlayItem
import nl.cytevik.app.presentation.map.CarriersOverlay
import nl.cytevik.app.presentation.map.MapFragment
import nl.cytevik.stub.StubServer
import org.kodein.di.generic.instance
import org.osmdroid.views.MapView
import org.osmdroid.config.Configuration
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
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

/**
 * Launches MainActivity as the launcher does. osmdroid asks for its map tiles through the stub
 * server as an HTTP proxy, which refuses them, so no tile request leaves this machine.
 */
fun launchMainActivity(): MainActivity {
    Configuration.getInstance().httpProxy =
        Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), Stub.server.port))
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/**
 * Starts MainActivity signed in, with permissions granted, and waits for the map with the seeded
 * carriers on it, as a user sees it before acting.
 */
fun startOnMap(): MainActivity {
    Stub.server.reset()
    grantPermissionsAndLocation()
    signIn()
    val activity = launchMainActivity()
    waitFor("map screen") { activity.currentFragment() is MapFragment }
    waitFor("the carriers on the map") { carriersOnMap(activity).size == 4 }
    return activity
}

/** Starts MainActivity without a session and waits for the login screen. */
fun startOnLogin(): MainActivity {
    val activity = launchMainActivity()
    waitFor("login screen") { activity.currentFragment() is LoginFragment }
    return activity
}

/** [view] and every view under it. */
fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** Clicks the view [id] in the bottom-sheet menu shown over [activity], once it is up and visible. */
fun clickInMenu(activity: FragmentActivity, id: Int) {
    var button: View? = null
    waitFor("menu button") {
        button = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.isResumed }
            .firstNotNullOfOrNull { it.view?.findViewById<View>(id)?.takeIf { view -> view.visibility == View.VISIBLE } }
        button != null
    }
    button!!.performClick()
}

/** Once the device reports a location fix, opens the map's add menu and clicks [id] in it. */
fun clickInAddMenu(map: FragmentActivity, id: Int) {
    val locationManager = map.getSystemService(LocationManager::class.java)!!
    shadowOf(locationManager).simulateLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
    map.findViewById<View>(R.id.addButton).performClick()
    clickInMenu(map, id)
}

private fun carriersOverlay(map: Activity) =
    map.findViewById<MapView>(R.id.mapView).overlays.filterIsInstance<CarriersOverlay>().single()

/** The carrier markers on [map]'s map. */
internal fun carrierMarkers(map: Activity): List<CarrierOverlayItem> =
    carriersOverlay(map).let { overlay -> (0 until overlay.size()).map { overlay.getItem(it) } }

/** The carriers [map]'s map shows as markers. */
fun carriersOnMap(map: Activity): List<CarrierModel> = carrierMarkers(map).map { it.carrier }

/** Once carrier [id] is on the map, taps its marker the way osmdroid hands a confirmed tap to the overlay. */
fun tapCarrier(map: Activity, id: Int) {
    waitFor("carrier $id on the map") { carriersOnMap(map).any { it.id == id } }
    val mapView = map.findViewById<MapView>(R.id.mapView)
    val point = mapView.projection.toPixels(carrierMarkers(map).single { it.carrier.id == id }.point, null)
    val tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat(), 0)
    carriersOverlay(map).onSingleTapConfirmed(tap, mapView)
}

/** The Intent [from] started last, which must start [T]. */
inline fun <reified T : Activity> nextStartedIntent(from: Activity): Intent =
    shadowOf(from).nextStartedActivity.also { assertEquals(T::class.java.name, it.component?.className) }

/** The activity [from] started last, launched as the platform would. */
inline fun <reified T : Activity> startedActivity(from: Activity): T =
    Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

/** Hands [finished]'s result back to the activity that started it, as the platform would. */
fun returnResult(finished: Activity, to: Activity) =
    shadowOf(to).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)

/** Opens the street screen from the field [fieldId] of [editor] and picks [street] among the nearby streets. */
fun chooseNearbyStreet(editor: Activity, fieldId: Int, street: String) {
    editor.findViewById<View>(fieldId).performClick()
    waitFor("nearby streets") { street in visibleTexts(editor.window.decorView) }
    allViews(editor.window.decorView).first { it is TextView && it.text.toString() == street }.performClick()
    waitFor("the street in the editor") { editor.findViewById<TextView>(fieldId)?.text.toString() == street }
}

/** Taps the row of the visible list that shows [text]. */
fun clickRow(activity: Activity, text: String) {
    val list = allViews(activity.window.decorView).filterIsInstance<RecyclerView>().single { it.isShown }
    (0 until list.childCount).map { list.getChildAt(it) }.first { text in visibleTexts(it) }.performClick()
}

/** The drop-down list of the form field [fieldId]. */
fun dropDown(activity: Activity, fieldId: Int): AutoCompleteTextView =
    activity.findViewById<View>(fieldId).findViewById(R.id.dropDownEdt)

/** Picks item [position] of [dropDown], as a tap on its popup row does. */
fun pickItem(dropDown: AutoCompleteTextView, position: Int) =
    dropDown.onItemClickListener.onItemClick(null, null, position, 0)
