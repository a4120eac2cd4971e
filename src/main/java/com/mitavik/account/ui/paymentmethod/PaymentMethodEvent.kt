/*
 * Lists the events that can drive the payment method screen. Most are singleton objects.
 * LoadingFailed optionally carries an exception, and NavigateToAllarenDirectDebit carries terms
 * text.
 */
package com.mitavik.account.ui.paymentmethod

sealed class PaymentMethodEvent {

    /**
     * The exception defaults to null, so a failure can be reported without a cause.
     */
    class LoadingFailed(val exception: Exception? = null) : PaymentMethodEvent()
    object NavigateToAddCreditCard : PaymentMethodEvent()
    object NavigateToBankSelection : PaymentMethodEvent()
    object NavigateToDirectDebit : PaymentMethodEvent()
    data class NavigateToAllarenDirectDebit(val termsText: String) : PaymentMethodEvent()
    object LoadingFinished : PaymentMethodEvent()
    object ShowLoading : PaymentMethodEvent()
    object LaunchPayPalBillingAgreementFlow : PaymentMethodEvent()
    object ShowDisabledDialogDueToMigration : PaymentMethodEvent()
}
