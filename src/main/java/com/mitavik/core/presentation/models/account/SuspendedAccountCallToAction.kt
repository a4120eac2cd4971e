/*
 * Closed set of dialog actions. Both URL cases carry a non-null url, and NoAction carries none.
 */
package com.mitavik.core.presentation.models.account

sealed class SuspendedAccountCallToAction {
    object NoAction : SuspendedAccountCallToAction()
    data class PendingIdealInvoices(val url: String) : SuspendedAccountCallToAction()
    data class PendingUrl(val url: String) : SuspendedAccountCallToAction()
}
