/*
 * Carries the outcome parsed from a result link, which chooses the screen that opens.
 */
package com.mitavik.account.ui.invoices.dynamicLinks

import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity

data class PendingInvoicesResultPaymentDeepLink(
    val result: PendingPaymentsResultActivity.Companion.Result
)
