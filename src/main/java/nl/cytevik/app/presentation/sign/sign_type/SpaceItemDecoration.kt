/*
 * Spaces the grid horizontally by column. Items that take one span get left and right offsets
 * based on their column and half of the space above and below. Wider items, which take more than
 * one span, get no offsets.
 */
package nl.cytevik.app.presentation.sign.sign_type

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpaceItemDecoration(
    private val space: Int,
    private val spanCount: Int,
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup
) : RecyclerView.ItemDecoration() {

    /**
     * Reused on each call and filled only to be printed.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val spanSize = spanSizeLookup.getSpanSize(position)
        val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)

        parent.getDecoratedBoundsWithMargins(view, bounds)
        println(bounds)

        if (spanSize == 1) {
            // Leftover width of a column beyond the item's layout width: with a width of 900, 3
            // spans and an item width of 260, this is 40. The first column gets left=space and
            // right=40-space, and a middle column gets 20 on each side.
            val value = (parent.measuredWidth / spanCount) - view.layoutParams.width

            when {
                spanIndex == 0 -> {
                    outRect.left = space
                    outRect.right = value - space
                }
                spanIndex == spanCount - 1 -> {
                    outRect.left = value - space
                    outRect.right = space
                }
                else -> {
                    outRect.left = value / 2
                    outRect.right = value / 2
                }
            }

            // Half the space above and half below add up to the full space between stacked rows.
            outRect.top = space / 2
            outRect.bottom = space / 2
        } else {
            outRect.left = 0
            outRect.top = 0
            outRect.right = 0
            outRect.bottom = 0
        }
    }
}
