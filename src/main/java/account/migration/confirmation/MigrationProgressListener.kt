/*
 * Copies each animation frame's value into the fragment's progress bar. Both caseIndex branches do
 * the same, and the cast fails unless the animator produces Int values.
 */
package account.migration.confirmation

import android.animation.ValueAnimator
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment

class MigrationProgressListener(val fragment: MigrationConfirmationFragment, val caseIndex: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(value: ValueAnimator) {
        when (caseIndex) {
            0 -> fragment.requireBinding().progressBar.progress = value.animatedValue as Int
            else -> fragment.requireBinding().progressBar.progress = value.animatedValue as Int
        }
    }
}
