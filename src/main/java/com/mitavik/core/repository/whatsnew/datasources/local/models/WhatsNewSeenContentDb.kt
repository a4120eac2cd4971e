/*
 * Room table row marking one "what's new" content item as seen by a client and user.
 */
package com.mitavik.core.repository.whatsnew.datasources.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id at insert time lets Room generate the primary key.
 */
@Entity(tableName = "whats_new_seen_content")
data class WhatsNewSeenContentDb constructor(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    @ColumnInfo(name = "content_id")
    val contentId: String? = null,
    @ColumnInfo(name = "client_id")
    val clientId: Long? = null,
    @ColumnInfo(name = "user_id")
    val userId: Long? = null
)
