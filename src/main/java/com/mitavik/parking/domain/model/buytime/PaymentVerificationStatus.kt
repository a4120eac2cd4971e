/*
 * Models payment verification as unknown, verified, or requested, where a requested check carries
 * the pending payment it concerns.
 */
package com.mitavik.parking.domain.model.buytime

import com.mitavik.core.domain.models.parking.PendingPayment

sealed class PaymentVerificationStatus {
    object Unknown : PaymentVerificationStatus()
    object Verified : PaymentVerificationStatus()
    data class VerificationRequested(val pendingPayment: PendingPayment) : PaymentVerificationStatus()
}
