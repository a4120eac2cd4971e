/*
 * Singleton whose string form is the query text that marks invoice links.
 */
package com.mitavik.account.ui.invoices.dynamicLinks

object InvoiceDeepLink {
    override fun toString(): String = "action=invoices"
}
