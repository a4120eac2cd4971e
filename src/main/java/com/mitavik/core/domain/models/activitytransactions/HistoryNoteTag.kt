/*
 * A note with its creation time and client id; all three fields default to null.
 */
package com.mitavik.core.domain.models.activitytransactions

import java.util.Date

data class HistoryNoteTag(
    val note: String? = null,
    val createdAt: Date? = null,
    val clientId: Long? = null,
)
