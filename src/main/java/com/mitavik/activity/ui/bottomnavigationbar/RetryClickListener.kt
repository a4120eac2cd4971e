/*
 * Function object that forwards a retry click to the view model's re-sync.
 */
package com.mitavik.activity.ui.bottomnavigationbar

class RetryClickListener(
    private val activity: ActivityActivity
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            activityViewModel.onRetryButtonClicked()
        }
    }
}
