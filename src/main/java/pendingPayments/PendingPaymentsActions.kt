/*
 * A no-argument action bound to the activity, chosen by kind: kind 0 returns the activity's
 * viewModelFactory. Kind 1 passes null to onStepSelected, kind 2 passes Steps.Invoices, and any
 * other kind passes Steps.SelectBank.
 */
package pendingPayments

import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel

internal class PendingPaymentsActions(
    private val activity: PendingPaymentsActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.viewModelFactory
            }
            1 -> {
                activity.viewModel.onStepSelected(null)
            }
            2 -> {
                activity.viewModel.onStepSelected(PendingPaymentsViewModel.Steps.Invoices)
            }
            else -> {
                activity.viewModel.onStepSelected(PendingPaymentsViewModel.Steps.SelectBank)
            }
        }
    }
}
