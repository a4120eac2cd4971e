/*
 * Listener that hides a view once an Animator finishes.
 */
package com.mitavik.core.presentation.utils

import android.animation.Animator
import android.view.View

class HideViewAnimatorListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // nothing
    }

    /**
     * GONE frees the view's layout space, and because cancelling an Animator also triggers
     * onAnimationEnd, a cancelled animation hides the view too.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // nothing
    }
}
