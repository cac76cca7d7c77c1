/*
 * Switches a frame among content, empty and error children and draws an indeterminate spinner
 * itself, optionally over a dim fill that also swallows touches. All changes pass through the
 * view's Handler: showLoading queues a spinner-show message and a minimum-time marker, and
 * showContent, showEmpty or showError then apply at once, cancel a spinner not yet shown, or wait
 * for the marker. handleMessage toggles child visibility and starts or stops the drawable; the
 * empty and error children may be ViewStubs inflated on first show.
 */
package nl.cytevik.app.presentation.common.content_widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import me.zhanghai.android.materialprogressbar.IndeterminateCircularProgressDrawable
import nl.cytevik.app.R

class ContentFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    Handler.Callback {

    companion object {
        private const val MSG_NONE = 0
        private const val MSG_SHOW_LOADING = 1
        private const val MSG_HIDE_LOADING = 2
        private const val MSG_SHOW_CONTENT = 3
        private const val MSG_SHOW_EMPTY = 4
        private const val MSG_SHOW_ERROR = 5

        /**
         * Both are in milliseconds from the showLoading call: a state set before 200 ms means the
         * spinner never appears, and one set later waits until 1200 ms, so a shown spinner stays
         * at least 1000 ms.
         */
        private const val LOADING_SHOW_DELAY = 200
        private const val LOADING_SHOW_MIN_TIME = 1200

        // Default colour of the overlay drawn while loading
        private const val DEFAULT_DIM_COLOR = -0x5c000000

        const val DEFAULT_INVISIBLE = View.GONE

        /**
         * A null view comes from an omitted attribute: the id stays NO_ID, for which findViewById
         * returns null, so that state is skipped.
         */
        private fun setVisibilitySafe(view: View?, visibility: Int) {
            if (view == null) {
                return
            }
            if (view.visibility != visibility) {
                view.visibility = visibility
            }
        }
    }

    private val mContentLayoutResId: Int
    private val mEmptyLayoutResId: Int
    private val mErrorLayoutResId: Int

    private var mContentView: View? = null
    private var mEmptyView: View? = null
    private var mErrorView: View? = null

    /**
     * No Looper is given, so messages run on the thread that constructs the view.
     */
    private val mHandler = Handler(this)

    private val mLoaderOnTop: Boolean
    private val mDimPaint: Paint

    private var mProgressDrawable: IndeterminateCircularProgressDrawable? = null

    /**
     * True only while the spinner is actually drawn, not while its show message waits;
     * mLoadingOverlay holds the mode of the last showLoading.
     */
    private var mLoading: Boolean = false
    private var mLoadingOverlay: Boolean = false

    /**
     * State requested while the minimum-time marker waits, posted when it fires; a newer request
     * overwrites an older one.
     */
    private var mNextContentMessage: Int = MSG_NONE

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ContentFrameLayout
        )
        mContentLayoutResId = ta.getResourceId(
            R.styleable.ContentFrameLayout_contentLayout, View.NO_ID
        )
        mEmptyLayoutResId = ta.getResourceId(
            R.styleable.ContentFrameLayout_emptyLayout, View.NO_ID
        )
        mErrorLayoutResId = ta.getResourceId(
            R.styleable.ContentFrameLayout_errorLayout, View.NO_ID
        )
        val dimColor = ta.getColor(
            R.styleable.ContentFrameLayout_dimColor, DEFAULT_DIM_COLOR
        )
        mLoaderOnTop = ta.getBoolean(
            R.styleable.ContentFrameLayout_loaderOnTop, false
        )
        ta.recycle()

        mDimPaint = Paint()
        mDimPaint.color = dimColor

        // A ViewGroup without a background otherwise skips draw, which would drop the dim fill and
        // spinner.
        setWillNotDraw(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mContentView = findViewById(mContentLayoutResId)
        mEmptyView = findViewById(mEmptyLayoutResId)
        mErrorView = findViewById(mErrorLayoutResId)
    }

    /**
     * During an overlay spinner all touches are intercepted and consumed here, so the dimmed
     * children can't be used; in replace mode touches pass as usual.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return (mLoading && mLoadingOverlay) || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return (mLoading && mLoadingOverlay) || super.onTouchEvent(event)
    }

    override fun draw(canvas: Canvas) {
        // Children draw first, so the dim fill and spinner land on top of them.
        super.draw(canvas)

        if (mLoading) {
            val measuredWidth = width
            val measuredHeight = height

            if (mLoadingOverlay) {
                canvas.drawRect(
                    0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(),
                    mDimPaint
                )
            }

            canvas.save()

            val progressDrawable = progressDrawable
            // Example: height 1000 and a 96 px drawable give y = 452; x is centred the same way,
            // since the drawable's bounds start at 0,0.
            val y = if (mLoaderOnTop)
                0
            else
                (measuredHeight - progressDrawable.intrinsicHeight) / 2

            canvas.translate(
                measuredWidth / 2 - progressDrawable.intrinsicWidth.toFloat() / 2,
                y.toFloat()
            )
            progressDrawable.draw(canvas)

            canvas.restore()
        }
    }

    /**
     * As the spinner's callback, this view receives its animation frames in invalidateDrawable and
     * redraws itself for them.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == mProgressDrawable
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        if (mProgressDrawable != null) mProgressDrawable!!.jumpToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        if (mProgressDrawable != null) {
            mProgressDrawable!!.state = drawableState
            invalidate()
        }
    }

    override fun invalidateDrawable(drawable: Drawable) {
        if (verifyDrawable(drawable)) {
            invalidate()
        } else {
            super.invalidateDrawable(drawable)
        }
    }

    // The spinner animates only while attached, so a closed screen does not keep it running.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mLoading) mProgressDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        mProgressDrawable?.stop()
        super.onDetachedFromWindow()
    }

    /**
     * Ignored while the spinner is drawn; otherwise records the overlay mode and queues the show
     * message and the minimum-time marker.
     */
    fun showLoading(overlay: Boolean) {
        if (mLoading) {
            return
        }
        mLoadingOverlay = overlay
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, LOADING_SHOW_DELAY.toLong())
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, LOADING_SHOW_MIN_TIME.toLong())
    }

    fun showContent() {
        internalShowStateByMessage(MSG_SHOW_CONTENT)
    }

    fun showError() {
        internalShowStateByMessage(MSG_SHOW_ERROR)
    }

    fun showEmpty() {
        internalShowStateByMessage(MSG_SHOW_EMPTY)
    }

    /**
     * For a call at time t after showLoading: below 200 ms both loading messages are dropped and
     * the state shows at once; from 200 to 1200 ms it is stored for the marker; after that, or
     * with no loading at all, it is posted directly.
     */
    private fun internalShowStateByMessage(what: Int) {
        if (mHandler.hasMessages(MSG_SHOW_LOADING)) {
            mHandler.removeMessages(MSG_SHOW_LOADING)
            mHandler.removeMessages(MSG_HIDE_LOADING)
            mHandler.sendEmptyMessage(what)
        } else if (mHandler.hasMessages(MSG_HIDE_LOADING)) {
            mNextContentMessage = what
        } else {
            mHandler.sendEmptyMessage(what)
        }
    }

    private fun setShownContent(shown: Boolean) {
        val visibility = if (shown) View.VISIBLE else DEFAULT_INVISIBLE
        setVisibilitySafe(mContentView, visibility)
    }

    private fun setShownEmpty(shown: Boolean) {
        // A ViewStub is inflated on first show and replaced in the hierarchy by its layout, so the
        // field switches to that view; hiding never inflates it. The error view works the same
        // way.
        if (shown && mEmptyView is ViewStub) {
            mEmptyView = (mEmptyView as ViewStub).inflate()
        }
        val visibility =
            if (shown) View.VISIBLE else DEFAULT_INVISIBLE
        setVisibilitySafe(mEmptyView, visibility)
    }

    private fun setShownLoadingInternal(shown: Boolean) {
        mLoading = shown

        val progressDrawable = progressDrawable
        if (mLoading) {
            progressDrawable.start()
        } else {
            progressDrawable.stop()
        }

        // Redraws so draw adds or removes the spinner and dim fill.
        postInvalidate()
    }

    private fun setShownError(shown: Boolean) {
        if (shown && mErrorView is ViewStub) {
            mErrorView = (mErrorView as ViewStub).inflate()
        }
        val visibility =
            if (shown) View.VISIBLE else DEFAULT_INVISIBLE
        setVisibilitySafe(mErrorView, visibility)
    }

    /**
     * Built on first use and sized from progress_bar_size; bounds start at 0,0 because draw places
     * it with a canvas translation.
     */
    private val progressDrawable: IndeterminateCircularProgressDrawable
        get() {
            if (mProgressDrawable == null) {
                val progressBarSize =
                    context.resources.getDimensionPixelOffset(R.dimen.progress_bar_size)
                mProgressDrawable = IndeterminateCircularProgressDrawable(context)
                mProgressDrawable!!.setBounds(0, 0, progressBarSize, progressBarSize)
                mProgressDrawable!!.callback = this
            }
            return mProgressDrawable!!
        }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_NONE -> {
            }

            MSG_SHOW_LOADING -> {
                // In overlay mode the children stay visible under the dim fill; in replace mode
                // all three are hidden.
                if (!mLoadingOverlay) {
                    setShownContent(false)
                    setShownEmpty(false)
                    setShownError(false)
                }
                setShownLoadingInternal(true)
            }

            // This does not hide the spinner; it only releases a state stored by
            // internalShowStateByMessage. If none was stored, the spinner keeps showing until a
            // later show call, which is then posted directly.
            MSG_HIDE_LOADING -> {
                val next = mNextContentMessage

                mNextContentMessage = MSG_NONE
                if (next != MSG_NONE) {
                    mHandler.sendEmptyMessage(next)
                }
            }

            // Each show message stops the spinner, hides the other two states and shows its own.
            MSG_SHOW_CONTENT -> {
                setShownLoadingInternal(false)
                setShownEmpty(false)
                setShownError(false)
                setShownContent(true)
            }

            MSG_SHOW_EMPTY -> {
                setShownContent(false)
                setShownLoadingInternal(false)
                setShownError(false)
                setShownEmpty(true)
            }

            MSG_SHOW_ERROR -> {
                setShownContent(false)
                setShownEmpty(false)
                setShownLoadingInternal(false)
                setShownError(true)
            }
        }

        return true
    }
}
