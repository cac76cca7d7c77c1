/*
 * Overlays a camera preview with a dimmed surround, four corner marks and dots for candidate
 * barcode points. After setCameraPreview registers a listener, each preview resize and each onDraw
 * pull the framing rects from the preview, and onDraw returns early until both rects exist. Points
 * come in through addPossibleResultPoint into one list; onDraw draws them, then swaps them into a
 * second list that is drawn once more, dimmer and smaller, on the next frame. At the end of each
 * draw onDraw schedules another redraw ANIMATION_DELAY milliseconds later, so drawing keeps
 * repeating once the rects are known.
 */
package nl.cytevik.app.presentation.sign.sign_scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.CameraPreview

import nl.cytevik.app.R
import nl.cytevik.app.utils.toPx

/**
 * A view which is drawn on top of a [CameraPreview]: it darkens everything outside
 * the scanning area, draws the viewfinder corners and displays possible result points.
 */
class ViewfinderView : View {

    private lateinit var frameDrawable: Drawable

    /**
     * Stays null until setCameraPreview is called, and refreshSizes does nothing without it.
     */
    private var cameraPreview: CameraPreview? = null
    /**
     * This rect and previewFramingRect are only replaced together, and only when the preview
     * reports both as non-null, so the last known pair survives a null reading.
     */
    private var framingRect: Rect? = null
    private var previewFramingRect: Rect? = null

    /**
     * Starts at 10 and is passed through toPx once in init, then used as the offset of each corner
     * drawable from the frame edge.
     */
    private var frameStrokeWidth = 10


    private var dimColor = 0
    private var resultPointColor = 0

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Points gathered since the last draw, capped at MAX_RESULT_POINTS, and swapped with
     * lastPossibleResultPoints in onDraw.
     */
    private var possibleResultPoints: MutableList<ResultPoint> = ArrayList()
    private var lastPossibleResultPoints: MutableList<ResultPoint> = ArrayList()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {

        dimColor = context.getColor(R.color.black_61)
        resultPointColor = context.getColor(R.color.viewFinderPoint)

        // checkNotNull throws IllegalStateException if the resource gives no drawable. Setting the
        // bounds to the intrinsic size puts the drawable at the canvas origin, so each corner is
        // placed only by the canvas translate.
        frameDrawable = checkNotNull(context.getDrawable(R.drawable.img_viewfinder_corner))
        frameDrawable.setBounds(0, 0, frameDrawable.intrinsicWidth, frameDrawable.intrinsicHeight)
        frameStrokeWidth = frameStrokeWidth.toPx(context)
    }

    fun setCameraPreview(view: CameraPreview) {
        cameraPreview = view
        view.addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() {
                refreshSizes()
                // Redraws with the new rects.
                invalidate()
            }

            override fun previewStarted() {}

            override fun previewStopped() {}

            override fun cameraError(error: Exception) {}

            override fun cameraClosed() {}
        })
    }

    fun addPossibleResultPoint(point: ResultPoint) {
        // Points beyond 20 are dropped until the next onDraw empties the list.
        if (possibleResultPoints.size < MAX_RESULT_POINTS) {
            possibleResultPoints.add(point)
        }
    }

    private fun refreshSizes() {
        if (cameraPreview != null) {
            val framingRect = cameraPreview!!.framingRect
            val previewFramingRect = cameraPreview!!.previewFramingRect
            if (framingRect != null && previewFramingRect != null) {
                this.framingRect = framingRect
                this.previewFramingRect = previewFramingRect
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        refreshSizes()
        if (framingRect == null || previewFramingRect == null) {
            return
        }

        val frame = this.framingRect!!


        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.color = dimColor
        // Four bands: full width above the frame, a strip to the left, a strip to the right, and
        // full width below. For example, a frame from x 50 to 450 and y 100 to 500 is dimmed where
        // y < 100, x < 50, x > 451 or y > 501.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect((frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)

        val halfWidth = frame.width() / 2f
        val halfHeight = frame.height() / 2f

        // Top left corner
        canvas.save()
        canvas.translate(frame.left.toFloat() - frameStrokeWidth, frame.top.toFloat() - frameStrokeWidth)
        frameDrawable.draw(canvas)
        // save and restore stop each corner's translate and rotate from carrying over into the
        // next corner.
        canvas.restore()

        // Top right corner
        canvas.save()
        canvas.translate(frame.left.toFloat() + frameStrokeWidth, frame.top.toFloat() - frameStrokeWidth)
        // The same drawable is reused for every corner, turned in 90-degree steps about a pivot of
        // half the frame size in the translated coordinates.
        canvas.rotate(90f, halfWidth, halfHeight)
        frameDrawable.draw(canvas)
        canvas.restore()

        // Bottom right corner
        canvas.save()
        canvas.translate(frame.left.toFloat() + frameStrokeWidth, frame.top.toFloat() + frameStrokeWidth)
        canvas.rotate(180f, halfWidth, halfHeight)
        frameDrawable.draw(canvas)
        canvas.restore()

        // Bottom left corner
        canvas.save()
        canvas.translate(frame.left.toFloat() - frameStrokeWidth, frame.top.toFloat() + frameStrokeWidth)
        canvas.rotate(270f, halfWidth, halfHeight)
        frameDrawable.draw(canvas)
        canvas.restore()



        // Scale factor between the final preview image and the size we want to display,
        // based on framingRect
        val scaleX = frame.width() / previewFramingRect!!.width().toFloat()
        // Points are in preview coordinates. For example, a frame 600 wide over a preview rect 300
        // wide gives scaleX 2, so a point at x 50 is drawn at frame.left + 100.
        val scaleY = frame.height() / previewFramingRect!!.height().toFloat()

        // Draw the result points: the previous ones with lower alpha and a smaller radius.
        val frameLeft = frame.left
        val frameTop = frame.top
        if (lastPossibleResultPoints.isNotEmpty()) {
            paint.color = resultPointColor
            // Previous points use alpha 0xA0 / 2 = 80 and radius 3, against alpha 160 and radius 6
            // for current ones.
            paint.alpha = CURRENT_POINT_OPACITY / 2
            val radius = POINT_SIZE / 2
            for (point in lastPossibleResultPoints) {
                canvas.drawCircle(
                    (frameLeft + (point.x * scaleX)),
                    (frameTop + (point.y * scaleY)),
                    radius.toFloat(), paint
                )
            }
            // Cleared here so each point shows for exactly one extra frame as an older point.
            lastPossibleResultPoints.clear()
        }
        if (possibleResultPoints.isNotEmpty()) {
            paint.color = resultPointColor
            paint.alpha = CURRENT_POINT_OPACITY
            for (point in possibleResultPoints) {
                canvas.drawCircle(
                    (frameLeft + point.x * scaleX),
                    (frameTop + point.y * scaleY),
                    POINT_SIZE.toFloat(), paint
                )
            }
            // Current points become the previous ones; reuse the emptied list for new points
            val currentPossible = possibleResultPoints
            // Swapping the lists avoids a copy; after the clear, new points collect in what was
            // the last list.
            possibleResultPoints = lastPossibleResultPoints
            lastPossibleResultPoints = currentPossible
            possibleResultPoints.clear()
        }

        // Request another update at the animation interval, repainting only the area around
        // the framing rect.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left - POINT_SIZE, frame.top - POINT_SIZE, frame.right + POINT_SIZE, frame.bottom + POINT_SIZE)
    }

    companion object {
        const val MAX_RESULT_POINTS = 20

        /**
         * Delay in milliseconds for the redraw posted at the end of onDraw. That redraw region is
         * padded by POINT_SIZE so dots at the frame edge are repainted too.
         */
        const val ANIMATION_DELAY: Long = 80
        const val POINT_SIZE = 6
        const val CURRENT_POINT_OPACITY = 0xA0
    }
}
