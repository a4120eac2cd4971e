/*
 * Room database implementation backing one table, easypark_migration, with a nullable integer
 * primary key id and two nullable text columns, oneTimeToken and userMigrationId. The DAO is
 * created lazily once per database and shared afterwards. createOpenHelper wires a version-1
 * delegate that creates, drops, opens and validates the schema. The invalidation tracker watches
 * only that table. clearAllTables deletes every row in a transaction and then checkpoints the log
 * and compacts the file.
 */
package com.mitavik.core.repository;

import app.helpers.CommonHelpers;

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

import com.mitavik.core.repository.easyparkmigration.EasyParkMigrationDao;
import com.mitavik.core.repository.easyparkmigration.EasyParkMigrationDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EasyParkMigrationDatabase_Impl extends EasyParkMigrationDatabase {
    /**
     * Volatile so that the unlocked read in easyParkMigrationDao sees a fully constructed DAO. It
     * is only ever written inside the synchronized block.
     */
    public volatile EasyParkMigrationDao_Impl daoImpl;

    @Override // com.mitavik.core.repository.EasyParkMigrationDatabase
    public EasyParkMigrationDao easyParkMigrationDao() {
        EasyParkMigrationDao_Impl easyParkMigrationDao_Impl;
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        synchronized (this) {
            // The field is checked again under the lock because two threads can both pass the
            // unlocked check. Only the first to enter creates the DAO, and the other reuses it.
            if (this.daoImpl == null) {
                this.daoImpl = new EasyParkMigrationDao_Impl(this);
            }
            easyParkMigrationDao_Impl = this.daoImpl;
        }
        return easyParkMigrationDao_Impl;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration database) {
        // The delegate declares schema version 1. The first hash string passed after it must equal
        // the value createAllTables writes into room_master_table, because Room compares the
        // stored hash with the expected one when the database opens.
        RoomOpenHelper _openCallback = new RoomOpenHelper(database, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's helper removes full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column definitions here must stay in step with onValidateSchema. id is the
                // only primary key column and carries no NOT NULL, matching notNull false and
                // primary key position 1 in the expected columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `easypark_migration` (`id` INTEGER, `oneTimeToken` TEXT, `userMigrationId` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under key 42, so reopening or recreating
                // overwrites the stored hash instead of adding rows.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '782801658711ad75aa0d5806fe286389')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped before callbacks hear of the destructive migration. The
                // callback count is read once, and each registered callback is notified in list
                // order.
                _db.execSQL("DROP TABLE IF EXISTS `easypark_migration`");
                if (EasyParkMigrationDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int _size = EasyParkMigrationDatabase_Impl.this.mCallbacks.size();
                    while (i < _size) {
                        ((RoomDatabase.Callback) EasyParkMigrationDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                        i++;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks are notified of creation in list order. Nothing is called
                // when no callback list is set.
                if (EasyParkMigrationDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int _size = EasyParkMigrationDatabase_Impl.this.mCallbacks.size();
                    while (i < _size) {
                        ((RoomDatabase.Callback) EasyParkMigrationDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                        i++;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is initialised before
                // any callback's onOpen runs, so callbacks already see a database with tracking
                // set up.
                EasyParkMigrationDatabase_Impl.this.mDatabase = _db;
                EasyParkMigrationDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (EasyParkMigrationDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int _size = EasyParkMigrationDatabase_Impl.this.mCallbacks.size();
                    while (i < _size) {
                        ((RoomDatabase.Callback) EasyParkMigrationDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                        i++;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // These are the expected columns: name, type, notNull, primary key position,
                // default value and origin. Only id has a primary key position (1). All three
                // columns are nullable and have no default.
                Map<String, TableInfo.Column> _columnsEasyParkMigration = new HashMap<>(3);
                _columnsEasyParkMigration.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsEasyParkMigration.put("oneTimeToken", new TableInfo.Column("oneTimeToken", "TEXT", false, 0, null, 1));
                // The third column, userMigrationId, goes to a helper whose returned set serves as
                // the expected foreign keys in the TableInfo built below.
                Set<TableInfo.ForeignKey> _foreignKeysEasyParkMigration = CommonHelpers.putColumnAndCreateSet(_columnsEasyParkMigration, "userMigrationId", new TableInfo.Column("userMigrationId", "TEXT", false, 0, null, 1), 0);
                Set<TableInfo.Index> _indicesEasyParkMigration = new HashSet<>(0);
                TableInfo _infoEasyParkMigration = new TableInfo("easypark_migration", _columnsEasyParkMigration, _foreignKeysEasyParkMigration, _indicesEasyParkMigration);
                // The live schema is read from the database and compared by equality with the
                // expected TableInfo. Any difference in a column's type, nullability or key
                // position makes validation fail.
                TableInfo _existingEasyParkMigration = TableInfo.read(_db, "easypark_migration");
                if (!_infoEasyParkMigration.equals(_existingEasyParkMigration)) {
                    // On mismatch, the message names the table and the entity class and lists the
                    // expected schema followed by the one found, and opening does not proceed
                    // normally.
                    return new RoomOpenHelper.ValidationResult(false, CommonHelpers.concatTableInfos("easypark_migration(com.mitavik.core.repository.easyparkmigration.models.EasyParkMigrationDb).\n Expected:\n", _infoEasyParkMigration, "\n Found:\n", _existingEasyParkMigration));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "782801658711ad75aa0d5806fe286389", "a6ada2f0fb427461484051f7fcb65640");
        // The configuration carries the context and database name from the Room configuration,
        // plus the open callback built above. The configured factory then creates the actual
        // SQLite helper.
        SupportSQLiteOpenHelper.Configuration.Builder builderA = SupportSQLiteOpenHelper.Configuration.Companion.builder(database.context);
        builderA.name(database.name);
        builderA.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = builderA.build();
        SupportSQLiteOpenHelper _helper = database.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables and no views, so the tracker
        // watches only easypark_migration.
        Map<String, String> map = new HashMap<>(0);
        Map<String, Set<String>> mapHashMap = new HashMap<>(0);
        return new InvalidationTracker(this, map, mapHashMap, "easypark_migration");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room's check rejects this call on the main thread unless main-thread queries were
        // allowed, since the steps below do blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction. If it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `easypark_migration`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This sits in the finally block, so the full checkpoint runs even when the delete
            // failed. The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside an open transaction, so VACUUM runs only after
            // endTransaction, and only when inTransaction() returns false.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> mHashMap = new HashMap<>();
        // The DAO needs no type converters, so its entry maps to an empty list.
        mHashMap.put(EasyParkMigrationDao.class, Collections.emptyList());
        return mHashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required; a new empty set is returned on each call.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are defined, so Room gets a fixed-size empty list.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }
}
