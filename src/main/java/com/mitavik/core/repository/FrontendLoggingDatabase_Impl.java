/*
 * Builds and opens the SQLite database behind FrontendLoggingDatabase through Room, at schema
 * version 2 with two tables, audit_logs and audit_notification_logs. createOpenHelper hands Room a
 * delegate that creates, drops, validates and announces this schema. Room calls that delegate as
 * the file is created, migrated or opened. onOpen stores the open handle in mDatabase and starts
 * the invalidation tracker from createInvalidationTracker, which watches both tables. The DAO
 * getters each return one lazily built DAO bound to this database, and clearAllTables empties both
 * tables in one transaction before compacting the file.
 */
package com.mitavik.core.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mitavik.core.repository.audit.datasources.local.AuditLogDao;
import com.mitavik.core.repository.audit.datasources.local.AuditLogDao_Impl;
import com.mitavik.core.repository.audit.datasources.local.NotificationAuditLogDao;
import com.mitavik.core.repository.audit.datasources.local.NotificationAuditLogDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that supplies the open helper, invalidation tracker and converter and
 * migration metadata Room asks for, plus the two DAO getters declared by FrontendLoggingDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FrontendLoggingDatabase_Impl extends FrontendLoggingDatabase {
  // Cached DAO for audit_logs, null until auditLogDao() first runs; volatile so the unlocked read
  // there sees a fully built instance published by another thread.
  public volatile AuditLogDao_Impl auditLogDao;

  // The same lazy, volatile cache for the notification DAO, filled by notificationAuditLogDao().
  public volatile NotificationAuditLogDao_Impl notificationAuditLogDao;

  // Room calls this to build the helper behind every connection: the RoomOpenHelper callback
  // carries the schema logic, and the factory from config turns it, the context and the file name
  // into that helper.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 2 is the schema version, which RoomOpenHelper compares with the file's
    // version to choose create, migrate or plain open. It also compares the first hash passed
    // after the delegate with the hash stored in room_master_table, and the second hash is
    // accepted as an older form of it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a new file. AUTOINCREMENT keeps SQLite from reusing ids of deleted rows,
        // and every other column is nullable TEXT. This column list must match the expected map in
        // onValidateSchema, or a freshly created file fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_agent` TEXT, `client_id` TEXT, `user_id` TEXT, `mobile_number` TEXT, `supplier_id` TEXT, `country` TEXT, `brand` TEXT, `customer_action` TEXT, `current_view_name` TEXT, `log_type` TEXT, `log_timestamp_utc` TEXT, `timestamp_utc` TEXT, `data` TEXT, `trace_parent` TEXT, `event` TEXT, `version` TEXT, `device` TEXT, `device_type` TEXT, `device_system` TEXT, `device_system_version` TEXT)");
        // Shares the identity and device columns with audit_logs but has no mobile_number,
        // current_view_name, timestamp_utc, data, trace_parent, event or version column. It adds
        // five notification_feedback columns instead, for 19 in all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit_notification_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_agent` TEXT, `client_id` TEXT, `user_id` TEXT, `supplier_id` TEXT, `country` TEXT, `brand` TEXT, `customer_action` TEXT, `log_type` TEXT, `log_timestamp_utc` TEXT, `device` TEXT, `device_type` TEXT, `device_system` TEXT, `device_system_version` TEXT, `notification_feedbackchannel` TEXT, `notification_feedbackcampaign_id` TEXT, `notification_feedbackmautic_id` TEXT, `notification_feedbackaction` TEXT, `notification_feedbackdate` TEXT)");
        // Room's bookkeeping table; the row written next records the identity hash this schema
        // expects, and RoomOpenHelper reads it on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce4da880841fc79b0e167de076f14740')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called on destructive migration, so the rows in both tables are lost; RoomOpenHelper
        // then rebuilds the tables with createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `audit_logs`");
        db.execSQL("DROP TABLE IF EXISTS `audit_notification_logs`");
        // mCallbacks holds the builder's RoomDatabase.Callback list and is checked for null before
        // each loop.
        if (FrontendLoggingDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FrontendLoggingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Tells each callback about the destructive migration.
            FrontendLoggingDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, so each callback sees the empty tables already
        // in place.
        if (FrontendLoggingDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FrontendLoggingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FrontendLoggingDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the tracker is initialised before any callback runs, so a
        // callback's onOpen can already use this database.
        FrontendLoggingDatabase_Impl.this.mDatabase = db;
        FrontendLoggingDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (FrontendLoggingDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FrontendLoggingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FrontendLoggingDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before migration steps run; no FTS table is
        // declared here, so onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of audit_logs and compares it with what TableInfo.read finds
        // in the file. Column arguments are name, type, not-null flag, primary-key position,
        // default and origin. Here id is key position 1 and, like every column, nullable, and the
        // capacity of 21 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsAuditLogs = new HashMap<String, TableInfo.Column>(21);
        _columnsAuditLogs.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("client_id", new TableInfo.Column("client_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("supplier_id", new TableInfo.Column("supplier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("customer_action", new TableInfo.Column("customer_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("current_view_name", new TableInfo.Column("current_view_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("log_type", new TableInfo.Column("log_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("log_timestamp_utc", new TableInfo.Column("log_timestamp_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("timestamp_utc", new TableInfo.Column("timestamp_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("trace_parent", new TableInfo.Column("trace_parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("device_system", new TableInfo.Column("device_system", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditLogs.put("device_system_version", new TableInfo.Column("device_system_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuditLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuditLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuditLogs = new TableInfo("audit_logs", _columnsAuditLogs, _foreignKeysAuditLogs, _indicesAuditLogs);
        final TableInfo _existingAuditLogs = TableInfo.read(db, "audit_logs");
        // TableInfo equality covers columns, foreign keys and indices, and both sets are empty
        // here. The first mismatch returns false with an Expected/Found dump, so
        // audit_notification_logs is not checked at all.
        if (!_infoAuditLogs.equals(_existingAuditLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "audit_logs(com.mitavik.core.repository.audit.datasources.local.models.AuditLogDb).\n"
                  + " Expected:\n" + _infoAuditLogs + "\n"
                  + " Found:\n" + _existingAuditLogs);
        }
        // The same check for audit_notification_logs; it is reached only when audit_logs matched.
        final HashMap<String, TableInfo.Column> _columnsAuditNotificationLogs = new HashMap<String, TableInfo.Column>(19);
        _columnsAuditNotificationLogs.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("client_id", new TableInfo.Column("client_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("supplier_id", new TableInfo.Column("supplier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("customer_action", new TableInfo.Column("customer_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("log_type", new TableInfo.Column("log_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("log_timestamp_utc", new TableInfo.Column("log_timestamp_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("device_system", new TableInfo.Column("device_system", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("device_system_version", new TableInfo.Column("device_system_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("notification_feedbackchannel", new TableInfo.Column("notification_feedbackchannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("notification_feedbackcampaign_id", new TableInfo.Column("notification_feedbackcampaign_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("notification_feedbackmautic_id", new TableInfo.Column("notification_feedbackmautic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("notification_feedbackaction", new TableInfo.Column("notification_feedbackaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuditNotificationLogs.put("notification_feedbackdate", new TableInfo.Column("notification_feedbackdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuditNotificationLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuditNotificationLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuditNotificationLogs = new TableInfo("audit_notification_logs", _columnsAuditNotificationLogs, _foreignKeysAuditNotificationLogs, _indicesAuditNotificationLogs);
        final TableInfo _existingAuditNotificationLogs = TableInfo.read(db, "audit_notification_logs");
        if (!_infoAuditNotificationLogs.equals(_existingAuditNotificationLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "audit_notification_logs(com.mitavik.core.repository.audit.datasources.local.models.NotificationAuditLogDb).\n"
                  + " Expected:\n" + _infoAuditNotificationLogs + "\n"
                  + " Found:\n" + _existingAuditNotificationLogs);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce4da880841fc79b0e167de076f14740", "7c6e2bd9deb1146bf455ef04ec945c71");
    // The context and file name come from the DatabaseConfiguration, and the RoomOpenHelper
    // becomes the callback, so schema work runs inside the helper's create, upgrade and open
    // hooks.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; the tracker watches
    // only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audit_logs","audit_notification_logs");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so success is marked only after both statements have
      // run.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `audit_logs`");
      _db.execSQL("DELETE FROM `audit_notification_logs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the whole write-ahead log into the main file before VACUUM; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it runs only after endTransaction and
      // only when the inTransaction() check is false.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list: neither needs a type converter from the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AuditLogDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationAuditLogDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns no auto migrations, so a version change has to go through builder migrations or
    // destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AuditLogDao auditLogDao() {
    // Double-checked creation: the unlocked read serves every call after the first. The second
    // null test inside the lock stops two threads that both saw null from building two DAOs.
    if (auditLogDao != null) {
      return auditLogDao;
    } else {
      // Locks on this database object, the same monitor that notificationAuditLogDao() uses.
      synchronized(this) {
        if(auditLogDao == null) {
          auditLogDao = new AuditLogDao_Impl(this);
        }
        return auditLogDao;
      }
    }
  }

  @Override
  public NotificationAuditLogDao notificationAuditLogDao() {
    // The same pattern for the notification DAO; once built, it is kept for the life of this
    // instance.
    if (notificationAuditLogDao != null) {
      return notificationAuditLogDao;
    } else {
      synchronized(this) {
        if(notificationAuditLogDao == null) {
          notificationAuditLogDao = new NotificationAuditLogDao_Impl(this);
        }
        return notificationAuditLogDao;
      }
    }
  }
}
