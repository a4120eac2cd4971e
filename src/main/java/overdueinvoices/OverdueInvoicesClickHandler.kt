/*
 * Routes clicks from the overdue invoices screen to its view model by branchIndex: 0 selects the
 * Invoices step, 1 asks the flow to move to SelectBank, and any other value closes the flow; the
 * clicked view is not read.
 */
package overdueinvoices

import android.view.View
import com.mitavik.account.ui.pendingPayments.PendingPaymentsFlowEvent
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment

/**
 * Auto generated wrapper for lambda passed as a parameter.
 */
class OverdueInvoicesClickHandler(
    val _this: OverdueInvoicesFragment,
    val branchIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branchIndex) {
            0 -> _this.viewModel.onStepSelected(PendingPaymentsViewModel.Steps.Invoices)
            // Unlike branch 0, this posts a navigation event through flowEvents instead of calling
            // onStepSelected.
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
}
