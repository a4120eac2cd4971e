/*
 * For ci 0, supplies the fragment's view model factory. For any other ci, it creates an adapter
 * whose item callback runs the handler's toggle branch, index 2, on the tapped bank.
 */
package app.pendingpayments.selectbank

import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionAdapter
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment

// ci selects which of the fragment's providers this instance stands for.
class PendingPaymentsBankSelectionProvider(val fragment: PendingPaymentsBankSelectionFragment, val ci: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (ci) {
        0 -> fragment.viewModelFactory
        else -> PendingPaymentsBankSelectionAdapter { PendingPaymentsBankSelectionHandler(fragment, 2)(it) }
    }
}
