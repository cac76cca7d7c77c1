package nl.cytevik.app

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.map.CarrierOverlayItem
import nl.cytevik.app.utils.LocationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarrierEditorTest {

    @Test
    fun editedCarrierChangesOnTheStubAndOnTheMap() {
        val map = startOnMap()
        tapCarrier(map, 2)
        clickInMenu(map, R.id.editCarrierButton)
        clickInMenu(map, R.id.editCarrierButton)
        val editor = startedActivity<CarrierEditorActivity>(map)
        waitFor("the carrier") { visibleTexts(editor.window.decorView).containsAll(listOf("Lamp post", "Warmoesstraat")) }
        assertFalse(editor.findViewById<SwitchCompat>(R.id.toggle).isChecked)

        editor.findViewById<View>(R.id.carrierStreetNameEdt).performClick()
        waitFor("nearby streets") { "Spuistraat" in visibleTexts(editor.window.decorView) }
        allViews(editor.window.decorView).first { it is TextView && it.text.toString() == "Spuistraat" }.performClick()
        waitFor("the street in the editor") { editor.findViewById<TextView>(R.id.carrierStreetNameEdt)?.text.toString() == "Spuistraat" }
        editor.findViewById<AutoCompleteTextView>(R.id.dropDownEdt).onItemClickListener.onItemClick(null, null, 2, 0)
        editor.findViewById<View>(R.id.toggle).performClick()
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the carrier saved") { editor.isFinishing }
        with(Stub.server.state.carrier(2)) { assertEquals(listOf(3, "Spuistraat", true), listOf(type, address, isTemporary)) }

        returnResult(editor, map)
        waitFor("the changed carrier on the map") {
            carriersOnMap(map).any { it.id == 2 && it.type == 3 && it.address == "Spuistraat" && it.temporary }
        }
    }

    @Test
    fun createdCarrierIsSavedAtTheLocationAndShownOnTheMap() {
        val map = startOnMap()
        CarrierEditorActivity.createCarrier(map, LocationModel(52.3760, 4.9000, 18.0))
        val editor = startedActivity<CarrierEditorActivity>(map)
        waitFor("the carrier types") { editor.findViewById<AutoCompleteTextView>(R.id.dropDownEdt)?.adapter?.count == 4 }
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the carrier created") { editor.isFinishing }
        val created = Stub.server.state.carriersNear(52.3760, 4.9000, 1).single()
        assertEquals(listOf(52.3760, 4.9000), listOf(created.latitude, created.longitude))

        returnResult(editor, map)
        waitFor("the new carrier on the map") { carriersOnMap(map).any { it.id == created.id } }
    }

    /** Taps the marker of carrier [id] on the map. */
    private fun tapCarrier(map: MainActivity, id: Int) {
        val mapView = map.findViewById<MapView>(R.id.mapView)
        waitFor("carrier $id on the map") { carriersOnMap(map).any { it.id == id } }
        val item = overlayItems(mapView).first { it.carrier.id == id }
        val point = mapView.projection.toPixels(item.point, null)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, point.x.toFloat(), point.y.toFloat(), 0))
        }
    }

    private fun carriersOnMap(map: MainActivity) = overlayItems(map.findViewById(R.id.mapView)).map { it.carrier }

    private fun overlayItems(mapView: MapView) = mapView.overlays.filterIsInstance<ItemizedIconOverlay<*>>()
        .flatMap { overlay -> (0 until overlay.size()).map { overlay.getItem(it) } }
        .filterIsInstance<CarrierOverlayItem>()
}
