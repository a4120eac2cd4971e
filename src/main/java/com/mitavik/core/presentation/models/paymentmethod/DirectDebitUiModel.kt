/*
 * Display data for a direct debit account; its fields are mutable vars.
 */
package com.mitavik.core.presentation.models.paymentmethod

data class DirectDebitUiModel(
    var accountHolder: String,
    var iban: String,
    var countryCode: String,
)
