/*
 * Animates a view's height open from zero or closed to zero. Each step runs through a custom
 * Animation that rewrites layoutParams.height and requests layout. Both directions run for about
 * one millisecond per dp of height. The View extensions at the end only delegate to the top-level
 * functions.
 */
package com.mitavik.core.presentation.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun expandAction(view: View) {
    // The view is measured at its parent's exact width with unbounded height, so targetHeight is
    // its full natural height even while it is collapsed or gone.
    val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY)
    val wrapContentWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(matchParentMeasureSpec, wrapContentWidthMeasureSpec)
    val targetHeight = view.measuredHeight
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
            // On the last frame the height becomes WRAP_CONTENT rather than the pixel target, so
            // later content changes can still resize the view.
            view.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
    val viewHeightAnimationSpeedDecreaseRatio = view.context.resources.displayMetrics.density
    // Pixel height divided by density gives one millisecond per dp, e.g. 300px at density 2 runs
    // 150 ms.
    animation.duration = (targetHeight / viewHeightAnimationSpeedDecreaseRatio).toLong()
    view.startAnimation(animation)
    view.startAnimation(animation)
}

fun collapseView(view: View) {
    // This starts from the current measured height, and at the end the view is only set GONE, so
    // its layout height stays near zero; expandAction sets the height to 0 and re-measures, so it
    // does not rely on that value.
    val initialHeight = view.measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
    }
    val viewHeightAnimationSpeedDecreaseRatio = view.context.resources.displayMetrics.density
    animation.duration = (initialHeight / viewHeightAnimationSpeedDecreaseRatio).toLong()
    view.startAnimation(animation)
}

fun View.expandView() = expandAction(this)

/**
 * The extension and the top-level collapseView(View) would otherwise compile to the same JVM
 * signature in this file's class.
 */
@JvmName("collapseThisView")
fun View.collapseView() = collapseView(this)
