/*
 * Lists the one-off outcomes the summary view model sends to its fragment, which either navigates
 * or opens a URL.
 */
package com.mitavik.account.ui.accountcancel.summary

sealed class AccountCancelSummaryEvent {
    data class OpenExternalUrl(val url: String) : AccountCancelSummaryEvent()
    data class NavigateToErrorScreen(val error: Exception?) : AccountCancelSummaryEvent()
    object NavigateToSuccess : AccountCancelSummaryEvent()
    object NavigateToChangeMembership : AccountCancelSummaryEvent()
}
