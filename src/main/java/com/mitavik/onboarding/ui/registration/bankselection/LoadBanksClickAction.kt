/*
 * Click callback that reloads the bank list through the screen's view model.
 */
package com.mitavik.onboarding.ui.registration.bankselection

class LoadBanksClickAction(private val activity: BankSelectionActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadBanks(null)
    }
}
