package com.mitavik.core.presentation.extensions

import android.graphics.Point
import android.view.View
import android.view.ViewParent
import androidx.core.widget.NestedScrollView

/**
 * Recursively accumulates offset of [view] relative to [rootView].
 *
 * @param rootView the [NestedScrollView] to which the offset is calculated
 * @param viewParent the parent view to traverse upwards
 * @param view the child view whose offset is accumulated
 * @param accumulatedOffset the point to hold total offset coordinates
 */
fun accumulateOffset(
    rootView: NestedScrollView,
    viewParent: ViewParent,
    view: View,
    accumulatedOffset: Point
) {
    // Add the current view's position to the accumulated offset
    accumulatedOffset.x += view.left
    // left/top are relative to the direct parent, so summing them up the chain gives coordinates
    // inside rootView.
    accumulatedOffset.y += view.top

    // If the parent is the root view, stop recursion
    if (viewParent == rootView) return

    // Move up one level in the hierarchy and continue accumulating offset
    accumulateOffset(
        rootView = rootView,
        viewParent = viewParent.parent,
        view = viewParent as View,
        accumulatedOffset = accumulatedOffset
    )
}

/**
 * Scrolls the [NestedScrollView] to bring the given [targetView] into top-left view.
 *
 * @param targetView the view to scroll to
 * @param margin extra offset added to the scroll position
 */
fun NestedScrollView.scrollToView(
    targetView: View,
    margin: Point
) {
    // Accumulate total offset from targetView up to this NestedScrollView
    val offset = Point()
    // targetView must lie inside this scroll view; otherwise the walk passes the root and the cast
    // to View fails.
    accumulateOffset(
        rootView = this,
        viewParent = targetView.parent,
        view = targetView,
        accumulatedOffset = offset
    )

    // Apply margin to refine scroll position
    offset.x += margin.x
    // E.g. target at y=40 in a card at y=300 with margin y=-16 scrolls to y=324.
    offset.y += margin.y

    // Smoothly scroll to calculated position inside this NestedScrollView
    post {
        // Posted to run after the current layout pass, using offsets captured now.
        smoothScrollTo(offset.x, offset.y)
    }
}
