/*
 * Lists every change the credit card screen observes: session loading and its outcome, web content
 * readiness, and the verification result.
 */
package com.mitavik.account.ui.paymentmethod.creditcard

import com.mitavik.core.domain.exceptions.ResourceException

sealed class CreditCardEvent {

    object Loading : CreditCardEvent()

    /**
     * The headers may be null, and the activity replaces null with an empty map before calling
     * loadUrl.
     */
    class LoadingSessionSuccess(val url: String, val headers: Map<String, String>?) : CreditCardEvent()

    class LoadingSessionFailed(val error: ResourceException?) : CreditCardEvent()

    object ContentReady : CreditCardEvent()

    object ContentLoadingFailed : CreditCardEvent()

    object VerificationSuccess : CreditCardEvent()

    object VerificationFailed : CreditCardEvent()

    object VerificationCanceled : CreditCardEvent()
}
