/*
 * Holds a price as display text plus a nullable VAT-included flag.
 */
package com.mitavik.core.domain.models.activity

data class ActivityTransactionPrice(
    val formattedAmount: String? = null,
    val isVatIncluded: Boolean? = null
)
