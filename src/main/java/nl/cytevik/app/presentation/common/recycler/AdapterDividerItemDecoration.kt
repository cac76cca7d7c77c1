/*
 * getItemOffsets reserves space below each row equal to its divider's intrinsic height, and onDraw
 * paints the divider into that gap. Both ask the adapter by adapter position, so the reserved
 * space and the drawing match.
 */
package nl.cytevik.app.presentation.common.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws under each row the divider its adapter gives for that row's position; rows without one
 * get none.
 */
class AdapterDividerItemDecoration(private val adapter: DividersAdapter) : RecyclerView.ItemDecoration() {

    interface DividersAdapter {
        fun getDivider(position: Int): Drawable?
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, or a null divider, gets a zero bottom offset.
        val divider = if (position == RecyclerView.NO_POSITION) null else adapter.getDivider(position)
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val divider = adapter.getDivider(position) ?: continue
            // Decoration insets sit outside the margins, so with bottom 200 and bottom margin 8
            // the divider spans 208 to 208 plus its height.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            // The divider spans the width inside the list's left and right padding.
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
