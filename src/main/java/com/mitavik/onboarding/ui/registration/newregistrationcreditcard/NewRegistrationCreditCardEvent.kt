/*
 * Events the credit card view model emits to its screen, and the activity's observer handles every
 * subtype.
 */
package com.mitavik.onboarding.ui.registration.newregistrationcreditcard

import com.mitavik.core.domain.exceptions.ResourceException

sealed class NewRegistrationCreditCardEvent {
    object Loading : NewRegistrationCreditCardEvent()
    /**
     * Holds the page address and the headers sent with its request.
     */
    class LoadingSessionSuccess(
        val url: String,
        val headers: Map<String, String>,
    ) : NewRegistrationCreditCardEvent()
    /**
     * The exception may be null, yet it still reaches the error view and analytics.
     */
    class LoadingSessionFailed(val exception: ResourceException?) : NewRegistrationCreditCardEvent()
    object VerificationSuccessAndGoToPaymentMethodAdded : NewRegistrationCreditCardEvent()
    object VerificationFailed : NewRegistrationCreditCardEvent()
    object VerificationCanceled : NewRegistrationCreditCardEvent()
    object ContentReady : NewRegistrationCreditCardEvent()
    object ContentLoadingFailed : NewRegistrationCreditCardEvent()
}
