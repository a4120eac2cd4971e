/*
 * Lets loadPaymentVerification receive the pending payment through the generic Extras type.
 */
package com.mitavik.parking.ui.paymentverification

import com.mitavik.core.domain.models.parking.PendingPayment
import com.mitavik.core.presentation.Extras

data class PaymentVerificationExtras(val pendingPayment: PendingPayment) : Extras()
