/*
 * Marks a start-payment link; the default action is logged to analytics.
 */
package com.mitavik.account.ui.invoices.dynamicLinks

data class PendingInvoicesStartPaymentDeepLink(
    val action: String = "PayOverdueInvoices"
)
