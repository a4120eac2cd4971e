/*
 * Room DAO for the AuditLogDb table: inserts one row and returns its generated row id, reads every
 * row, and deletes a given batch.
 */
package com.mitavik.core.repository.audit.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.mitavik.core.repository.audit.datasources.local.models.AuditLogDb

@Dao
interface AuditLogDao {
    /**
     * Room matches rows by primary key and skips any that are no longer stored.
     */
    @Delete
    fun delete(auditLogs: List<AuditLogDb>)

    @Insert
    fun insert(auditLog: AuditLogDb): Long

    @Query("SELECT * FROM AuditLogDb")
    fun getAll(): ArrayList<AuditLogDb>
}
