package com.mitavik.onboarding.ui.registration.paymentmethods

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel

sealed class PaymentMethodsEvent {
    /**
     * When available is false, the activity hides all content and shows the progress overlay.
     */
    class SetupFeaturesAvailabilityUi(
        val available: Boolean
    ) : PaymentMethodsEvent()

    object Loading : PaymentMethodsEvent()

    object LoadingFinished : PaymentMethodsEvent()

    /**
     * Both fields are nullable. The type picks the step that adds the payment method, a null type
     * the credit card step; allarenTerms are the terms that the DorreNex step shows.
     */
    class PaymentMethodSelectedAndGoToPaymentMethodAdded(
        val paymentMethodType: PaymentMethodTypeUiModel?,
        val allarenTerms: String?
    ) : PaymentMethodsEvent()

    object SkipPaymentMethod : PaymentMethodsEvent()

    class LoadingFailed(
        exception: ResourceException?,
    ) : PaymentMethodsEvent() {
        /**
         * The constructor takes a ResourceException but exposes it only as Exception.
         */
        val exception: Exception? = exception
    }

    object LaunchPayPalBillingAgreementFlow : PaymentMethodsEvent()
}
