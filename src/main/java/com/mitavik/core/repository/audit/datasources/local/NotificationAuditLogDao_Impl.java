/*
 * Room data-access implementation for audit_notification_logs, turning calls into SQL through the
 * adapters above and a hand-built query. The constructor ties each adapter it creates to the same
 * RoomDatabase held in __db. insert and delete each open a transaction on that database, hand the
 * entity or list to the matching adapter, and commit only if the adapter returns without throwing.
 * getAll reads at most fifty rows through a pooled RoomSQLiteQuery and maps each row back into a
 * NotificationAuditLogDb, rebuilding the nested feedback only when some feedback column holds a
 * value.
 */
package com.mitavik.core.repository.audit.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mitavik.core.repository.audit.datasources.local.models.NotificationAuditLogDb;
import com.mitavik.core.repository.audit.datasources.local.models.NotificationFeedbackAuditLogDb;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAuditLogDao_Impl implements NotificationAuditLogDao {
 public final RoomDatabase __db;
 public final EntityDeletionOrUpdateAdapter<NotificationAuditLogDb> __deletionAdapterOfNotificationAuditLogDb;
 public final EntityInsertionAdapter<NotificationAuditLogDb> __insertionAdapterOfNotificationAuditLogDb;

 public NotificationAuditLogDao_Impl(RoomDatabase database) {
  this.__db = database;
  RoomDatabase roomDatabase = database;
  this.__insertionAdapterOfNotificationAuditLogDb = new NotificationAuditLogDaoInsertionAdapter(roomDatabase);
  this.__deletionAdapterOfNotificationAuditLogDb = new NotificationAuditLogDaoDeletionAdapter(roomDatabase);
  new NotificationAuditLogDaoUpdateAdapter(roomDatabase);
  new NotificationAuditLogDaoDeleteAllStatement(roomDatabase);
 }

 /**
  * Returns the row id reported by insertAndReturnId. If the adapter throws, for instance on an OR
  * ABORT conflict, setTransactionSuccessful is skipped and endTransaction in the finally block
  * rolls the insert back before the exception reaches the caller.
  */
 @Override
 public final long insert(NotificationAuditLogDb auditLogDb) {
  RoomDatabase db = this.__db;
  db.assertNotSuspendingTransaction();
  db.beginTransaction();
  long _result;
  try {
   _result = this.__insertionAdapterOfNotificationAuditLogDb.insertAndReturnId(auditLogDb);
   db.setTransactionSuccessful();
  } finally {
   db.endTransaction();
  }
  return _result;
 }

 // Removes the given logs from the table through the deletion adapter.
 @Override
 public final void delete(List<NotificationAuditLogDb> list) {
  RoomDatabase db = this.__db;
  db.assertNotSuspendingTransaction();
  db.beginTransaction();
  try {
   // All entities are deleted in one transaction: if any delete throws, none of them is removed.
   // handleMultiple returns the number of rows removed, and this method does not pass that count
   // on. An entity with a null id, or with an id no longer present, removes nothing and raises no
   // error.
   this.__deletionAdapterOfNotificationAuditLogDb.handleMultiple(list);
   db.setTransactionSuccessful();
  } finally {
   db.endTransaction();
  }
 }

 @Override
 public final ArrayList<NotificationAuditLogDb> getAll() {
  RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audit_notification_logs LIMIT ?", 1);
  // At most 50 rows come back per call. With no ORDER BY, SQLite picks which 50 of a larger table
  // are returned, and the same rows can appear again on the next call unless they were deleted.
  _statement.bindLong(1, 50);
  RoomDatabase db = this.__db;
  db.assertNotSuspendingTransaction();
  Cursor _cursor = DBUtil.query(db, _statement, false);
  ArrayList<NotificationAuditLogDb> _list;
  try {
   // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
   // result lacks any of these nineteen columns, so renaming a column breaks reads here.
   int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
   int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
   int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
   int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
   int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_id");
   int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
   int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
   int _cursorIndexOfCustomerAction = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_action");
   int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "log_type");
   int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "log_timestamp_utc");
   int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
   int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
   int _cursorIndexOfSystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_system");
   int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "device_system_version");
   int _cursorIndexOfNotificationFeedbackChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_feedbackchannel");
   int _cursorIndexOfNotificationFeedbackCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_feedbackcampaign_id");
   int _cursorIndexOfNotificationFeedbackMauticId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_feedbackmautic_id");
   int _cursorIndexOfNotificationFeedbackAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_feedbackaction");
   int _cursorIndexOfNotificationFeedbackDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_feedbackdate");
   // The list is presized to the cursor's row count, which is at most 50.
   _list = new ArrayList<>(_cursor.getCount());
   while (_cursor.moveToNext()) {
    // Reset to null for each row, so a feedback from the previous row never carries over.
    NotificationFeedbackAuditLogDb _feedback = null;
    Long _id = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
    String _userAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
    String _clientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
    String _userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
    String _supplierId = _cursor.isNull(_cursorIndexOfSupplierId) ? null : _cursor.getString(_cursorIndexOfSupplierId);
    String _country = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
    String _brand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
    String _customerAction = _cursor.isNull(_cursorIndexOfCustomerAction) ? null : _cursor.getString(_cursorIndexOfCustomerAction);
    String _logType = _cursor.isNull(_cursorIndexOfLogType) ? null : _cursor.getString(_cursorIndexOfLogType);
    String _timestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp);
    String _device = _cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getString(_cursorIndexOfDevice);
    String _deviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
    String _systemName = _cursor.isNull(_cursorIndexOfSystemName) ? null : _cursor.getString(_cursorIndexOfSystemName);
    String _systemVersion = _cursor.isNull(_cursorIndexOfSystemVersion) ? null : _cursor.getString(_cursorIndexOfSystemVersion);
    // The embedded feedback is only created when at least one of its columns holds a value.
    if (!_cursor.isNull(_cursorIndexOfNotificationFeedbackChannel) || !_cursor.isNull(_cursorIndexOfNotificationFeedbackCampaignId) || !_cursor.isNull(_cursorIndexOfNotificationFeedbackMauticId) || !_cursor.isNull(_cursorIndexOfNotificationFeedbackAction) || !_cursor.isNull(_cursorIndexOfNotificationFeedbackDate)) {
     String _channel = _cursor.isNull(_cursorIndexOfNotificationFeedbackChannel) ? null : _cursor.getString(_cursorIndexOfNotificationFeedbackChannel);
     String _campaignId = _cursor.isNull(_cursorIndexOfNotificationFeedbackCampaignId) ? null : _cursor.getString(_cursorIndexOfNotificationFeedbackCampaignId);
     String _mauticId = _cursor.isNull(_cursorIndexOfNotificationFeedbackMauticId) ? null : _cursor.getString(_cursorIndexOfNotificationFeedbackMauticId);
     String _action = _cursor.isNull(_cursorIndexOfNotificationFeedbackAction) ? null : _cursor.getString(_cursorIndexOfNotificationFeedbackAction);
     String _date = _cursor.isNull(_cursorIndexOfNotificationFeedbackDate) ? null : _cursor.getString(_cursorIndexOfNotificationFeedbackDate);
     // As a result, a log inserted with a feedback whose five fields were all null reads back with
     // feedback null, not as an empty feedback object.
     _feedback = new NotificationFeedbackAuditLogDb(_channel, _campaignId, _mauticId, _action, _date);
    }
    // The argument order differs from the column order: the feedback sits between the timestamp
    // and device. These positional arguments must therefore be matched against the constructor,
    // not the table.
    _list.add(new NotificationAuditLogDb(_id, _userAgent, _clientId, _userId, _supplierId, _country, _brand, _customerAction, _logType, _timestamp, _feedback, _device, _deviceType, _systemName, _systemVersion));
   }
  } finally {
   // Runs even if mapping throws: the cursor is closed and the query is returned to Room's pool,
   // after which _statement must not be used.
   _cursor.close();
   _statement.release();
  }
  return _list;
 }
}
