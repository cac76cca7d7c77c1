/*
 * Robolectric test of taking a sign photo. The camera intent's output URI is filled with a blank
 * JPEG, CropActivity runs on it, and its result returns to the sign editor. These steps run once
 * for a new sign created from a scanned code and again for that sign reopened for editing. The
 * bytes read back after cropping are compared with the photo the stub server stored.
 */
package nl.cytevik.app

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.SingleRequest
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.canhub.cropper.CropImageView
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import nl.cytevik.app.presentation.crop.CropActivity
import nl.cytevik.app.presentation.sign.SignEditorActivity
import nl.cytevik.app.presentation.sign.sign_scan.SignBarcodeData
import nl.cytevik.app.utils.LocationModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoTest {

    @Before
    fun setUp() {
        // The host has no GL to report a maximum texture size, which the cropper needs to load an image.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 2048)
        // FileProvider caches its paths, which lie in another test's files directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun photoIsTakenCroppedShownAndUploadedWithANewSignAndAnEditedOne() {
        val map = startOnMap()
        // The editor is launched from the map with a code and a location; qrId 102 is used later
        // to find the sign on the server.
        SignEditorActivity.createSign(map, SignBarcodeData("https://www.vendor.example/qr/qr-0102"), LocationModel(52.3731, 4.8926, 18.0))
        var editor = startedActivity<SignEditorActivity>(map)
        waitFor("the code's options") { visibleTexts(editor.window.decorView).containsAll(listOf("C1 No entry", "400 mm")) }
        // The placement and carrier type drop-downs each take their first item.
        listOf(R.id.placementEdt, R.id.carrierTypeEdt).forEach { pickItem(dropDown(editor, it), 0) }
        chooseNearbyStreet(editor, R.id.streetNameEdt, "Dam")
        var photo = takePhoto(editor, 800, 1200)
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the new sign saved") { editor.isFinishing }
        // Takes all carriers within 100 of the location, then the one sign with qrId 102 among
        // them.
        val sign = Stub.server.state.carriersNear(52.3731, 4.8926, 100).flatMap { it.signs }.single { it.qrId == 102 }
        assertArrayEquals(photo, sign.photo)
        returnResult(editor, map)

        SignEditorActivity.editSign(map, sign.id)
        editor = startedActivity(map)
        // Reopening the sign loads its stored photo into the image view.
        waitFor("the photo loaded from the server") { signImage(editor).drawable != null }
        // A new target reads the Glide request set on the image view; reflection then reads its
        // private options.
        val request = DrawableImageViewTarget(signImage(editor)).request
        val options = SingleRequest::class.java.getDeclaredField("requestOptions").apply { isAccessible = true }.get(request) as BaseRequestOptions<*>
        // The server photo is loaded with automatic disk caching and memory caching on.
        assertEquals(listOf(DiskCacheStrategy.AUTOMATIC, true), listOf(options.diskCacheStrategy, options.isMemoryCacheable))
        photo = takePhoto(editor, 1000, 600)
        editor.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the sign saved") { editor.isFinishing }
        assertArrayEquals(photo, Stub.server.state.sign(sign.id).photo)
    }

    /** Takes a [width] x [height] picture with the camera, crops it and waits for it in [editor]; returns the cropped file's bytes. */
    private fun takePhoto(editor: SignEditorActivity, width: Int, height: Int): ByteArray {
        // Kept so the final wait can tell the new drawable by identity.
        val shown = signImage(editor).drawable
        editor.findViewById<View>(R.id.addImageButton).performClick()
        val camera = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The JVM's ImageIO writes an all-black RGB JPEG of the requested size straight to the
        // URI.
        editor.contentResolver.openOutputStream(photo)!!.use { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // No data intent is needed, because the picture already sits at EXTRA_OUTPUT.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null)

        // The editor starts the cropper for a result; that intent is turned into a running
        // CropActivity.
        val crop = Robolectric.buildActivity(CropActivity::class.java, shadowOf(editor).nextStartedActivityForResult.intent).setup().get()
        waitFor("the picture to crop") { crop.findViewById<CropImageView>(R.id.cropView)?.imageUri != null }
        crop.findViewById<View>(R.id.saveButton).performClick()
        waitFor("the cropped photo") { crop.isFinishing }
        returnResult(crop, editor)
        waitFor("the photo in the editor") { signImage(editor).drawable.let { it != null && it !== shown } }
        // Reads the file behind the camera URI after cropping; the caller compares these bytes
        // with the server's.
        return editor.contentResolver.openInputStream(photo)!!.use { it.readBytes() }
    }

    /**
     * Takes the first ImageView with this id in the editor's whole window; first throws if there
     * is none.
     */
    private fun signImage(editor: Activity) = allViews(editor.window.decorView)
        .first { it is ImageView && it.id == R.id.signImageView } as ImageView
}
