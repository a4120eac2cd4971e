package com.mitavik.account.ui.vehicles.excluded.result

/**
 * Function which processes and sends the search parameter to the viewModel
 */
class PointOfInterestSearchAction(private val activity: WelbeRexResultActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // The selected point of interest is read each time this runs, not when the action is
        // created.
        viewModel.doSearchForPointOfInterest(viewModel.data.selectedPointOfInterest)
    }
}
