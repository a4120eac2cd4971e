/*
 * Defines the closed set of one-shot events that InvoicesViewModel posts through its events field.
 * They cover loading, listing, download, open and error outcomes, plus permission prompts. Because
 * the class is sealed, a when over it can cover every case without an else branch.
 */
package com.mitavik.account.ui.invoices

import android.net.Uri
import com.mitavik.account.ui.models.invoices.InvoiceUiModel
import com.mitavik.core.domain.models.account.Invoice

sealed class InvoicesEvent {
    class OpenInvoice(val fileProviderAuthority: String, val downloadedFilePath: String) : InvoicesEvent()
    class ContentLoadingError(val exception: Exception? = null) : InvoicesEvent()
    class ShowInvoices(val invoices: List<InvoiceUiModel>, val moreInvoicesLink: String) : InvoicesEvent()
    class DownloadInvoice(val invoice: Invoice, val uri: Uri?, val token: String) : InvoicesEvent()
    class Error(val exception: Exception? = null) : InvoicesEvent()
    class OpenWebInvoicesLink(val invoicesLink: String) : InvoicesEvent()
    object NotDownloadable : InvoicesEvent()
    object AskForPermissions : InvoicesEvent()
    object ShowNonGrantedPermissionsDialog : InvoicesEvent()
    object LoadingInvoices : InvoicesEvent()
}
