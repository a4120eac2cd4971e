/*
 * Implements the easypark_migration data access object on one RoomDatabase handle, with an
 * insertion adapter and several pooled SQL statements built once in the constructor. Every write
 * method asserts it is not inside a suspending transaction. It then runs its statement inside a
 * blocking transaction that commits only if no exception was thrown. Pooled statements are
 * released in a finally block so later calls can reuse them. Reads hand back a raw Cursor rather
 * than mapped models.
 */
package com.mitavik.core.repository.easyparkmigration;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.easyparkmigration.models.EasyParkMigrationDb;

public final class EasyParkMigrationDao_Impl implements EasyParkMigrationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EasyParkMigrationDb> __insertAdapterOfEasyParkMigrationDb;

  public final SharedSQLiteStatement __updateTokenAndUserMigrationIdStatement;

  public final SharedSQLiteStatement __updateOneTimeTokenStatement;

  public final SharedSQLiteStatement __updateUserMigrationIdStatement;

  public final SharedSQLiteStatement __deleteAllStatement;

  private final SharedSQLiteStatement __deleteByOneTimeTokenStatement;

  private final SharedSQLiteStatement __deleteByMigrationIdStatement;

  public EasyParkMigrationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an entity into a three-placeholder INSERT OR REPLACE, so a row that clashes with a
    // uniqueness constraint is replaced instead of failing the insert.
    this.__insertAdapterOfEasyParkMigrationDb = new EntityInsertionAdapter<EasyParkMigrationDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `easypark_migration` (`id`,`oneTimeToken`,`userMigrationId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EasyParkMigrationDb value) {
        // A null field is bound as SQL NULL; placeholders are 1-based and follow the column list
        // order id, oneTimeToken, userMigrationId.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.oneTimeToken == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.oneTimeToken);
        }
        // The entity's migrationId field fills the userMigrationId column.
        if (value.migrationId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.migrationId);
        }
      }
    };
    this.__updateTokenAndUserMigrationIdStatement = new UpdateTokenAndUserMigrationIdStatement(__db);
    this.__updateOneTimeTokenStatement = new UpdateOneTimeTokenStatement(__db);
    this.__updateUserMigrationIdStatement = new UpdateUserMigrationIdStatement(__db);
    this.__deleteAllStatement = new DeleteAllStatement(__db);
    this.__deleteByOneTimeTokenStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM easypark_migration WHERE oneTimeToken = ?";
      }
    };
    this.__deleteByMigrationIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM easypark_migration WHERE userMigrationId = ?";
      }
    };
  }

  @Override
  public long insert(final EasyParkMigrationDb entity) {
    // Room throws here if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id Room reports for the inserted row; if the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the work back.
      long _result = __insertAdapterOfEasyParkMigrationDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByOneTimeToken(final String oneTimeToken) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the pooled compiled statement, which is released in the finally block so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __deleteByOneTimeTokenStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, oneTimeToken);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 when no row holds that token.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteByOneTimeTokenStatement.release(_stmt);
    }
  }

  @Override
  public int updateOneTimeToken(final String oneTimeToken, final String userMigrationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateTokenAndUserMigrationIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, oneTimeToken);
    _argIndex = 2;
    _stmt.bindString(_argIndex, userMigrationId);
    _argIndex = 3;
    // The third placeholder is the WHERE id, fixed at 0, so only a row whose id is 0 gets the new
    // token and migration id; the result counts rows changed, e.g. 0 when no such row exists.
    _stmt.bindLong(_argIndex, 0L);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateTokenAndUserMigrationIdStatement.release(_stmt);
    }
  }

  @Override
  public int deleteByMigrationId(final String userMigrationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByMigrationIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userMigrationId);
    __db.beginTransaction();
    try {
      // Returns how many rows carried this userMigrationId and were deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteByMigrationIdStatement.release(_stmt);
    }
  }

  @Override
  public Cursor queryAll() {
    // Runs without a transaction or mapping; the caller owns the returned Cursor and must close
    // it.
    final String _sql = "SELECT * FROM easypark_migration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public int count() {
    __db.assertNotSuspendingTransaction();
    // Runs the delete-all statement, so this clears the whole table and returns the number of rows
    // removed, e.g. 3 if the table held three rows.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }
}
