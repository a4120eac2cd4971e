/*
 * Events a payment-methods view model can send to the screen. Single-state events are objects, and
 * events that carry data are classes.
 */
package com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel

sealed class NewRegistrationPaymentMethodsEvent {

    object Loading : NewRegistrationPaymentMethodsEvent()

    object LoadingFinished : NewRegistrationPaymentMethodsEvent()

    class LoadingFailed(val exception: ResourceException?) : NewRegistrationPaymentMethodsEvent()

    /**
     * Carries whether the license plate feature is available.
     */
    class SetupFeaturesAvailabilityUi(val isLicensePlateAvailable: Boolean) : NewRegistrationPaymentMethodsEvent()

    /**
     * The selected type and its label are both nullable, so a receiver must handle navigation with
     * no selected method.
     */
    class PaymentMethodSelectedAndGoToPaymentMethodAdded(
        val selectedPaymentMethodType: PaymentMethodTypeUiModel?,
        val selectedPaymentMethodLabel: String?
    ) : NewRegistrationPaymentMethodsEvent()

    object SkipPaymentMethod : NewRegistrationPaymentMethodsEvent()

    object LaunchPayPalBillingAgreementFlow : NewRegistrationPaymentMethodsEvent()
}
