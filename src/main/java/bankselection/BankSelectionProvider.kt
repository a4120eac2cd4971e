package bankselection

import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.presentation.adapters.BankSelectionAdapter

/**
 * Supplies the bank selection screen: [action] 0 gives the view model factory,
 * anything else a new bank list adapter.
 */
class BankSelectionProvider(
    private val activity: BankSelectionActivity,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> activity.viewModelFactory
            else -> {
                // Action 3 falls into the handler's bank-clicked branch, so each adapter click
                // selects that bank.
                val clickFun: (Bank?) -> Unit = BankSelectionHandler(activity, 3)
                BankSelectionAdapter(clickFun)
            }
        }
    }
}
