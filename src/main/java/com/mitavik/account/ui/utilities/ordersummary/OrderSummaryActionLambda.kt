/*
 * Runs one of two order summary actions, chosen by the kind code fixed at construction. The
 * activity's view model is looked up only when the action runs.
 */
package com.mitavik.account.ui.utilities.ordersummary

class OrderSummaryActionLambda(
    private val activity: ZalleZaSummaryActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Kind 0 starts payment preparation; every other value, such as 1 or -5, falls to the else
        // branch and orders access media.
        when (kind) {
            0 -> {
                val vm = activity.viewModel
                // ShowProgress is posted before preparePaymentDetails is called, so observers see
                // it before preparation starts.
                vm.events.value = ZalleZaSummaryEvent.ShowProgress
                vm.preparePaymentDetails()
            }
            else -> {
                activity.viewModel.orderAccessMedia()
            }
        }
    }
}
