/*
 * Passes downloader callbacks on to the invoices view model. A finished download becomes an
 * OpenInvoice event, carrying the view model's file provider authority and the local URI, only if
 * its id still matches a loaded invoice. Errors are handed straight to the view model.
 */
package com.mitavik.account.ui.invoices

class InvoiceDownloadListener(private val activity: InvoicesActivity) :
    InvoiceDownloader.OnDownloadInvoice {

    override fun onInvoiceDownloaded(id: String, uri: String) {
        val invoices = activity.getViewModel().invoices

        invoices.firstOrNull { it.invoiceId == id }?.let {
            activity.getViewModel().events.value =
                InvoicesEvent.OpenInvoice(
                    activity.getViewModel().fileProviderAuthority,
                    uri
                )
        }
    }

    override fun onDownloadError(errorType: InvoiceDownloadErrorType) {
        activity.getViewModel().onDownloadError(errorType)
    }
}
