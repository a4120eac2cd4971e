/*
 * Room insertion adapter that writes one NotificationAuditLogDb as a new audit_notification_logs
 * row. createQuery supplies a nineteen-placeholder INSERT, and bind fills those placeholders from
 * the entity in the same column order. The nested notification feedback is flattened into the five
 * notification_feedback columns.
 */
package com.mitavik.core.repository.audit.datasources.local;

import app.helpers.CommonHelpers;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.audit.datasources.local.models.NotificationAuditLogDb;
import com.mitavik.core.repository.audit.datasources.local.models.NotificationFeedbackAuditLogDb;

class NotificationAuditLogDaoInsertionAdapter extends EntityInsertionAdapter<NotificationAuditLogDb> {
 public NotificationAuditLogDaoInsertionAdapter(RoomDatabase database) {
  super(database);
 }

 @Override
 public final String createQuery() {
  // OR ABORT turns a constraint clash, such as a duplicate id, into an aborted statement and an
  // exception instead of replacing or skipping the row. The column order fixes the bind positions
  // used below: id is 1 and the feedback columns are 15 to 19.
  return "INSERT OR ABORT INTO `audit_notification_logs` (`id`,`user_agent`,`client_id`,`user_id`,`supplier_id`,`country`,`brand`,`customer_action`,`log_type`,`log_timestamp_utc`,`device`,`device_type`,`device_system`,`device_system_version`,`notification_feedbackchannel`,`notification_feedbackcampaign_id`,`notification_feedbackmautic_id`,`notification_feedbackaction`,`notification_feedbackdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
 }

 @Override
 public final void bind(SupportSQLiteStatement statement, NotificationAuditLogDb entity) {
  // Every field gets the same null check, because a null Long cannot be unboxed for bindLong and
  // bindString does not take null. A null id is stored as SQL NULL, and the column's own
  // declaration decides what the database does with it.
  if (entity.id == null) {
   statement.bindNull(1);
  } else {
   statement.bindLong(1, entity.id.longValue());
  }
  if (entity.userAgent == null) {
   statement.bindNull(2);
  } else {
   statement.bindString(2, entity.userAgent);
  }
  if (entity.clientId == null) {
   statement.bindNull(3);
  } else {
   statement.bindString(3, entity.clientId);
  }
  if (entity.userId == null) {
   statement.bindNull(4);
  } else {
   statement.bindString(4, entity.userId);
  }
  if (entity.supplierId == null) {
   statement.bindNull(5);
  } else {
   statement.bindString(5, entity.supplierId);
  }
  if (entity.country == null) {
   statement.bindNull(6);
  } else {
   statement.bindString(6, entity.country);
  }
  if (entity.brand == null) {
   statement.bindNull(7);
  } else {
   statement.bindString(7, entity.brand);
  }
  if (entity.customerAction == null) {
   statement.bindNull(8);
  } else {
   statement.bindString(8, entity.customerAction);
  }
  if (entity.logType == null) {
   statement.bindNull(9);
  } else {
   statement.bindString(9, entity.logType);
  }
  if (entity.logTimestampUtc == null) {
   statement.bindNull(10);
  } else {
   statement.bindString(10, entity.logTimestampUtc);
  }
  if (entity.device == null) {
   statement.bindNull(11);
  } else {
   statement.bindString(11, entity.device);
  }
  if (entity.deviceType == null) {
   statement.bindNull(12);
  } else {
   statement.bindString(12, entity.deviceType);
  }
  if (entity.deviceSystem == null) {
   statement.bindNull(13);
  } else {
   statement.bindString(13, entity.deviceSystem);
  }
  if (entity.deviceSystemVersion == null) {
   statement.bindNull(14);
  } else {
   statement.bindString(14, entity.deviceSystemVersion);
  }
  // The feedback object is optional. When it is present, each of its five fields is bound on its
  // own, so a feedback with only a channel stores that channel and NULL in positions 16 to 19.
  NotificationFeedbackAuditLogDb feedbackAuditLogDb = entity.notificationFeedback;
  if (feedbackAuditLogDb != null) {
   if (feedbackAuditLogDb.channel == null) {
    statement.bindNull(15);
   } else {
    statement.bindString(15, feedbackAuditLogDb.channel);
   }
   if (feedbackAuditLogDb.campaignId == null) {
    statement.bindNull(16);
   } else {
    statement.bindString(16, feedbackAuditLogDb.campaignId);
   }
   if (feedbackAuditLogDb.mauticId == null) {
    statement.bindNull(17);
   } else {
    statement.bindString(17, feedbackAuditLogDb.mauticId);
   }
   if (feedbackAuditLogDb.action == null) {
    statement.bindNull(18);
   } else {
    statement.bindString(18, feedbackAuditLogDb.action);
   }
   if (feedbackAuditLogDb.date == null) {
    statement.bindNull(19);
   } else {
    statement.bindString(19, feedbackAuditLogDb.date);
   }
  } else {
   // Without a feedback object, positions 15 through 18 are passed to CommonHelpers.bindNulls and
   // position 19 is set to NULL directly, which covers all five feedback columns.
   CommonHelpers.bindNulls(statement, 15, 16, 17, 18);
   statement.bindNull(19);
  }
 }
}
