/*
 * Holds a saved card's brand, last four digits, optional expiry month and year, and status.
 */
package com.mitavik.core.domain.models.paymentmethod

data class CreditCard(
    val cardBrand: String,
    val last4Digits: String,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val cardStatus: String
)
