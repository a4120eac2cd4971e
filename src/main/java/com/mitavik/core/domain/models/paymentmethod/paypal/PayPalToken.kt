/*
 * Wraps a single non-null PayPal token string as its own type.
 */
package com.mitavik.core.domain.models.paymentmethod.paypal

data class PayPalToken(val token: String)
