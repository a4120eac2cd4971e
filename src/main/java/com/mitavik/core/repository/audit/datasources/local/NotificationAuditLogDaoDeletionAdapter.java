/*
 * Room deletion adapter that removes one audit_notification_logs row per entity, matched by
 * primary-key id. Only the id is bound; the other fields play no part in the delete.
 */
package com.mitavik.core.repository.audit.datasources.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.audit.datasources.local.models.NotificationAuditLogDb;

class NotificationAuditLogDaoDeletionAdapter extends EntityDeletionOrUpdateAdapter<NotificationAuditLogDb> {
 public NotificationAuditLogDaoDeletionAdapter(RoomDatabase database) {
  super(database);
 }

 @Override
 public final String createQuery() {
  return "DELETE FROM `audit_notification_logs` WHERE `id` = ?";
 }

 @Override
 public final void bind(SupportSQLiteStatement statement, NotificationAuditLogDb entity) {
  // A null id binds SQL NULL, and `id` = NULL is never true, so such an entity deletes no row.
  if (entity.id == null) {
   statement.bindNull(1);
  } else {
   statement.bindLong(1, entity.id.longValue());
  }
 }
}
