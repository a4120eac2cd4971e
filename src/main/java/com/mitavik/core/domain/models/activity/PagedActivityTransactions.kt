/*
 * One page of activity transactions; currentPage is private, so outside code reads only
 * transactions and hasNext.
 */
package com.mitavik.core.domain.models.activity

data class PagedActivityTransactions(
    val transactions: List<ActivityTransaction>?,
    private val currentPage: Int?,
    val hasNext: Boolean
)
