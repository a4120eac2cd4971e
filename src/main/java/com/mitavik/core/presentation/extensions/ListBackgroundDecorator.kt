/*
 * On every decoration draw pass, picks each visible row's background from its adapter position
 * against the state's item count, so the rows read as one rounded group.
 */
package com.mitavik.core.presentation.extensions

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R

/**
 * Decorate a recyclerView, updating the background drawable resource depending
 * on the adapter position and the count of elements showed.
 */
class ListBackgroundDecorator : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val itemCount = state.itemCount
        val childCount = parent.childCount

        // Only currently attached children are visited; rows scrolled in later get their
        // background on a later draw pass.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)

            when {
                // With itemCount 4, position 0 gets top, 1 and 2 get middle, and 3 gets bottom,
                // while a single item is rounded all round. A position of -1 (NO_POSITION) is
                // below itemCount - 1 and gets middle; a position past the end falls to else.
                itemCount == 1 ->
                    child.setBackgroundResource(R.drawable.background_list_item_rounded_all)

                adapterPosition == 0 ->
                    child.setBackgroundResource(R.drawable.background_list_item_rounded_top)

                adapterPosition < itemCount - 1 ->
                    child.setBackgroundResource(R.drawable.background_list_item_rounded_middle)

                adapterPosition == itemCount - 1 ->
                    child.setBackgroundResource(R.drawable.background_list_item_rounded_bottom)

                else ->
                    child.setBackgroundResource(R.drawable.background_list_item_rounded_all)
            }
        }
    }
}
