/*
 * Kinds of invoice download failure, each keyed by the status reason code it matches.
 */
package com.mitavik.account.ui.invoices

enum class InvoiceDownloadErrorType(internal val httpCode: Int) {
    Unauthorized(401),
    Unhandled(-1);

    companion object
}
