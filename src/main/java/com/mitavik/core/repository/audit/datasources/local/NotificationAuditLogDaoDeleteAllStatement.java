/*
 * Room shared statement whose query removes every row from audit_notification_logs, compiled once
 * and reused across executions.
 */
package com.mitavik.core.repository.audit.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationAuditLogDaoDeleteAllStatement extends SharedSQLiteStatement {
 public NotificationAuditLogDaoDeleteAllStatement(RoomDatabase database) {
  super(database);
 }

 @Override
 public final String createQuery() {
  return "DELETE FROM audit_notification_logs";
 }
}
