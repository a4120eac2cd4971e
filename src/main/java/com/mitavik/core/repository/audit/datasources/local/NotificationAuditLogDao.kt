/*
 * Room DAO for the NotificationAuditLogDb table: inserts one row and returns its generated id,
 * reads all rows, and deletes a batch matched by primary key.
 */
package com.mitavik.core.repository.audit.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.mitavik.core.repository.audit.datasources.local.models.NotificationAuditLogDb

@Dao
interface NotificationAuditLogDao {
    @Delete
    fun delete(auditLogs: List<NotificationAuditLogDb>)

    @Insert
    fun insert(auditLog: NotificationAuditLogDb): Long

    @Query("SELECT * FROM NotificationAuditLogDb")
    fun getAll(): ArrayList<NotificationAuditLogDb>
}
