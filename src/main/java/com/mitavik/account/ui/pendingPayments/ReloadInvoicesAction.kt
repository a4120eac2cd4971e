/*
 * A callable that reruns the activity view model's invoice load without extras.
 */
package com.mitavik.account.ui.pendingPayments

class ReloadInvoicesAction(
    private val activity: PendingPaymentsActivity
): () -> Unit {
    override fun invoke() {
        activity.viewModel.loadInvoices(null)
    }

}
