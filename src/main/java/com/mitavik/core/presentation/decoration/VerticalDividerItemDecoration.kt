/*
 * Reserves a gap under every item except the last, then draws the divider in that gap. Both
 * getItemOffsets and onDraw use the same skip rule.
 */
package com.mitavik.core.presentation.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below every item of a vertical list except the last one.
 */
class VerticalDividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views that are being removed or animated have no adapter position and get no gap.
        val position = parent.getChildAdapterPosition(view)
        // With 3 items, only positions 0 and 1 pass this check, so the last item gets no gap.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the width between the list's left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            // The same rule as in getItemOffsets, so a divider is drawn only where a gap was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) {
                continue
            }
            // The divider starts at the child's bottom edge and fills the gap reserved for it.
            val top = child.bottom
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
