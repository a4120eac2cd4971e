/*
 * No-argument callback that asks the activity's view model to reload the consent options.
 */
package com.mitavik.account.ui.marketingpush.parking

class DialogPositiveClickListener(private val activity: MarketingCommunicationOptionsActivity) : () -> Unit {
    override fun invoke(): Unit = activity.viewModel.loadCommunicationOptions()
}
