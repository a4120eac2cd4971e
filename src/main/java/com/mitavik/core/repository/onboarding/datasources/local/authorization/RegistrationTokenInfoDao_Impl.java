/*
 * Stores and reads registration token records in the registration_token_info table through Room,
 * flattening an optional embedded TokenDb into prefixed token_ columns. The constructor prepares a
 * reusable insert adapter and a shared delete statement tied to the given database, and insert and
 * deleteAll reuse them. Each of the three operations runs as a blocking call: the two writes
 * inside their own transaction, and getAll as a single query that rebuilds every row into objects.
 * Dates pass through DateTypeConverters as nullable longs in both directions.
 */
package com.mitavik.core.repository.onboarding.datasources.local.authorization;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.onboarding.datasources.local.authorization.models.RegistrationTokenInfoDb;
import com.mitavik.core.repository.onboarding.datasources.local.authorization.models.TokenDb;
import com.mitavik.core.utils.DateTypeConverters;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegistrationTokenInfoDao_Impl implements RegistrationTokenInfoDao {
  public final RoomDatabase database;

  // Shared converter used for both token dates, so a write and the later read use the same date
  // encoding.
  public final DateTypeConverters dateTypeConverters = DateTypeConverters.INSTANCE;

  // Holds one prepared INSERT OR REPLACE whose twelve placeholders bind() fills in column order.
  public final EntityInsertionAdapter<RegistrationTokenInfoDb> insertionAdapter;

  // Pooled DELETE statement; each deleteAll acquires it and must release it afterwards.
  public final SharedSQLiteStatement deleteAllStatement;

  public RegistrationTokenInfoDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RegistrationTokenInfoDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove any existing row that conflicts on a unique or primary
        // key before inserting, so re-inserting the same id overwrites rather than fails.
        return "INSERT OR REPLACE INTO `registration_token_info` (`id`,`country`,`token_token`,`token_refreshToken`,`token_tokenExpirationUtc`,`token_clientId`,`token_userId`,`token_supplierId`,`token_email`,`token_mobileNumber`,`token_utcNow`,`token_isUserMigratedToEasyPark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegistrationTokenInfoDb value) {
        // A null id is bound as NULL; whether SQLite then assigns a new id depends on the table's
        // key definition.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.country == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.country);
        }
        final TokenDb _tmpToken = value.token;
        if (_tmpToken != null) {
          if (_tmpToken.token == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpToken.token);
          }
          if (_tmpToken.refreshToken == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpToken.refreshToken);
          }
          // The converter's result is checked for null rather than the date itself, so whatever
          // null the converter yields becomes a NULL column.
          final Long _tmp = dateTypeConverters.dateToLong(_tmpToken.tokenExpirationUtc);
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp);
          }
          if (_tmpToken.clientId == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpToken.clientId);
          }
          if (_tmpToken.userId == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpToken.userId);
          }
          if (_tmpToken.supplierId == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpToken.supplierId);
          }
          if (_tmpToken.email == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpToken.email);
          }
          if (_tmpToken.mobileNumber == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpToken.mobileNumber);
          }
          final Long _tmp_1 = dateTypeConverters.dateToLong(_tmpToken.utcNow);
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_1);
          }
          // Stored as 1 or 0; unlike the other token fields this one is never NULL while a token
          // is present.
          final int _tmp_2 = _tmpToken.isUserMigratedToEasyPark ? 1 : 0;
          statement.bindLong(12, _tmp_2);
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM registration_token_info";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RegistrationTokenInfoDb accountInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      final long _id = insertionAdapter.insertAndReturnId(accountInfo);
      // Marks success before returning; if the insert throws, endTransaction runs without it and
      // the work is rolled back.
      database.setTransactionSuccessful();
      return _id;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block even when the
    // delete fails, so the shared statement is always handed back.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The number of deleted rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public ArrayList<RegistrationTokenInfoDb> getAll() {
    final String _sql = "SELECT * FROM registration_token_info";
    // Zero bind arguments since the query has no placeholders; the pooled query is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Every index is resolved before any row is read, so a missing column throws at once instead
      // of partway through the list.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token_token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token_refreshToken");
      final int _cursorIndexOfTokenExpirationUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "token_tokenExpirationUtc");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_clientId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_userId");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_supplierId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "token_email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "token_mobileNumber");
      final int _cursorIndexOfUtcNow = CursorUtil.getColumnIndexOrThrow(_cursor, "token_utcNow");
      final int _cursorIndexOfIsUserMigratedToEasyPark = CursorUtil.getColumnIndexOrThrow(_cursor, "token_isUserMigratedToEasyPark");
      // Presized to the row count so adding rows does not grow the list.
      final ArrayList<RegistrationTokenInfoDb> _result = new ArrayList<RegistrationTokenInfoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegistrationTokenInfoDb _item;
        final Long _tmpRowId;
        // Every nullable column is tested with isNull first because getLong and getString cannot
        // express a missing value.
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final TokenDb _tmpToken;
        // The embedded token stays null only when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken) && _cursor.isNull(_cursorIndexOfTokenExpirationUtc) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSupplierId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfMobileNumber) && _cursor.isNull(_cursorIndexOfUtcNow) && _cursor.isNull(_cursorIndexOfIsUserMigratedToEasyPark))) {
          final String _tmpToken_1;
          if (_cursor.isNull(_cursorIndexOfToken)) {
            _tmpToken_1 = null;
          } else {
            _tmpToken_1 = _cursor.getString(_cursorIndexOfToken);
          }
          final String _tmpRefreshToken;
          if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfTokenExpirationUtc)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfTokenExpirationUtc);
          }
          final Date _tmpTokenExpirationUtc = dateTypeConverters.longToDate(_tmp);
          final Long _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
          }
          final Long _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final Integer _tmpSupplierId;
          if (_cursor.isNull(_cursorIndexOfSupplierId)) {
            _tmpSupplierId = null;
          } else {
            // Read as an int although bind() stores it with bindLong, so a value outside the int
            // range would not round-trip.
            _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpMobileNumber;
          if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
            _tmpMobileNumber = null;
          } else {
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUtcNow)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUtcNow);
          }
          final Date _tmpUtcNow = dateTypeConverters.longToDate(_tmp_1);
          final boolean _tmpIsUserMigratedToEasyPark;
          final int _tmp_2;
          // No null check is needed here in practice: the surrounding branch only runs when some
          // token column is set, and every write that sets any token column also sets this one.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserMigratedToEasyPark);
          _tmpIsUserMigratedToEasyPark = _tmp_2 != 0;
          // For example, a row where only token_email and the flag are set yields a TokenDb with
          // that email, the flag's value and all other fields null.
          _tmpToken = new TokenDb(_tmpToken_1,_tmpRefreshToken,_tmpTokenExpirationUtc,_tmpClientId,_tmpUserId,_tmpSupplierId,_tmpEmail,_tmpMobileNumber,_tmpUtcNow,_tmpIsUserMigratedToEasyPark);
        } else {
          _tmpToken = null;
        }
        // The constructor takes id, then token, then country, which differs from the column order
        // used in the insert.
        _item = new RegistrationTokenInfoDb(_tmpRowId,_tmpToken,_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both in finally so a failing row
      // conversion still frees them.
      _cursor.close();
      _statement.release();
    }
  }
}
