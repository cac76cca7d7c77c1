package nl.cytevik.app

import android.view.View
import android.widget.EditText
import nl.cytevik.app.presentation.sign.SignEditorActivity
import nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment
import nl.cytevik.app.presentation.street_name.StreetNameFragment
import nl.cytevik.app.utils.LocationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreetNameTest {

    @Test
    fun streetScreenListsNearbyStreetsAndTheTypedNameAndPickingOneFillsTheEditor() {
        val main = startOnMap()
        SignEditorActivity.Contract.createSign(main, location = LocationModel(52.3731, 4.8926, 18.0))
        val editor = startedActivity<SignEditorActivity>(main)
        waitFor("editor") { editor.findViewById<View>(R.id.streetNameEdt) != null }
        editor.findViewById<View>(R.id.streetNameEdt).performClick()

        // The device location is near Dam; the stub answers the streets nearest to it first.
        val nearby = listOf("Nearby streets") + Stub.server.state.streetsNear(52.3731, 4.8926, 3)
        assertEquals("Dam", nearby[1])
        waitFor("nearby streets") { editor.currentFragment() is StreetNameFragment && rows(editor).take(4) == nearby }
        editor.findViewById<EditText>(R.id.streetNameEdt).setText("Nieuwmarkt")
        waitFor("typed street") { rows(editor).take(6) == listOf("Found streets", "Nieuwmarkt") + nearby }

        clickRow(editor, "Nieuwmarkt")
        waitFor("editor back") { editor.currentFragment() is EditSignFragment && editor.findViewById<EditText>(R.id.streetNameEdt)?.text.toString() == "Nieuwmarkt" }
    }

    private fun rows(editor: SignEditorActivity) = visibleTexts(editor.findViewById(R.id.recyclerView))
}
