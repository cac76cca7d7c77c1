/*
 * Robolectric tests of the sign editor: adding a sign by hand, saving with fields empty, adding a
 * sign to an existing carrier, and editing a loaded sign. The editor is started from the map or
 * through the MainRouter from Kodein, and the started intent is turned into a SignEditorActivity.
 * Sign type, street and angle open as screens inside the editor, while height and production date
 * use dialogs confirmed with their positive button. Results are checked in the stub server, in the
 * editor's result code, and on the map after returnResult.
 */
package nl.cytevik.app

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.google.android.material.slider.Slider
import me.tankery.lib.circularseekbar.CircularSeekBar
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.MainRouter
import nl.cytevik.app.presentation.sign.SignEditorActivity
import nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment
import nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment
import nl.cytevik.app.presentation.street_name.StreetNameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SignEditorTest {

    @Test
    fun addSignByHandCreatesCarrierAndSignAndTheMapShowsIt() {
        val main = startOnMap()
        // The saved carrier is later looked up around the same location.
        val editor = addManually(main)

        chooseSignType(editor, "B6 Stop")
        // Once used, the type is listed first under the frequently used header; grid view and search also find types.
        editor.findViewById<View>(R.id.rvvCodeEdt).performClick()
        // After one choice, the type list starts with the header, that type and the all-signs
        // header.
        waitFor("frequently used") { visibleTexts(editor.findViewById(R.id.signRecycler)).take(3) == listOf("Frequently used", "B6 Stop", "All signs") }
        editor.findViewById<View>(R.id.viewTypeGrid).performClick()
        editor.findViewById<EditText>(R.id.rvvCodeEdt).setText("C1")
        // Searching C1 in grid view leaves exactly one match.
        waitFor("search result") { visibleTexts(editor.findViewById(R.id.signRecycler)) == listOf("C1 No entry") }
        clickRow(editor, "C1 No entry")
        waitFor("editor back") { editor.currentFragment() is EditSignFragment && editor.findViewById<EditText>(R.id.rvvCodeEdt).text.toString() == "C1 No entry" }

        editor.findViewById<View>(R.id.displayAngleEdt).performClick()
        waitFor("angle screen") { editor.findViewById<View>(R.id.seekBar) != null }
        // The angle of 135 set here is stored as the sign's orientation.
        editor.findViewById<CircularSeekBar>(R.id.seekBar).progress = 135f
        editor.findViewById<View>(R.id.setButton).performClick()
        waitFor("editor back") { editor.findViewById<View>(R.id.displayAngleEdt) != null }

        pick(editor, R.id.signSizeEdt, "600 mm")
        pick(editor, R.id.carrierTypeEdt, "Lamp post")
        pick(editor, R.id.manufacturerEdt, "Beta Traffic")
        pick(editor, R.id.placementEdt, "Right")
        editor.findViewById<EditText>(R.id.signTextEdt).setText("50")
        editor.findViewById<View>(R.id.toggle).performClick()

        editor.findViewById<View>(R.id.signBottomHeightEdt).performClick()
        // A slider value of 250 is shown as 250 cm and stored as 2.5 in heightFromGround.
        dialog { it.findViewById<Slider>(R.id.signHeightSlider)!!.value = 250f }
        editor.findViewById<View>(R.id.productionDateEdt).performClick()
        // Two years before the current one; the date text and the stored date are both expected to
        // use it.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 2
        dialog { it.findViewById<NumberPicker>(R.id.yearPicker)!!.value = 98; it.findViewById<NumberPicker>(R.id.quarterPicker)!!.value = 2 }
        waitFor("date") { editor.findViewById<EditText>(R.id.productionDateEdt).text.toString() == "$year / 03" }
        assertEquals("250 cm", editor.findViewById<EditText>(R.id.signBottomHeightEdt).text.toString())

        chooseStreet(editor, "Nieuwezijds Voorburgwal")
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("editor finished") { editor.isFinishing }

        // The carrier with the highest id near the location is the one just created.
        val carrier = Stub.server.state.carriersNear(52.3731, 4.8926, 100).maxByOrNull { it.id }!!
        val sign = carrier.signs.single()
        // carrier.type is converted to Double because list equality compares boxed values, and Int
        // 2 never equals Double 2.0.
        assertEquals(listOf(52.3731, 4.8926, 2.0, "Nieuwezijds Voorburgwal"), listOf(carrier.latitude, carrier.longitude, carrier.type.toDouble(), carrier.address))
        // Type 3 comes from the last choice, C1 No entry; orientation 135 and height 2.5 come from
        // the angle screen and the slider.
        assertEquals(listOf(3, 135, 2, 2, "50", 2.5, "Nieuwezijds Voorburgwal", 2, 2, true, true),
            listOf(sign.type, sign.orientation, sign.dimensionsId, sign.supplier, sign.text, sign.heightFromGround, sign.address, sign.placement, sign.carrierType, sign.inFunction, sign.isTemporary))
        assertTrue(sign.producedOn, sign.producedOn.startsWith("$year-07"))

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        returnResult(editor, main)
        waitFor("new carrier on the map") { carriersOnMap(main).any { it.id == carrier.id && it.signs.size == 1 } }
    }

    @Test
    fun savingWithARequiredFieldEmptyShowsNotAllFieldsWereFilled() {
        val main = startOnMap()
        val editor = addManually(main)
        // The carrier count before the save, so the check below shows nothing was created.
        val carriers = Stub.server.state.carriersNear(52.3731, 4.8926, 100).size

        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("message") { ShadowToast.getTextOfLatestToast() == "Not all fields were filled" }
        assertFalse(editor.isFinishing)
        assertEquals(carriers, Stub.server.state.carriersNear(52.3731, 4.8926, 100).size)
    }

    @Test
    fun addSignToACarrierAddsItToThatCarrier() {
        val main = startOnMap()
        // Calls the router directly with carrier 2 as the map holds it.
        router(main).onSignAddClicked(mapCarrier(main, 2))
        val editor = openEditor(main)

        chooseSignType(editor, "A1 Speed limit")
        editor.findViewById<View>(R.id.displayAngleEdt).performClick()
        waitFor("angle screen") { editor.findViewById<View>(R.id.setButton) != null }
        // Confirms the angle screen without touching the seek bar.
        editor.findViewById<View>(R.id.setButton).performClick()
        waitFor("editor back") { editor.findViewById<View>(R.id.displayAngleEdt) != null }
        pick(editor, R.id.signSizeEdt, "400 mm")
        pick(editor, R.id.carrierTypeEdt, "Lamp post")
        pick(editor, R.id.manufacturerEdt, "Alpha Signs")
        pick(editor, R.id.placementEdt, "Above")
        chooseStreet(editor, "Warmoesstraat")
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("editor finished") { editor.isFinishing }

        // The new sign, id 6, is appended after the existing sign 3.
        assertEquals(listOf(3, 6), Stub.server.state.carrier(2).signs.map { it.id })
        assertEquals(1, Stub.server.state.carrier(2).signs.last().type)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        returnResult(editor, main)
        waitFor("carrier on the map") { carriersOnMap(main).any { it.id == 2 && it.signs.size == 2 } }
    }

    @Test
    fun editSignLoadsItWithItsCarrierAndSavesTheChanges() {
        val main = startOnMap()
        // Sign 1 of carrier 1, taken from the map's data.
        router(main).onSignEditClicked(mapCarrier(main, 1).signs.single { it.id == 1 })
        val editor = openEditor(main)
        waitFor("sign loaded") { editor.findViewById<EditText>(R.id.rvvCodeEdt).text.toString() == "A1 Speed limit" }
        assertEquals("Dam", editor.findViewById<EditText>(R.id.streetNameEdt).text.toString())
        assertEquals("600 mm", dropDown(editor, R.id.signSizeEdt).text.toString())

        editor.findViewById<EditText>(R.id.signTextEdt).setText("80")
        pick(editor, R.id.manufacturerEdt, "Beta Traffic")
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("editor finished") { editor.isFinishing }

        val sign = Stub.server.state.sign(1)
        // Text and supplier changed, while carrier 1 and orientation 90 are kept.
        assertEquals(listOf("80", 2, 1, 90), listOf(sign.text, sign.supplier, sign.carrierId, sign.orientation))
        // Editing did not add another sign to carrier 1.
        assertEquals(2, Stub.server.state.carrier(1).signs.size)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        returnResult(editor, main)
        waitFor("carrier on the map") { carriersOnMap(main).any { it.id == 1 && it.signs.any { it.text == "80" } } }
    }

    /** The add menu's "enter manually", once the device has a location fix. */
    private fun addManually(main: MainActivity): SignEditorActivity {
        clickInAddMenu(main, R.id.enterManuallyButton)
        return openEditor(main)
    }

    /**
     * Resolves the MainRouter from the activity's Kodein container.
     */
    private fun router(main: MainActivity): MainRouter = main.kodein.direct.instance()

    private fun mapCarrier(main: MainActivity, id: Int): CarrierModel {
        // Waits first, so the first call below finds the carrier.
        waitFor("carrier $id on the map") { carriersOnMap(main).any { it.id == id } }
        return carriersOnMap(main).first { it.id == id }
    }

    private fun openEditor(main: MainActivity): SignEditorActivity {
        val editor = Robolectric.buildActivity(SignEditorActivity::class.java, nextStartedIntent<SignEditorActivity>(main)).setup().get()
        // An unset adapter counts as 0; at least one item must be in the first drop-down found.
        waitFor("editor lists") { editor.findViewById<AutoCompleteTextView>(R.id.dropDownEdt)?.adapter?.count ?: 0 > 0 }
        return editor
    }

    private fun chooseSignType(editor: SignEditorActivity, name: String) {
        editor.findViewById<View>(R.id.rvvCodeEdt).performClick()
        // Checks both the fragment and the row, because the list can fill after the fragment
        // appears.
        waitFor("sign types") { editor.currentFragment() is SignTypeFragment && name in visibleTexts(editor.findViewById(R.id.signRecycler)) }
        clickRow(editor, name)
        waitFor("editor back") { editor.findViewById<EditText>(R.id.rvvCodeEdt)?.text.toString() == name }
    }

    private fun chooseStreet(editor: SignEditorActivity, name: String) {
        editor.findViewById<View>(R.id.streetNameEdt).performClick()
        waitFor("streets") { editor.currentFragment() is StreetNameFragment && name in visibleTexts(editor.findViewById(R.id.recyclerView)) }
        clickRow(editor, name)
        waitFor("editor back") { editor.findViewById<EditText>(R.id.streetNameEdt)?.text.toString() == name }
    }

    /** Picks [text] in the drop-down [id], as a tap on its popup item does. */
    private fun pick(activity: Activity, id: Int, text: String) {
        val field = dropDown(activity, id)
        // The index of the adapter item equal to text; first throws if there is none.
        pickItem(field, (0 until field.adapter.count).first { field.adapter.getItem(it) == text })
        assertEquals(text, field.text.toString())
    }

    /** Sets the values of the dialog that is showing and presses its Save button. */
    private fun dialog(set: (AlertDialog) -> Unit) {
        waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast requires the latest dialog to be the androidx AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        set(dialog)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
