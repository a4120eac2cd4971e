/*
 * Adds spacing and dividers to a RecyclerView backed by ValroDexGeneralAdapter, treating
 * consecutive trial rows as one group. getItemOffsets adds spacing below a row unless it is the
 * last row or both it and the row below are trial rows. onDrawOver draws the divider across the
 * full width just below a trial row that is followed by another trial row. Both read view types
 * from the adapter, so they follow the same grouping the adapter uses for its rounded backgrounds.
 */
package com.mitavik.onboarding.ui.registration.valrodex.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration for [ValroDexGeneralAdapter] to manage displaying dividers.
 *
 * @property divider the [Drawable] to draw between items.
 * @constructor creates a [ValroDexItemDecorator] with the specified [divider] and [spacing].
 */
internal class ValroDexItemDecorator(
    private val divider: Drawable,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter, no offsets are added.
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // The last row never gets bottom spacing.
        if (position < adapter.itemCount - 1) {
            // Attach this decoration only to ValroDexGeneralAdapter; any other adapter
            // makes the cast throw.
            val adapterItem = adapter as ValroDexGeneralAdapter
            val isCurrentItemTrialType = adapterItem.getItemViewType(position) ==
                ValroDexGeneralAdapter.VIEW_TYPE_TRIAL
            val isBelowItemTrialType = adapterItem.getItemViewType(position + 1) ==
                ValroDexGeneralAdapter.VIEW_TYPE_TRIAL

            // Example: a trial row followed by a plate row gets spacing, while two trial rows in a
            // row get none, because onDrawOver draws a divider between them instead.
            if (!isCurrentItemTrialType || !isBelowItemTrialType) {
                outRect.bottom = spacing
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The last child is not visited, since a divider is only drawn below a row that has a row
        // after it.
        for (index in 0 until parent.childCount - 1) {
            val view = parent.getChildAt(index)
            val adapterItem = (parent.adapter ?: continue) as ValroDexGeneralAdapter
            val position = parent.getChildAdapterPosition(view)
            // Children being removed or not yet bound report NO_POSITION and are skipped, as is
            // the adapter's last row.
            if (position == RecyclerView.NO_POSITION || position >= adapterItem.itemCount - 1) continue

            val isCurrentItemTrialType =
                adapterItem.getItemViewType(position) ==
                    ValroDexGeneralAdapter.VIEW_TYPE_TRIAL
            val isBelowItemTrialType =
                adapterItem.getItemViewType(position + 1) ==
                    ValroDexGeneralAdapter.VIEW_TYPE_TRIAL

            if (isCurrentItemTrialType && isBelowItemTrialType) {
                // The divider starts below the view's bottom margin and is intrinsicHeight tall;
                // with a bottom of 200, a margin of 0 and a height of 2, it spans y 200 to 202.
                val dividerTop =
                    view.bottom + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
                val dividerBottom = dividerTop + divider.intrinsicHeight
                divider.setBounds(0, dividerTop, parent.width, dividerBottom)
                divider.draw(canvas)
            }
        }
    }
}
