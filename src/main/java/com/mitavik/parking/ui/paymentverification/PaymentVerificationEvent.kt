/*
 * Defines every event the verification view model emits to its observers. Only
 * LoadPaymentVerificationUrl carries data, namely the payment to load.
 */
package com.mitavik.parking.ui.paymentverification

import com.mitavik.core.domain.models.parking.PendingPayment

sealed class PaymentVerificationEvent {
    data class LoadPaymentVerificationUrl(val pendingPayment: PendingPayment) : PaymentVerificationEvent()
    object VerificationSuccess : PaymentVerificationEvent()
    object VerificationFailed : PaymentVerificationEvent()
    object VerificationCanceled : PaymentVerificationEvent()
    object ContentReady : PaymentVerificationEvent()
    object ContentLoadingFailed : PaymentVerificationEvent()
}
