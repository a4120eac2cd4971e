/*
 * Collects RecyclerView setup helpers that tie snapping to a position-change scroll listener, load
 * divider drawables from resources and add the rounded row backgrounds. Each works only on the
 * view or decoration it extends and keeps no shared state.
 */
package com.mitavik.core.presentation.extensions

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.mitavik.core.presentation.listeners.SnapOnScrollListener

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: SnapOnScrollListener.OnSnapPositionChangeListener?
) {
    // The same snapHelper instance snaps the list and is given to the listener along with the
    // behavior and the callback, which may be null.
    snapHelper.attachToRecyclerView(this)

    this.addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    )
}

fun RecyclerView.ViewHolder.getItemContext(): Context {
    return itemView.context
}

/** Sets the divider drawable from a drawable resource,
 * doing nothing if the drawable can't be loaded */
fun DividerItemDecoration.setDividerDrawable(context: Context, @DrawableRes drawableRes: Int) {
    val dividerDrawable = ContextCompat.getDrawable(
        context,
        drawableRes
    )
    // ContextCompat.getDrawable can return null, and then the decoration keeps its current
    // divider.
    if (dividerDrawable != null) {
        setDrawable(dividerDrawable)
    }
}

/**
 * Gives the rows the rounded list backgrounds of [ListBackgroundDecorator].
 */
fun RecyclerView.useListBackground() = addItemDecoration(ListBackgroundDecorator())
