/*
 * Steps of the card-verification flow sent to the activity: session loading and its result, page
 * content readiness, and the verification outcome that ends the screen.
 */
package com.mitavik.onboarding.ui.registration.creditcard

import com.mitavik.core.domain.exceptions.ResourceException

sealed class CreditCardEvent {
    object Loading : CreditCardEvent()
    class LoadingSessionFailed(val exception: ResourceException?) : CreditCardEvent()
    class LoadingSessionSuccess(val url: String) : CreditCardEvent()
    object ContentReady : CreditCardEvent()
    object ContentLoadingFailed : CreditCardEvent()
    object VerificationSuccessAndGoToPaymentMethodAdded : CreditCardEvent()
    object VerificationFailed : CreditCardEvent()
    object VerificationCanceled : CreditCardEvent()
}
