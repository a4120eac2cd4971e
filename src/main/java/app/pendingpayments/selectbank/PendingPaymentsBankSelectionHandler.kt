/*
 * Handles callbacks of the bank selection fragment, chosen by ci. Index 0 shows a new bank list in
 * the adapter. Index 1 enables the confirm button only when a bank is selected and then sets its
 * click listener. Any other index toggles the tapped bank inside the view model's banks LiveData.
 */
package app.pendingpayments.selectbank

import app.clicklisteners.ClickDispatcher
import com.mitavik.account.ui.pendingPayments.selectBank.BankSelectionUIModel
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBanksUiModel

// ci selects which of the fragment's callbacks this instance stands for.
class PendingPaymentsBankSelectionHandler(val fragment: PendingPaymentsBankSelectionFragment, val ci: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (ci) {
            0 -> {
                (p1 as PendingPaymentsBanksUiModel)
                fragment.adapter.submitList(p1.bankList)
                return Unit
            }
            1 -> {
                (p1 as BankSelectionUIModel?)
                // requireNotNull throws IllegalArgumentException when binding is null; a null
                // selection disables the button but keeps any earlier click listener.
                requireNotNull(fragment.binding).confirmButton.isEnabled = p1 != null
                if (p1 != null) {
                    requireNotNull(fragment.binding).confirmButton.setOnClickListener(ClickDispatcher(21, fragment, p1))
                }
                return Unit
            }
            else -> {
                (p1 as BankSelectionUIModel)
                val liveData = fragment.viewModel.banks
                val currentBanks = liveData.value?.bankList ?: emptyList()
                // Toggles the tapped bank; every other bank ends up unselected.
                val deselectOthers = !p1.isSelected
                // If the LiveData holds no value, it stays null and no list is built.
                liveData.value = liveData.value?.let {
                    PendingPaymentsBanksUiModel(
                        ArrayList(currentBanks.map {
                            // Banks match on code, name and webUrl, ignoring isSelected. Example:
                            // tapping unselected bank B makes deselectOthers true, so only B ends
                            // up selected; tapping B again makes it false, so no bank stays
                            // selected.
                            val isSelected = deselectOthers && it.code == p1.code && it.name == p1.name && it.webUrl == p1.webUrl
                            BankSelectionUIModel(
                                it.code, it.name, it.logo, it.webUrl, isSelected
                            )
                        })
                    )
                }
                return Unit
            }
        }
    }
}
