/*
 * Navigation event carrying the selected predefined reason ids and the optional free-text reason.
 */
package com.mitavik.account.ui.accountcancel.reasons

sealed class AccountCancelReasonsEvent {
    data class NavigateToSummary(
        val selectedReasons: List<Long>,
        val otherReason: String?
    ) : AccountCancelReasonsEvent()
}
