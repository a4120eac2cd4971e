/*
 * Pairs a transaction list with a more-available flag that defaults to false.
 */
package com.mitavik.core.domain.models.activity

data class SyncTransactionsData(
    val transactions: List<ActivityTransaction>,
    val hasMoreTransactions: Boolean = false
)
