/*
 * Declares cursor-based access to stored migration records: listing, counting and inserting them,
 * updating a token by migration id, and deleting by token or by migration id.
 */
package com.mitavik.core.repository.easyparkmigration

import android.database.Cursor
import com.mitavik.core.repository.easyparkmigration.models.EasyParkMigrationDb

interface EasyParkMigrationDao {
    fun queryAll(): Cursor?
    fun count(): Int
    fun insert(entity: EasyParkMigrationDb): Long
    fun updateOneTimeToken(token: String, migrationId: String): Int
    fun deleteByOneTimeToken(oneTimeToken: String): Int
    fun deleteByMigrationId(migrationId: String): Int
}
