/*
 * Defines the one-shot events that the view model sends to the activity: load progress, load
 * outcome, finished selection, and a submitted bank check.
 */
package com.mitavik.account.ui.paymentmethod.bankselection

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.paymentmethod.IdealDeepLinkConfig

sealed class BankSelectionEvent {
    object Loading : BankSelectionEvent()
    object LoadingFinished : BankSelectionEvent()
    /**
     * Stores the exception as a plain Exception?, which is the type the activity's showError
     * takes.
     */
    class LoadingFailed(exception: ResourceException?) : BankSelectionEvent() {
        val exception: Exception? = exception
    }
    class SelectedBank : BankSelectionEvent()
    class OnBankValidationSubmitted(
        val bankId: String,
        val deepLinkConfig: IdealDeepLinkConfig
    ) : BankSelectionEvent()
}
