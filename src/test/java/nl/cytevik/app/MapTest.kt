/*
 * Robolectric tests of the map screen. They cover carrier markers loaded from the stub server,
 * their icons, the temporary filter, the profile button, and the carrier and sign menus. Each test
 * starts on the map once markers for the four seeded carriers exist, drives menus through
 * tapCarrier and clickInMenu, and checks both the server's state and the markers. Icons are
 * compared by width and by the colour of their centre pixel; dialogs are found as Robolectric's
 * latest dialog and matched by visible text, and errors are read from the snackbar.
 */
package nl.cytevik.app

import androidx.core.graphics.drawable.toBitmap
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.map.MapFragment
import nl.cytevik.app.presentation.profile.ProfileFragment
import nl.cytevik.app.presentation.sign.SignEditorActivity
import nl.cytevik.stub.StubState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTest {
    private lateinit var activity: MainActivity
    /**
     * Read from the stub server on every use rather than captured once.
     */
    private val state get() = Stub.server.state
    private val mapView get() = activity.findViewById<MapView>(R.id.mapView)
    /**
     * The icon of the single marker for carrier id; single throws if the carrier has no marker or
     * several.
     */
    private fun marker(id: Int) = carrierMarkers(activity).single { it.carrier.id == id }.getMarker(0)
    /**
     * Renders the icon to a bitmap and samples its middle pixel; for example, a width of 29 gives
     * x = 14.
     */
    private fun centreColour(id: Int) = marker(id)!!.toBitmap().let { it.getPixel(it.width / 2, it.height / 2) }

    @Before
    fun setUp() {
        activity = startOnMap()
        // Compared as sets, so the order of the markers does not matter.
        waitFor("seeded carriers on the map") { carrierMarkers(activity).map { it.carrier.id }.toSet() == setOf(1, 2, 3, 4) }
    }

    /**
     * False when there is no dialog or the latest one is hidden; otherwise true only if the
     * string's text is visible in it.
     */
    private fun dialogShows(text: Int) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { activity.getString(text) in visibleTexts(it.window!!.decorView) } == true

    private fun snackbarShows(text: String) = allViews(activity.window.decorView).any {
        // startsWith lets a check match just the start of a message, such as HTTP 401.
        it.id == com.google.android.material.R.id.snackbar_text && (it as TextView).text.startsWith(text)
    }

    /**
     * Ends with the carrier menu showing, confirmed by its move entry; the caller then clicks an
     * entry in it.
     */
    private fun openCarrierMenu(id: Int) {
        tapCarrier(activity, id)
        clickInMenu(activity, R.id.editCarrierButton)
        waitFor("carrier menu") { dialogShows(R.string.MAP_MENU_MOVE_CARRIER) }
    }

    @Test
    fun panningAndZoomingLoadCarriersAsMarkers() {
        // Carrier 1's centre pixel has the two-sign counter colour.
        assertEquals(activity.getColor(R.color.map_marker_counter_2), centreColour(1)) // two signs
        assertEquals(marker(1)!!.intrinsicWidth + 16, marker(3)!!.intrinsicWidth) // carrier 3 is off: red cross
        // This carrier is added on the server after the map has loaded, so centring the map there
        // must fetch it.
        val added = state.addCarrier(StubState.CarrierOptions().apply { latitude = 52.38; longitude = 4.90; type = 1 })
        mapView.controller.setCenter(GeoPoint(52.38, 4.90))
        waitFor("the new carrier's marker") { carrierMarkers(activity).any { it.carrier.id == added.id } }
        mapView.controller.setZoom(18.0)
        // At zoom 18 carrier 1's icon grows past twice the plain width of 29; at zoom 16 it
        // returns to exactly 29.
        waitFor("the sign fan") { marker(1)!!.intrinsicWidth > 29 * 2 }
        mapView.controller.setZoom(16.0)
        waitFor("the plain marker") { marker(1)!!.intrinsicWidth == 29 }
    }

    @Test
    fun temporaryModeFiltersTheMapAndShowsItsHint() {
        activity.findViewById<View>(R.id.temporarySwitch).performClick()
        // Compares the whole list, so any other marker still shown fails the wait.
        waitFor("only the temporary carrier") { carrierMarkers(activity).map { it.carrier.id } == listOf(4) }
        assertTrue(dialogShows(R.string.TEMPORARY_MODE_HINT_TEXT))
    }

    @Test
    fun profileButtonOpensTheProfile() {
        activity.findViewById<View>(R.id.profileButton).performClick()
        waitFor("profile") { activity.currentFragment() is ProfileFragment }
    }

    @Test
    fun editCarrierAndAddSignOpenTheirEditors() {
        openCarrierMenu(2)
        clickInMenu(activity, R.id.editCarrierButton)
        val editor = nextStartedIntent<CarrierEditorActivity>(activity)
        // Carrier 2 is passed under the carrier_id extra; -1 would mean the extra is missing.
        assertEquals(2, editor.getIntExtra("carrier_id", -1))
        // The carrier menu is opened again before the second choice.
        openCarrierMenu(2)
        clickInMenu(activity, R.id.addSignButton)
        val signEditor = nextStartedIntent<SignEditorActivity>(activity)
        assertEquals(2, signEditor.getIntExtra("carrier_id", -1))
    }

    @Test
    fun moveCarrierSavesItAtTheMapCentre() {
        openCarrierMenu(2)
        clickInMenu(activity, R.id.moveCarrierButton)
        // The move starts by showing the pin; the carrier is saved wherever the map is centred
        // when save is pressed.
        waitFor("the pin") { activity.findViewById<View>(R.id.addSignPin).visibility == View.VISIBLE }
        mapView.controller.setCenter(GeoPoint(52.375, 4.889))
        activity.findViewById<View>(R.id.carrierMoveSaveButton).performClick()
        // The old item leaves the map at once; the new one shows when its image arrives.
        waitFor("the moved marker") { carrierMarkers(activity).any { it.carrier.id == 2 && it.point.latitude == mapView.mapCenter.latitude } }
        // Only one marker for carrier 2 remains, so the old one is gone.
        assertEquals(1, carrierMarkers(activity).count { it.carrier.id == 2 })
        // The server stores the map centre to within 1e-9 degrees.
        assertEquals(mapView.mapCenter.latitude, state.carrier(2).latitude, 1e-9)
        assertEquals(mapView.mapCenter.longitude, state.carrier(2).longitude, 1e-9)
    }

    @Test
    fun turningACarrierOffAndOnTakesItsSignsAlong() {
        openCarrierMenu(4)
        clickInMenu(activity, R.id.turnOffCarrierButton)
        // Turning the carrier off also switches off its sign 5 on the server.
        waitFor("the carrier off") { !state.carrier(4).inFunction && !state.sign(5).inFunction }
        // 29 + 16 is the plain icon width plus the red cross, as in the first test.
        waitFor("the red cross") { marker(4)!!.intrinsicWidth == 29 + 16 }
        assertTrue(state.carrier(4).isTemporary && state.sign(5).isTemporary)
        openCarrierMenu(4)
        clickInMenu(activity, R.id.turnOnCarrierButton)
        waitFor("the carrier on") { state.carrier(4).inFunction && state.sign(5).inFunction }
        waitFor("no red cross") { marker(4)!!.intrinsicWidth == 29 }
        // After the carrier is switched back on, the sign's production date is checked.
        assertEquals("2024-04-01", state.sign(5).producedOn)
    }

    @Test
    fun deletingACarrierAsksFirst() {
        openCarrierMenu(3)
        clickInMenu(activity, R.id.deleteCarrierButton)
        // The first click only asks for confirmation; nothing is removed before it.
        assertFalse(state.carrier(3).removed)
        clickInMenu(activity, R.id.removeConfirmButton)
        waitFor("the marker gone") { carrierMarkers(activity).none { it.carrier.id == 3 } }
        assertTrue(state.carrier(3).removed)
    }

    @Test
    fun refusedCarrierChangesShowTheirErrorAndKeepTheCarrier() {
        Stub.server.reset() // the server forgets the session, so it refuses every change
        openCarrierMenu(3)
        clickInMenu(activity, R.id.editCarrierButton)
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        val carrier = carriersOnMap(activity).single { it.id == 3 }
        // Feeds a RESULT_OK for carrier 3 straight back to the activity, as if the editor had
        // saved. The refresh that follows is refused with 401.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, Intent().putExtra(CarrierEditorActivity.EXTRA_CARRIER, carrier))
        waitFor("the refused refresh") { snackbarShows("HTTP 401") }
        openCarrierMenu(3)
        clickInMenu(activity, R.id.deleteCarrierButton)
        clickInMenu(activity, R.id.removeConfirmButton)
        // A refused delete shows its own string rather than the HTTP status.
        waitFor("the refused delete") { snackbarShows(activity.getString(R.string.ERROR_CANT_DELETE_CARRIER)) }
        openCarrierMenu(3)
        clickInMenu(activity, R.id.turnOnCarrierButton)
        waitFor("the refused switch") { snackbarShows("HTTP 401") }
        // After three refused changes, carrier 3 is still on the map.
        assertTrue(carriersOnMap(activity).any { it.id == 3 })
    }

    @Test
    fun aMenuRestoredWithTheActivityIsCancelled() {
        // Builds a controller of its own so the activity can be recreated; this replaces the
        // activity from setUp.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitFor("the carriers on the map") { activity.currentFragment() is MapFragment && carriersOnMap(activity).size == 4 }
        openCarrierMenu(3)
        clickInMenu(activity, R.id.deleteCarrierButton)
        waitFor("the delete confirmation") { dialogShows(R.string.MAP_DELETE_CARRIER_CONFIRM) }
        // recreate() rebuilds the activity from saved state, and the confirmation dialog must come
        // back with it.
        activity = controller.recreate().get()
        waitFor("the restored confirmation") { dialogShows(R.string.MAP_DELETE_CARRIER_CONFIRM) }
        // Cancelling the restored dialog must not delete the carrier.
        ShadowDialog.getLatestDialog().cancel()
        waitFor("the confirmation gone") { !dialogShows(R.string.MAP_DELETE_CARRIER_CONFIRM) }
        assertFalse(state.carrier(3).removed)
    }

    @Test
    fun aCarrierWithSeveralSignsAsksWhichSignToEdit() {
        tapCarrier(activity, 1)
        clickInMenu(activity, R.id.editSignButton)
        // Carrier 1 has several signs, so editing a sign first shows a grid to pick from.
        waitFor("the sign grid") { dialogShows(R.string.MAP_SELECT_SIGN) && ShadowDialog.getLatestDialog().window!!.decorView.let { d -> "C1 No entry" in visibleTexts(d) } }
        (allViews(ShadowDialog.getLatestDialog().window!!.decorView).single { it is TextView && it.text == "C1 No entry" }.parent as View).performClick()
        // Clicking the parent row of the text picks that sign and opens its menu.
        waitFor("sign menu") { dialogShows(R.string.MAP_MENU_DELETE_SIGN) }
        clickInMenu(activity, R.id.editSignButton)
        val editor = nextStartedIntent<SignEditorActivity>(activity)
        // The chosen sign, id 2, is passed under sign_id.
        assertEquals(2, editor.getIntExtra("sign_id", -1))
    }

    @Test
    fun signTurnOffOnAndDeleteWithTheLastSignMessage() {
        // This test never waits for a sign grid: carrier 2's only sign, 3, goes straight to the
        // sign menu.
        tapCarrier(activity, 2)
        clickInMenu(activity, R.id.editSignButton)
        clickInMenu(activity, R.id.turnOffSignButton)
        waitFor("the sign off") { !state.sign(3).inFunction }
        waitFor("the red cross") { marker(2)!!.intrinsicWidth == 29 + 16 }
        tapCarrier(activity, 2)
        clickInMenu(activity, R.id.editSignButton)
        clickInMenu(activity, R.id.turnOnSignButton)
        waitFor("the sign on") { state.sign(3).inFunction }
        assertEquals("2022-11-01", state.sign(3).producedOn)
        waitFor("no red cross") { marker(2)!!.intrinsicWidth == 29 }
        tapCarrier(activity, 2)
        clickInMenu(activity, R.id.editSignButton)
        clickInMenu(activity, R.id.removeSignButton)
        clickInMenu(activity, R.id.removeConfirmSignButton)
        // Deleting the carrier's last sign shows an alert, and the icon falls back to the
        // zero-sign counter colour.
        waitFor("the last-sign message") { dialogShows(R.string.MAP_LAST_SIGN_DELETED_ALERT) }
        assertTrue(state.sign(3).removed)
        waitFor("the empty carrier's icon") { centreColour(2) == activity.getColor(R.color.map_marker_counter_0) }
    }
}
