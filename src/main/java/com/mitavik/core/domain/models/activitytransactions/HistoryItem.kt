/*
 * One history entry; every field is nullable and defaults to null, so HistoryItem() is valid.
 */
package com.mitavik.core.domain.models.activitytransactions

import java.util.Date

data class HistoryItem(
    val id: Long? = null,
    val type: HistoryItemType? = null,
    val startUtc: Date? = null,
    val item: String? = null
)
