/*
 * Draws a carrier's signs into one square bitmap for a map view. init loads the icon of every
 * not-removed sign with Glide, and putBitmap groups the loaded bitmaps by the DegreesRange that
 * holds each sign's orientation. When the last load finishes, draw stacks each group as a column
 * rotated about the center and joined to it by lines. The result is kept in cacheBitmap and passed
 * to the listener from setListener, which must be set before loading ends to receive it.
 */
package nl.cytevik.app.presentation.map.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import nl.cytevik.app.R
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.utils.toPx

class SignDrawer(private val context: Context) {

    companion object {
        private const val SIZE = 29
        private const val OFFSET = 10
        const val RED_CROSS_SIZE = 16
    }

    private var listener: OnBitmapListener? = null

    private lateinit var paint: Paint
    private lateinit var transparentPaint: Paint
    private lateinit var linePaint: Paint

    private val path = Path()

    private var cacheBitmap: Bitmap? = null

    /**
     * Columns keyed by range, each list holding its icons in the order their loads completed,
     * which draw uses as the bottom-to-top order.
     */
    private val bitmaps = mutableMapOf<DegreesRange, MutableList<Pair<Bitmap, SignModel>>>()

    /**
     * Column height summed during loading; draw uses it as half the side of the output bitmap.
     */
    internal var height = 0
    internal var signsOffset = 0
    internal var redCrossSize = 0

    /**
     * Width and height of the sign bitmaps loaded for drawing.
     */
    private var signSize = 0

    internal var loadedBitmaps = 0

    init {
        initPaints()
        signsOffset = OFFSET.toPx(context)
        redCrossSize = RED_CROSS_SIZE.toPx(context)
        signSize = SIZE.toPx(context)
    }

    /**
     * Starts one asynchronous load per sign; the count check fires draw only after the last one,
     * so with no signs draw is never called here.
     */
    fun init(carrier: CarrierModel) {
        bitmaps.clear()
        loadedBitmaps = 0
        height = signsOffset

        carrier.notRemovedSigns().forEachIndexed { index, model ->
            Glide.with(context)
                .asBitmap()
                .load(model.type?.iconUrl ?: R.drawable.ic_sign_empty_type)
                .into(object : CustomTarget<Bitmap>(signSize, signSize) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        // Every sign is summed as if in one column: with offset 30, three 87 px
                        // icons and a 48 px cross, height is 30 + 3 × 117 + 24 = 405, giving an
                        // 810 × 810 bitmap.
                        height += bitmap.height + signsOffset
                        loadedBitmaps++
                        putBitmap(model, bitmap)
                        if (carrier.notRemovedSigns().size == loadedBitmaps) {
                            height += redCrossSize / 2
                            draw(height)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    internal fun putBitmap(signModel: SignModel, bitmap: Bitmap) {
        // A sign joins the first range that contains its orientation; otherwise a new range is
        // built from that orientation, which later signs may then fall into.
        val range = bitmaps.keys.firstOrNull { it.contains(signModel.orientation) }
        if (range != null) {
            val bitmapList = bitmaps.getOrPut(range) { mutableListOf() }
            bitmapList.add(Pair(bitmap, signModel))
        } else {
            val newRange = DegreesRange(signModel.orientation)
            bitmaps[newRange] = mutableListOf(Pair(bitmap, signModel))
        }
    }

    private fun initPaints() {
        paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }

        transparentPaint = Paint().apply {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }

        linePaint = Paint().apply {
            color = Color.BLACK
            strokeWidth = 4F
        }
    }

    fun draw(height: Int) {
        // Twice the height puts the center that many pixels from each edge.
        val bitmap = Bitmap.createBitmap(height * 2, height * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawPaint(transparentPaint)

        val centerX = (canvas.width / 2).toFloat()
        val centerY = (canvas.height / 2).toFloat()

        bitmaps.forEach { (degreesRange, value) ->
            val startX = centerX - (value.maxByOrNull { it.first.width }?.let { it.first.width / 2 + signsOffset / 2 }
                ?: signsOffset)

            canvas.save()
            // Rotating about the center lets each column be drawn upright; the matching restore
            // undoes it before the next group.
            canvas.rotate(degreesRange.value.toFloat(), (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())

            var startDrawY = centerY

            canvas.drawLine(
                centerX,
                startDrawY,
                startX,
                centerY,
                linePaint
            )

            // Each icon gets a connector of signsOffset length and then sits above it, with
            // startDrawY moving up to that icon's top.
            value.forEach { (bitmap, sign) ->

                val lineEndY = startDrawY - signsOffset
                canvas.drawLine(startX, startDrawY, startX, lineEndY, linePaint)

                startDrawY = lineEndY - bitmap.height
                canvas.drawBitmap(bitmap, startX - bitmap.width / 2, startDrawY, paint)

                // The translation centers the cross on the icon's top-right corner, half its size
                // to each side.
                if (!sign.inFunction) {
                    val transparentAreaWidth = redCrossSize / 2
                    canvas.save()
                    canvas.translate(
                        startX + bitmap.width / 2 - transparentAreaWidth.toFloat(),
                        lineEndY - bitmap.height - transparentAreaWidth.toFloat()
                    )
                    drawRedCross(context, canvas)
                    canvas.restore()
                }
            }
            canvas.restore()
        }

        // Clipping to a 10 px circle after the columns makes drawColor fill only a dot at the
        // center, over the line ends.
        path.reset()
        path.addCircle(centerX, centerY, 10F, Path.Direction.CW)
        canvas.clipPath(path)
        canvas.drawColor(Color.parseColor("#f7931e"))

        cacheBitmap = bitmap

        listener?.onBitmapCreated(bitmap)
    }

    private fun drawRedCross(context: Context, canvas: Canvas) {
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_cross, null)?.apply {
            setBounds(0, 0, redCrossSize, redCrossSize)
            draw(canvas)
        }
    }

    fun setListener(onBitmapListener: OnBitmapListener) {
        this.listener = onBitmapListener
    }
}
