/*
 * Direct debit details; account holder and IBAN can be reassigned, while the country code is fixed
 * once built.
 */
package com.mitavik.core.domain.models.paymentmethod

data class DirectDebit(
    var accountHolder: String = "",
    var iban: String = "",
    val countryCode: String = ""
)
