/*
 * Carries a transaction's type, description and reservation number, all nullable.
 */
package com.mitavik.core.domain.models.activity

data class ActivityTransactionInfo(
    val transactionType: ActivityTransactionType? = null,
    val description: String? = null,
    val reservationNumber: String? = null
)
