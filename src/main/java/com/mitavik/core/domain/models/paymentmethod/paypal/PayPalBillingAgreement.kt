/*
 * Holds a PayPal billing agreement's nonce, email and names; each may be null.
 */
package com.mitavik.core.domain.models.paymentmethod.paypal

data class PayPalBillingAgreement(
    val nonce: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?
)
