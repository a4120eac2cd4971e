/*
 * Builds and opens the SQLite database behind QuaveMexMigrationDatabase through Room, at schema
 * version 1 with a single account table. createOpenHelper hands Room a delegate that creates,
 * drops, validates and announces that table. onOpen records the handle and starts the tracker from
 * createInvalidationTracker before any callback runs. quaveMexAccountDao() returns one lazily
 * built DAO bound to this database, and clearAllTables deletes every account row and then compacts
 * the file.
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

import com.mitavik.core.repository.parknowmigration.datasources.local.account.QuaveMexAccountDao;
import com.mitavik.core.repository.parknowmigration.datasources.local.account.QuaveMexAccountDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's concrete database for the one-table account schema, with the same lifecycle hooks as the
 * logging database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuaveMexMigrationDatabase_Impl extends QuaveMexMigrationDatabase {
  // Volatile for the same double-checked creation as in quaveMexAccountDao().
  public volatile QuaveMexAccountDao_Impl quaveMexAccountDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 with the identity hash passed after the delegate. createAllTables writes that same
    // hash into room_master_table, and a file whose stored hash differs at this version fails to
    // open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Unlike the audit tables, id is declared NOT NULL here. token_expiration and active are
        // INTEGER NOT NULL with no default, so every insert must supply both, while the text
        // columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` TEXT, `alias` TEXT, `type` TEXT, `authentication` TEXT, `token` TEXT, `refresh_token` TEXT, `token_expiration` INTEGER NOT NULL, `active` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b56b014fe8c9c21b26e7844f168ae99b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Destructive fallback drops account and every stored row before the callbacks are told.
        db.execSQL("DROP TABLE IF EXISTS `account`");
        if (QuaveMexMigrationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = QuaveMexMigrationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Tells each callback about the destructive migration.
            QuaveMexMigrationDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once for a new file after the table exists, and gives each registered callback
        // onCreate.
        if (QuaveMexMigrationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = QuaveMexMigrationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            QuaveMexMigrationDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle and tracker are set before the callbacks run, so their onOpen can already use
        // this database.
        QuaveMexMigrationDatabase_Impl.this.mDatabase = db;
        QuaveMexMigrationDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (QuaveMexMigrationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = QuaveMexMigrationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            QuaveMexMigrationDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before migration; none are declared in this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected account shape: 9 columns, with id at key position 1 and not null,
        // token_expiration and active not null, and the rest nullable TEXT. This must mirror the
        // CREATE statement, or a fresh file fails this check.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("client_id", new TableInfo.Column("client_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("authentication", new TableInfo.Column("authentication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("token_expiration", new TableInfo.Column("token_expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "account");
        // On a mismatch the Expected/Found text goes back to RoomOpenHelper, which fails the open
        // with it.
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.mitavik.core.repository.parknowmigration.datasources.local.account.models.QuaveMexAccountDb).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b56b014fe8c9c21b26e7844f168ae99b", "c88ea929119929ab6997298af31a2c03");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only account is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Success is marked only after the delete, so if it throws, the transaction ends without
      // committing.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint folds the write-ahead log into the main file before VACUUM; the cursor
      // is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped when the inTransaction() check is true, since SQLite does not allow it inside a
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The account DAO requires no type converters.
    _typeConvertersMap.put(QuaveMexAccountDao.class, Collections.emptyList());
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
    // There are no auto migrations; a version change needs a builder migration or destructive
    // fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public QuaveMexAccountDao quaveMexAccountDao() {
    // Unlocked fast path once the DAO exists; the lock and the second null check stop concurrent
    // first calls from building two instances.
    if (quaveMexAccountDao != null) {
      return quaveMexAccountDao;
    } else {
      synchronized(this) {
        if(quaveMexAccountDao == null) {
          quaveMexAccountDao = new QuaveMexAccountDao_Impl(this);
        }
        return quaveMexAccountDao;
      }
    }
  }
}
