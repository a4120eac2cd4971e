/*
 * Re-runs the utilities data load, showing the progress indicator before the reload starts.
 */
package com.mitavik.account.ui.utilities

class ReloadDataAction(
    private val activity: UtilitiesActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.events.value = UtilitiesEvent.ShowProgress
        viewModel.loadData()
    }
}
