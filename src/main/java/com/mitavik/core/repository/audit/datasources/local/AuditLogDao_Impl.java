/*
 * Stores audit log rows in the audit_logs SQLite table through Room: insert binds all 21 columns
 * of one AuditLogDb, delete removes a list of rows by id, and getAll reads back at most 50 rows.
 * The data list is kept in one text column, written through converters.toJson and rebuilt through
 * parseAuditLogData, so the two must agree on format. insert and delete each run in their own
 * transaction. Column order in the SQL text, the bind positions and the AuditLogDb constructor
 * arguments must stay aligned.
 */
package com.mitavik.core.repository.audit.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.audit.datasources.local.models.AuditLogDataDb;
import com.mitavik.core.repository.audit.datasources.local.models.AuditLogDb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuditLogDao_Impl implements AuditLogDao {
  // Database that every statement and transaction here runs against, supplied once at
  // construction.
  public final RoomDatabase __db;

  // Shared converter instance that turns the data list into its stored string and back.
  public final AuditLogConverters converters = AuditLogConverters.INSTANCE;

  // Prepared INSERT OR ABORT for a single row; a constraint clash such as a duplicate id throws
  // instead of replacing the existing row.
  public final EntityInsertionAdapter<AuditLogDb> __insertionAdapterOfAuditLogDb;

  // Deletes by id only; all other fields of the passed objects are ignored.
  public final EntityDeletionOrUpdateAdapter<AuditLogDb> __deletionAdapterOfAuditLogDb;

  public AuditLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuditLogDb = new EntityInsertionAdapter<AuditLogDb>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders, one per listed column. bind fills them by 1-based position, so
        // adding a column means changing the column list, the VALUES count and bind together.
        return "INSERT OR ABORT INTO `audit_logs` (`id`,`user_agent`,`client_id`,`user_id`,`mobile_number`,`supplier_id`,`country`,`brand`,`customer_action`,`current_view_name`,`log_type`,`log_timestamp_utc`,`timestamp_utc`,`data`,`trace_parent`,`event`,`version`,`device`,`device_type`,`device_system`,`device_system_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditLogDb value) {
        // A null id binds SQL NULL; passing the null Long to bindLong would throw on unboxing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Every nullable text field follows this pattern: NULL when absent, otherwise the string
        // at its fixed position.
        if (value.userAgent == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userAgent);
        }
        if (value.clientId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.clientId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobileNumber);
        }
        if (value.supplierId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.supplierId);
        }
        if (value.country == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.country);
        }
        if (value.brand == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.brand);
        }
        if (value.customerAction == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customerAction);
        }
        if (value.currentViewName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.currentViewName);
        }
        if (value.logType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.logType);
        }
        // Both timestamps are stored as plain strings, so the table keeps whatever format the
        // caller set.
        if (value.logTimestampUtc == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.logTimestampUtc);
        }
        if (value.timestampUtc == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.timestampUtc);
        }
        // The list is converted first and the resulting string is bound; a null result from the
        // converter is stored as NULL.
        final String _tmp = converters.toJson(value.data);
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // Positions 15 to 21 continue the column order of the INSERT text, from trace_parent to
        // device_system_version.
        if (value.traceParent == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.traceParent);
        }
        if (value.event == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.event);
        }
        if (value.version == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.version);
        }
        if (value.device == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.device);
        }
        if (value.deviceType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.deviceType);
        }
        if (value.deviceSystem == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.deviceSystem);
        }
        if (value.deviceSystemVersion == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceSystemVersion);
        }
      }
    };
    this.__deletionAdapterOfAuditLogDb = new EntityDeletionOrUpdateAdapter<AuditLogDb>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the row whose id matches is removed whatever the other fields
        // hold; a null id binds NULL, and `id` = NULL matches no row.
        return "DELETE FROM `audit_logs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditLogDb value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // The update adapter and the delete-all statement are built but not kept.
    new EntityDeletionOrUpdateAdapter<AuditLogDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `audit_logs` SET `id` = ?,`user_agent` = ?,`client_id` = ?,`user_id` = ?,`mobile_number` = ?,`supplier_id` = ?,`country` = ?,`brand` = ?,`customer_action` = ?,`current_view_name` = ?,`log_type` = ?,`log_timestamp_utc` = ?,`timestamp_utc` = ?,`data` = ?,`trace_parent` = ?,`event` = ?,`version` = ?,`device` = ?,`device_type` = ?,`device_system` = ?,`device_system_version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditLogDb value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.userAgent == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userAgent);
        }
        if (value.clientId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.clientId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobileNumber);
        }
        if (value.supplierId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.supplierId);
        }
        if (value.country == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.country);
        }
        if (value.brand == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.brand);
        }
        if (value.customerAction == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customerAction);
        }
        if (value.currentViewName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.currentViewName);
        }
        if (value.logType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.logType);
        }
        if (value.logTimestampUtc == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.logTimestampUtc);
        }
        if (value.timestampUtc == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.timestampUtc);
        }
        final String _tmp = converters.toJson(value.data);
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.traceParent == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.traceParent);
        }
        if (value.event == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.event);
        }
        if (value.version == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.version);
        }
        if (value.device == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.device);
        }
        if (value.deviceType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.deviceType);
        }
        if (value.deviceSystem == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.deviceSystem);
        }
        if (value.deviceSystemVersion == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceSystemVersion);
        }
        if (value.id == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.id);
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audit_logs";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction: setTransactionSuccessful marks it for commit, and
  // endTransaction in the finally block commits, or rolls back if the insert threw.
  @Override
  public long insert(final AuditLogDb auditLogDb) {
    // Room check that throws when called from inside a suspending transaction, which this blocking
    // method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT with this row bound and returns the rowid of the new row.
      final long _result = __insertionAdapterOfAuditLogDb.insertAndReturnId(auditLogDb);
      // Skipped when the insert throws, so endTransaction rolls back and the exception reaches the
      // caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed row in one transaction, so either all deletions commit or, on an
  // exception, none do. An empty list runs no statement and commits an empty transaction.
  @Override
  public void delete(final List<AuditLogDb> auditLogDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rebinds and runs the DELETE once per element; the affected-row count it returns is
      // discarded, so an id missing from the table goes unreported.
      __deletionAdapterOfAuditLogDb.handleMultiple(auditLogDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns up to 50 rows in whatever order SQLite yields, since the query has no ORDER BY; a
  // table of 120 rows gives 50 of them, and an empty table gives an empty list rather than null.
  @Override
  public ArrayList<AuditLogDb> getAll() {
    final String _sql = "SELECT * FROM audit_logs LIMIT ?";
    // Takes a pooled query object sized for one argument; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The row cap is fixed at 50 here, not taken from the caller.
    _statement.bindLong(_argIndex, 50);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column the entity expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCustomerAction = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_action");
      final int _cursorIndexOfCurrentViewName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_view_name");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "log_type");
      final int _cursorIndexOfLogTimestampUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "log_timestamp_utc");
      final int _cursorIndexOfTimestampUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_utc");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTraceParent = CursorUtil.getColumnIndexOrThrow(_cursor, "trace_parent");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "device_system");
      final int _cursorIndexOfDeviceSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "device_system_version");
      // Presized to the cursor's row count, which is at most 50 here.
      final ArrayList<AuditLogDb> _result = new ArrayList<AuditLogDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditLogDb _item;
        // Each column is checked with isNull before reading so that SQL NULL becomes Java null,
        // because getLong and getString cannot report a null.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUserAgent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUserAgent = null;
        } else {
          _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpCustomerAction;
        if (_cursor.isNull(_cursorIndexOfCustomerAction)) {
          _tmpCustomerAction = null;
        } else {
          _tmpCustomerAction = _cursor.getString(_cursorIndexOfCustomerAction);
        }
        final String _tmpCurrentViewName;
        if (_cursor.isNull(_cursorIndexOfCurrentViewName)) {
          _tmpCurrentViewName = null;
        } else {
          _tmpCurrentViewName = _cursor.getString(_cursorIndexOfCurrentViewName);
        }
        final String _tmpLogType;
        if (_cursor.isNull(_cursorIndexOfLogType)) {
          _tmpLogType = null;
        } else {
          _tmpLogType = _cursor.getString(_cursorIndexOfLogType);
        }
        final String _tmpLogTimestampUtc;
        if (_cursor.isNull(_cursorIndexOfLogTimestampUtc)) {
          _tmpLogTimestampUtc = null;
        } else {
          _tmpLogTimestampUtc = _cursor.getString(_cursorIndexOfLogTimestampUtc);
        }
        final String _tmpTimestampUtc;
        if (_cursor.isNull(_cursorIndexOfTimestampUtc)) {
          _tmpTimestampUtc = null;
        } else {
          _tmpTimestampUtc = _cursor.getString(_cursorIndexOfTimestampUtc);
        }
        // The raw string, possibly null, goes to parseAuditLogData, which decides what a NULL data
        // column turns into.
        final List<AuditLogDataDb> _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = converters.parseAuditLogData(_tmp);
        final String _tmpTraceParent;
        if (_cursor.isNull(_cursorIndexOfTraceParent)) {
          _tmpTraceParent = null;
        } else {
          _tmpTraceParent = _cursor.getString(_cursorIndexOfTraceParent);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceSystem;
        if (_cursor.isNull(_cursorIndexOfDeviceSystem)) {
          _tmpDeviceSystem = null;
        } else {
          _tmpDeviceSystem = _cursor.getString(_cursorIndexOfDeviceSystem);
        }
        final String _tmpDeviceSystemVersion;
        if (_cursor.isNull(_cursorIndexOfDeviceSystemVersion)) {
          _tmpDeviceSystemVersion = null;
        } else {
          _tmpDeviceSystemVersion = _cursor.getString(_cursorIndexOfDeviceSystemVersion);
        }
        // Arguments follow the table's column order, matching the index variables above; swapping
        // two String arguments would still compile but put values in the wrong fields.
        _item = new AuditLogDb(_tmpId,_tmpUserAgent,_tmpClientId,_tmpUserId,_tmpMobileNumber,_tmpSupplierId,_tmpCountry,_tmpBrand,_tmpCustomerAction,_tmpCurrentViewName,_tmpLogType,_tmpLogTimestampUtc,_tmpTimestampUtc,_tmpData,_tmpTraceParent,_tmpEvent,_tmpVersion,_tmpDevice,_tmpDeviceType,_tmpDeviceSystem,_tmpDeviceSystemVersion);
        _result.add(_item);
      }
      // The entities are built fresh from the cursor; changing them does not touch the table
      // unless they are later passed to insert or delete.
      return _result;
    } finally {
      // The cursor is closed and then the query is released; both run even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
