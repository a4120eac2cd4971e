/*
 * Holds the URL of a payment that is still to be completed.
 */
package com.mitavik.core.domain.models.parking

data class PendingPayment(
    val paymentUrl: String
)
