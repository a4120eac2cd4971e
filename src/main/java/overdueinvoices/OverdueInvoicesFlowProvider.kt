/*
 * Supplies a value for a () -> Any slot on the overdue invoices fragment, chosen by branchIndex.
 * Index 0 returns viewModelFactory, and other indices post a flow event.
 */
package overdueinvoices

import com.mitavik.account.ui.pendingPayments.PendingPaymentsFlowEvent
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment

/**
 * Auto generated wrapper for lambda passed as a parameter.
 */
class OverdueInvoicesFlowProvider(
    val _this: OverdueInvoicesFragment,
    val branchIndex: Int
) : () -> Any {
    override fun invoke(): Any = when (branchIndex) {
        // Only this branch returns a useful object; the other branches are run for their
        // flowEvents side effect.
        0 ->
            _this.viewModelFactory
        1 ->
            _this.viewModel.flowEvents.setValue(
                PendingPaymentsFlowEvent.NavigateToStep(
                    PendingPaymentsViewModel.Steps.SelectBank
                )
            )
        else ->
            _this.viewModel.flowEvents.setValue(PendingPaymentsFlowEvent.CloseFlow)
    }
}
