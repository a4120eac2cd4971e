/*
 * Handles the confirm tap on the cancel-summary screen through the fragment's summary view model.
 * It shows the button spinner, logs the confirmation and runs the cancellation with the reasons
 * held in the configuration. It then posts either a success or an error navigation event.
 */
package com.mitavik.account.ui.accountcancel.summary

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mitavik.account.ui.accountcancel.AccountCancelConfiguration
import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.launch

class ConfirmButtonClickListener constructor(
    private val fragment: AccountCancelSummaryFragment,
    private val configuration: AccountCancelConfiguration
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.summaryViewModel
        viewModel.buttonLoadingFlag.postValue(true)
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.ioDispatcher) {
            // Logged before the request, so the event is sent even when the cancellation then
            // fails.
            viewModel.accountAnalyticsManager.logEvent("DeletionConfirmed")

            val result = viewModel.accountCancelUseCase.cancelAccount(
                configuration.otherReason,
                configuration.selectedReasons
            )
            // Cleared for both outcomes before the navigation event is chosen.
            viewModel.buttonLoadingFlag.postValue(false)
            if (result.state == ResourceStatus.SUCCESS) {
                // Called before the success event is posted.
                viewModel.getIdentifyUseCase.identifyActiveAccount(null)
                viewModel.navigationEvent.postValue(AccountCancelSummaryEvent.NavigateToSuccess)
            } else {
                viewModel.navigationEvent.postValue(AccountCancelSummaryEvent.NavigateToErrorScreen(result.error))
            }
        }
    }
}
