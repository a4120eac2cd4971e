/*
 * When invoked, launches a coroutine on the activity's view model that resolves the invoices page
 * URL, then posts an OpenWebInvoicesLink event carrying it.
 */
package com.mitavik.account.ui.invoices

import kotlinx.coroutines.launch

class InvoiceFooterClickAction(private val activity: InvoicesActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        viewModel.launch {
            val invoicesUrl = viewModel.loadInvoicesUrl()
            viewModel.events.value = InvoicesEvent.OpenWebInvoicesLink(invoicesUrl)
        }
    }
}
