/*
 * Robolectric tests of the QR scanner opened from the map's add menu. scan() gives Robolectric a
 * camera, opens the scanner and feeds a decoded text straight into the BarcodeView's private
 * callback. The first test saves a new sign for a code, then scans the code again and edits that
 * same sign. The second checks that an empty code shows an error and that cancel returns to the
 * map.
 */
package nl.cytevik.app

import android.hardware.Camera
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import nl.cytevik.app.presentation.MainActivity
import nl.cytevik.app.presentation.map.MapFragment
import nl.cytevik.app.presentation.sign.SignEditorActivity
import nl.cytevik.app.presentation.sign.sign_scan.SignScanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    @Test
    fun scannedCodeFillsTheEditorAndItsSignOpensOnTheNextScan() {
        val map = startOnMap()
        scan(map, CODE)
        var editor = startedActivity<SignEditorActivity>(map)
        waitFor("the code's options") {
            visibleTexts(editor.window.decorView).containsAll(listOf("A1 Speed limit", "600 mm", "Alpha Signs", "2023 / 01"))
        }
        listOf(R.id.placementEdt, R.id.carrierTypeEdt).forEach { pickItem(dropDown(editor, it), 0) }
        chooseNearbyStreet(editor, R.id.streetNameEdt, "Dam")
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the new sign saved") { editor.isFinishing }
        val sign = signsOfCode().single()
        // The fields filled in from the code are stored as type 1, dimensions 2 and supplier 1.
        assertEquals(listOf(1, 2, 1), listOf(sign.type, sign.dimensionsId, sign.supplier))
        returnResult(editor, map)

        scan(map, CODE)
        editor = startedActivity(map)
        // The second scan of the same code opens the existing sign, recognised by its saved
        // street.
        waitFor("the code's sign") { editor.findViewById<TextView>(R.id.streetNameEdt)?.text.toString() == "Dam" }
        editor.findViewById<EditText>(R.id.signTextEdt).setText("70")
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the sign saved") { editor.isFinishing }
        // There is still exactly one live sign for the code, with the same id and now text 70.
        assertEquals(listOf(sign.id to "70"), signsOfCode().map { it.id to it.text })
    }

    @Test
    fun emptyCodeShowsAnErrorAndCancelReturnsToTheMap() {
        val map = startOnMap()
        val scanner = scan(map, "")
        waitFor("the error") { map.getString(R.string.SCAN_SCREEN_EMPTY_CODE_ERROR) in visibleTexts(map.window.decorView) }
        // An empty code starts no editor.
        assertNull(shadowOf(map).nextStartedActivity)
        scanner.requireView().findViewById<View>(R.id.cancelButton).performClick()
        waitFor("the map") { map.currentFragment() is MapFragment }
    }

    /**
     * Once the device reports its position, opens the scanner from the map's add menu and hands it
     * [text], as the camera would decode it.
     */
    private fun scan(map: MainActivity, text: String): SignScanFragment {
        // Registers camera 0, so the scanner has a camera to open under Robolectric.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        clickInAddMenu(map, R.id.scanQrButton)
        waitFor("the scanner") { map.currentFragment() is SignScanFragment }
        val scanner = map.currentFragment() as SignScanFragment
        val barcodeView = scanner.requireView().findViewById<BarcodeView>(R.id.barcodeView)
        // Calling the private callback field directly delivers a result without any camera frames.
        val callback = BarcodeView::class.java.getDeclaredField("callback")
            .apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        return scanner
    }

    /**
     * Signs within 100 of the location with qrId 101, leaving out removed ones.
     */
    private fun signsOfCode() = Stub.server.state.carriersNear(52.3731, 4.8926, 100)
        .flatMap { it.signs }.filter { it.qrId == 101 && !it.removed }

    private companion object {
        /** The sticker's text: a link whose last segment is the code's tag. */
        const val CODE = "https://www.vendor.example/qr/qr-0101"
    }
}
