/*
 * Lists the states and outcomes that the bank selection screen receives through the view model's
 * event LiveData. They run from loading and its failure to verification results and a redirect
 * carrying a URL and deep-link config.
 */
package com.mitavik.onboarding.ui.registration.bankselection

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.paymentmethod.IdealDeepLinkConfig

sealed class BankSelectionEvent {
    object Loading : BankSelectionEvent()
    class LoadingFailed(error: ResourceException?) : BankSelectionEvent() {
        /**
         * The value is stored as a nullable plain Exception, so readers see it without its
         * ResourceException type.
         */
        val error: Exception? = error
    }
    object LoadingFinished : BankSelectionEvent()
    object AccountVerifiedAndGoToPaymentMethodAdded : BankSelectionEvent()
    object AccountVerificationFailed : BankSelectionEvent()
    class SelectedBank : BankSelectionEvent()
    class GoToIdealVerification(val url: String, val config: IdealDeepLinkConfig) : BankSelectionEvent()
}
