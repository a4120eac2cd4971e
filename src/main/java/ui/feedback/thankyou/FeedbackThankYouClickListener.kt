/*
 * Handles a click on the feedback thank-you screen by saving the checkbox state to the fragment's
 * view model and finishing the hosting activity.
 */
package ui.feedback.thankyou

import android.view.View
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouFragment

class FeedbackThankYouClickListener(private val fragment: FeedbackThankYouFragment, private val index: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Both index branches behave alike: the checkbox is read at click time, before the
                // activity is finished.
                fragment.viewModel.onCheckBoxChanged(fragment.requireBinding.feedbackCheckbox.isChecked)
                fragment.activity?.finish()
            }
            else -> {
                fragment.viewModel.onCheckBoxChanged(fragment.requireBinding.feedbackCheckbox.isChecked)
                fragment.activity?.finish()
            }
        }
    }
}
