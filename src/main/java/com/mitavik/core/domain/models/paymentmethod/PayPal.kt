/*
 * Identifies a PayPal payment method by its account email alone.
 */
package com.mitavik.core.domain.models.paymentmethod

data class PayPal(val email: String)
