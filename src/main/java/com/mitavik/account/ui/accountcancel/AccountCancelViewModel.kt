/*
 * Drives the account-cancel flow: the current step goes out through stepState and one-shot
 * navigation through events. start resets the configuration and opens Reasons. Screens move
 * forward with updateStep and notifySuccess and report failures with notifyError. handleStep maps
 * a back press on each step to going back or leaving. Analytics are logged when the flow is left
 * from Reasons and on errors.
 */
package com.mitavik.account.ui.accountcancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent

class AccountCancelViewModel(internal val accountAnalyticsManager: AccountAnalyticsManager) : BaseViewModel() {

    enum class Step {
        Reasons,
        Summary,
        Success
    }

    internal val eventSource = SingleLiveEvent<AccountCancelEvent>()
    val events: SingleLiveEvent<AccountCancelEvent> = eventSource

    internal val stepSource = MutableLiveData<Step>()
    /**
     * Repeats are dropped, so setting the step already shown does not rebuild its screen;
     * NavigateToStep events bypass this.
     */
    val stepState: LiveData<Step> = stepSource.distinctUntilChanged()

    internal val configurationSource = MutableLiveData<AccountCancelConfiguration>()
    val configurationState: LiveData<AccountCancelConfiguration> = configurationSource.distinctUntilChanged()

    override fun start(extras: Extras?) {
        // Set synchronously, so observers see the empty configuration before the posted step
        // below.
        configurationSource.value = AccountCancelConfiguration(
            selectedReasons = null,
            otherReason = null
        )
        stepSource.postValue(Step.Reasons)
    }

    fun handleStep(step: Step?) {
        val event = when (step) {
            // A null step is treated like the first step, so back leaves the flow.
            Step.Reasons, null -> {
                accountAnalyticsManager.logEvent("DeletionExitFlow")
                AccountCancelEvent.FinishFlow
            }

            Step.Summary -> {
                stepSource.value = Step.Reasons
                // Returns without an event; the step change alone brings back the Reasons screen.
                return
            }

            Step.Success -> {
                // The activity finishes on this event.
                AccountCancelEvent.NavigateToAccountTab(doLogout = false)
            }
        }
        eventSource.value = event
    }

    /**
     * Moves the flow to [step]; [viewModel] is not read and the configuration stays as it is.
     */
    fun updateStep(viewModel: BaseViewModel?, step: Step) {
        stepSource.value = step
    }

    fun notifySuccess() {
        stepSource.value = Step.Success
    }

    fun notifyError(error: Exception?) {
        accountAnalyticsManager.logEvent("DeletionError")
        eventSource.value = AccountCancelEvent.NavigateToError(error)
    }

    /**
     * Closing the error screen leaves the flow.
     */
    fun onErrorCloseClicked() {
        eventSource.value = AccountCancelEvent.FinishFlow
    }
}
