/*
 * Declares the Room database for audit logs and notification audit logs, with one DAO per table.
 * Its companion holds a shared volatile instance slot and the version 1 to 2 migration. That
 * migration discards both old tables and recreates them with the version 2 columns, so any logs
 * stored under version 1 are lost on upgrade.
 */
package com.mitavik.core.repository

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mitavik.core.repository.audit.datasources.local.AuditLogDao
import com.mitavik.core.repository.audit.datasources.local.NotificationAuditLogDao

abstract class FrontendLoggingDatabase : RoomDatabase() {

    abstract fun auditLogDao(): AuditLogDao

    abstract fun notificationAuditLogDao(): NotificationAuditLogDao

    companion object {
        /**
         * Volatile, so a database stored here by one thread is visible to readers on other
         * threads.
         */
        @Volatile
        var instance: FrontendLoggingDatabase? = null

        /**
         * Room runs this when version 2 code opens a version 1 file. It takes effect only when it
         * is registered with the database builder.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {

                override fun migrate(db: SupportSQLiteDatabase) {
                    with(db) {
                        // The tables are dropped rather than altered, and the old rows are not
                        // copied, so the upgrade clears every stored log.
                        execSQL("DROP TABLE audit_logs")
                        execSQL("DROP TABLE audit_notification_logs")
                        // Column names, types and nullability here must match the version 2
                        // entities exactly. Room checks the schema after migrate and throws on a
                        // mismatch. Every column except id is nullable TEXT.
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `audit_logs` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                "`user_agent` TEXT, " +
                                "`client_id` TEXT, " +
                                "`user_id` TEXT, " +
                                "`supplier_id` TEXT, " +
                                "`country` TEXT, " +
                                "`brand` TEXT, " +
                                "`customer_action` TEXT, " +
                                "`current_view_name` TEXT, " +
                                "`mobile_number` TEXT, " +
                                "`log_type` TEXT, " +
                                "`data` TEXT, " +
                                "`log_timestamp_utc` TEXT, " +
                                "`trace_parent` TEXT, " +
                                "`event` TEXT, " +
                                "`version` TEXT, " +
                                "`device` TEXT, " +
                                "`device_type` TEXT, " +
                                "`device_system` TEXT, " +
                                "`device_system_version` TEXT, " +
                                "`timestamp_utc` TEXT)",
                        )

                        // AUTOINCREMENT means ids are never reused within this table's life, even
                        // after rows are deleted.
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `audit_notification_logs` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                "`log_type` TEXT, " +
                                "`client_id` TEXT, " +
                                "`user_id` TEXT, " +
                                "`brand` TEXT, " +
                                "`user_agent` TEXT, " +
                                "`customer_action` TEXT, " +
                                "`country` TEXT, " +
                                "`supplier_id` TEXT, " +
                                "`device` TEXT, " +
                                "`device_type` TEXT, " +
                                "`device_system` TEXT, " +
                                "`device_system_version` TEXT, " +
                                "`log_timestamp_utc` TEXT, " +
                                "`notification_feedbackchannel` TEXT, " +
                                "`notification_feedbackcampaign_id` TEXT, " +
                                "`notification_feedbackmautic_id` TEXT, " +
                                "`notification_feedbackaction` TEXT, " +
                                "`notification_feedbackdate` TEXT)",
                        )
                    }
                }
            }
    }
}
