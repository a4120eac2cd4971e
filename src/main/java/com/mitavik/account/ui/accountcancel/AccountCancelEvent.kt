/*
 * One-shot navigation outcomes that the cancel view model emits for the hosting activity to act
 * on.
 */
package com.mitavik.account.ui.accountcancel

sealed class AccountCancelEvent {
    object NavigateToMembership : AccountCancelEvent()
    data class NavigateToAccountTab(val doLogout: Boolean) : AccountCancelEvent()
    data class NavigateToStep(val step: AccountCancelViewModel.Step) : AccountCancelEvent()
    object FinishFlow : AccountCancelEvent()
    data class NavigateToError(val error: Exception?) : AccountCancelEvent()
}
