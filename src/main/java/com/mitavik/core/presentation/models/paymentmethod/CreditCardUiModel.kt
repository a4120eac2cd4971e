/*
 * Display data for one saved card; expiry month and year are nullable.
 */
package com.mitavik.core.presentation.models.paymentmethod

data class CreditCardUiModel(
    val cardBrand: String,
    val last4Digits: String,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val cardStatus: String,
)
