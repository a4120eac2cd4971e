/*
 * Switches the fragment's transfer info text to the second loading message when an animation ends,
 * and does nothing on start, repeat or cancel. It reaches the view through requireBinding.
 */
package com.mitavik.account.ui.migration.confirmation.ui

import android.animation.Animator
import com.mitavik.account.R

class MigrationConfirmationAnimatorEndListener(private val fragment: MigrationConfirmationFragment) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        val binding = fragment.requireBinding()
        binding.transferInfo.text = fragment.getString(R.string.migration_easypark_loading_second_message)
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
