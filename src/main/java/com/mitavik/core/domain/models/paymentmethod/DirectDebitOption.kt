/*
 * A country's direct debit option, with nullable flags for whether BIC and account holder are
 * required.
 */
package com.mitavik.core.domain.models.paymentmethod

data class DirectDebitOption(
    val countryCode: String? = null,
    val countryName: String? = null,
    val requiresBic: Boolean? = null,
    val requiresAccountHolder: Boolean? = null
)
