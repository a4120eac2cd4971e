/*
 * Display data for a PayPal payment method, holding only its email.
 */
package com.mitavik.core.presentation.models.paymentmethod

data class PayPalUiModel(val email: String)
