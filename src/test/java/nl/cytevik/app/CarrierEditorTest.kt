/*
 * Robolectric tests of the carrier editor. They cover editing an existing carrier, creating one at
 * a location, and pressing save before the carrier has loaded. Each test starts from the map,
 * reaches the editor through the map's menu or the editor's own launch helpers, and turns the
 * started intent into a running activity. Changes are checked in two places: in the stub server's
 * state once the editor finishes, and on the map after the editor's result is handed back with
 * returnResult.
 */
package nl.cytevik.app

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nl.cytevik.app.presentation.carrier.CarrierEditorActivity
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment
import nl.cytevik.app.utils.LocationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarrierEditorTest {

    @Test
    fun editedCarrierChangesOnTheStubAndOnTheMap() {
        val map = startOnMap()
        // The wait below expects carrier 2's loaded texts. The first menu click opens that
        // carrier's own menu and the second starts the editor, the same two steps MapTest takes.
        tapCarrier(map, 2)
        clickInMenu(map, R.id.editCarrierButton)
        clickInMenu(map, R.id.editCarrierButton)
        val editor = startedActivity<CarrierEditorActivity>(map)
        waitFor("the carrier") { visibleTexts(editor.window.decorView).containsAll(listOf("Lamp post", "Warmoesstraat")) }
        // The toggle starts off for this carrier, so the single click below makes the saved
        // carrier temporary.
        assertFalse(editor.findViewById<SwitchCompat>(R.id.toggle).isChecked)

        chooseNearbyStreet(editor, R.id.carrierStreetNameEdt, "Spuistraat")
        // Item index 2 of the type drop-down is saved as type 3, as the server assertion below
        // expects.
        pickItem(dropDown(editor, R.id.carrierType), 2)
        editor.findViewById<View>(R.id.toggle).performClick()
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the carrier saved") { editor.isFinishing }
        // Reads the stub server's record directly, so this check does not depend on what the map
        // shows.
        with(Stub.server.state.carrier(2)) { assertEquals(listOf(3, "Spuistraat", true), listOf(type, address, isTemporary)) }

        returnResult(editor, map)
        waitFor("the changed carrier on the map") {
            carriersOnMap(map).any { it.id == 2 && it.type == 3 && it.address == "Spuistraat" && it.temporary }
        }
    }

    @Test
    fun saveBeforeTheCarrierHasLoadedLeavesTheEditorOpen() {
        val map = startOnMap()
        CarrierEditorActivity.editCarrier(map, 2)
        // Built by hand rather than through a helper, so the fragment callback below can be
        // registered before setup() creates the fragments. Its false argument limits the callback
        // to this manager's own fragments.
        val controller = Robolectric.buildActivity(CarrierEditorActivity::class.java, shadowOf(map).nextStartedActivity)
        val crashes = mutableListOf<Throwable>()
        // Exceptions reaching the test thread's handler are collected instead of ending the run,
        // so the assertion below can report them. The handler is cleared again once the carrier
        // has loaded.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Pressed as soon as the editor starts loading the carrier.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f !is EditCarrierFragment) return
                // Runs pending data bindings first, so the click reaches bound views while the
                // carrier is still loading.
                DataBindingUtil.findBinding<ViewDataBinding>(f.requireView())!!.executePendingBindings()
                f.requireView().findViewById<View>(R.id.saveButton).performClick()
            }
        }, false)
        val editor = controller.setup().get()
        waitFor("the carrier") { visibleTexts(editor.window.decorView).containsAll(listOf("Lamp post", "Warmoesstraat")) }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
        // The premature save must not finish the editor; it stays open and then shows the loaded
        // carrier.
        assertFalse(editor.isFinishing)
    }

    @Test
    fun createdCarrierIsSavedAtTheLocationAndShownOnTheMap() {
        val map = startOnMap()
        // The carrier is later looked up on the server at this same latitude and longitude.
        CarrierEditorActivity.createCarrier(map, LocationModel(52.3760, 4.9000, 18.0))
        val editor = startedActivity<CarrierEditorActivity>(map)
        // Four types must be in the drop-down before picking, so that index 2 exists.
        waitFor("the carrier types") { editor.findViewById<AutoCompleteTextView>(R.id.dropDownEdt)?.adapter?.count == 4 }
        pickItem(dropDown(editor, R.id.carrierType), 2)
        chooseNearbyStreet(editor, R.id.carrierStreetNameEdt, "Spuistraat")
        editor.findViewById<View>(R.id.toggle).performClick()
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the carrier created") { editor.isFinishing }
        // Searches a radius of 1 around the creation point; single() fails if no carrier, or more
        // than one, lies there.
        val created = Stub.server.state.carriersNear(52.3760, 4.9000, 1).single()
        assertEquals(listOf(52.3760, 4.9000, 3, "Spuistraat", true),
            listOf(created.latitude, created.longitude, created.type, created.address, created.isTemporary))

        returnResult(editor, map)
        waitFor("the new carrier on the map") {
            carriersOnMap(map).any { it.id == created.id && it.type == 3 && it.address == "Spuistraat" && it.temporary }
        }
    }
}
