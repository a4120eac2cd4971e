package com.mitavik.account.ui.models.invoices

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.mitavik.account.R

/**
 * How an invoice status shows in the list: the text appearance of the status line and its label.
 */
enum class InvoiceStatusUiModel(@StyleRes val styleResource: Int, @StringRes val textResource: Int) {
    SUCCESSFUL(R.style.SubHeadLine_Regular_Secondary, R.string.account_invoices_status_successful),
    REJECTED(R.style.SubHeadLine_Regular_Destructive, R.string.account_invoices_status_rejected),
    IN_PROCESS(R.style.SubHeadLine_Regular_Secondary, R.string.account_invoices_status_in_process),
    NEW(R.style.SubHeadLine_Regular_Primary, R.string.account_invoices_status_new),
    UNKNOWN(R.style.SubHeadLine_Regular_Secondary, R.string.account_invoices_status_unknown)
}
