/*
 * Room entity for the easy_park_migration table. The id is left null on insert so Room generates
 * it, and both other columns may be null.
 */
package com.mitavik.core.repository.easyparkmigration.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "easy_park_migration")
data class EasyParkMigrationDb(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long? = null,
    @ColumnInfo(name = "one_time_token")
    @JvmField val oneTimeToken: String? = null,
    @ColumnInfo(name = "migration_id")
    @JvmField val migrationId: String? = null
)
