package com.mitavik.account.ui.paymentmethod.bankselection

/**
 * Reloads the bank list through the activity's view model, passing no extras.
 */
class RetryBanksAction(private val activity: BankSelectionActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadData(null)
    }
}
