/*
 * Turns a view click into an apply-promotion request on the activity's view model.
 */
package com.mitavik.account.ui.welleto

import android.view.View
import kotlinx.coroutines.launch

internal class ApplyPromotionClickListener(
    private val activity: WelleToOfferActivity,
): (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = activity.getWelleToViewModel()
        // This is set before launching, so the progress state is posted before the request runs.
        viewModel.events.setValue(WelleToOfferEvent.ApplyPromotionInProgress)
        viewModel.launch {
            viewModel.onApplyPromotionClicked()
        }
    }
}
