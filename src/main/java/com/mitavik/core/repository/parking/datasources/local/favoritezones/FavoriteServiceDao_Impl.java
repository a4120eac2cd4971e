/*
 * Room stores and reads favourite services per client and user in the favorite_service table. All
 * reads share one SELECT and one cursor mapper, query. Every write except insert goes through
 * execute, which compiles the SQL, binds the values and runs it in its own transaction. Insert and
 * update both bind their columns through bindValues, so the eight non-id columns keep one order
 * that matches the SELECT and the mapper's cursor indexes. The observed list re-runs its query
 * whenever Room reports that the table changed.
 */
package com.mitavik.core.repository.parking.datasources.local.favoritezones;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.domain.models.parking.ZoneType;
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the favorite_service table. Favourite types are stored by their value and zone
 * types by their code; every read maps rows in the table's column order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteServiceDao_Impl implements FavoriteServiceDao {
  // This column order fixes the cursor indexes used in query: 0 is id, 2 favorite_type, 6
  // zone_type, 7 client_id and 8 user_id. A new column has to be added here, in query and in
  // bindValues alike.
  private static final String SELECT = "SELECT `id`,`favorite_id`,`favorite_type`,`object_identifier`,`description`,`user_assigned_description`,`zone_type`,`client_id`,`user_id` FROM favorite_service";

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FavoriteServiceDb> __insertionAdapterOfFavoriteServiceDb;

  public FavoriteServiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that collides on a key, such as an existing id, is replaced
    // rather than making the insert fail.
    this.__insertionAdapterOfFavoriteServiceDb = new EntityInsertionAdapter<FavoriteServiceDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_service` (`id`,`favorite_id`,`favorite_type`,`object_identifier`,`description`,`user_assigned_description`,`zone_type`,`client_id`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FavoriteServiceDb entity) {
        // The id binds at position 1 and bindValues fills 2 to 9, which covers the nine
        // placeholders; a null id binds NULL.
        bindLong(statement, 1, entity.getId());
        bindValues(statement, 2, entity);
      }
    };
  }

  @Override
  public LiveData<List<FavoriteServiceDb>> observeFavoriteServices(final Long clientId, final Long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT + " WHERE client_id = ? AND user_id = ?", 2);
    bindLong(_statement, 1, clientId);
    bindLong(_statement, 2, userId);
    // The false flag runs the query outside a transaction. The statement is kept rather than
    // released, because the LiveData runs it again on every invalidation of favorite_service.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favorite_service"}, false, () -> query(_statement, false));
  }

  @Override
  public ArrayList<FavoriteServiceDb> getFavoriteServices(final Long clientId, final Long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT + " WHERE client_id = ? AND user_id = ?", 2);
    bindLong(_statement, 1, clientId);
    bindLong(_statement, 2, userId);
    __db.assertNotSuspendingTransaction();
    // The statement runs only once, so query returns it to Room's pool after reading the rows.
    return query(_statement, true);
  }

  @Override
  public FavoriteServiceDb getFavoriteService(final Long clientId, final Long userId, final String objectIdentifier) {
    // LIMIT 1 returns a single row even if several favourites share the identifier; when no row
    // matches, the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT + " WHERE client_id = ? AND user_id = ? AND object_identifier = ? LIMIT 1", 3);
    bindLong(_statement, 1, clientId);
    bindLong(_statement, 2, userId);
    bindString(_statement, 3, objectIdentifier);
    __db.assertNotSuspendingTransaction();
    final ArrayList<FavoriteServiceDb> _result = query(_statement, true);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public long insertFavoriteService(final FavoriteServiceDb favoriteService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id of the inserted row is returned; if the transaction fails, nothing is kept.
      final long _result = __insertionAdapterOfFavoriteServiceDb.insertAndReturnId(favoriteService);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row keeps its id; every other column is rewritten from the favourite.
   */
  @Override
  public void updateFavoriteService(final FavoriteServiceDb favoriteService) {
    // bindValues fills the first eight placeholders with the new values, and the last three take
    // the key from the same favourite. So a row matches only when its client, user and identifier
    // are unchanged. For example, a favourite with identifier "X" updates WHERE object_identifier
    // = "X" and sets it to "X" again, so this method cannot move a favourite to another
    // identifier.
    execute("UPDATE favorite_service SET `favorite_id` = ?,`favorite_type` = ?,`object_identifier` = ?,`description` = ?,`user_assigned_description` = ?,`zone_type` = ?,`client_id` = ?,`user_id` = ? WHERE client_id = ? AND user_id = ? AND object_identifier = ?",
        favoriteService, favoriteService.getClientId(), favoriteService.getUserId(), favoriteService.getObjectIdentifier());
  }

  @Override
  public void deleteFavoriteService(final Long clientId, final Long userId, final String objectIdentifier) {
    // With null values, bindValues is skipped and the three keys bind from position 1.
    execute("DELETE FROM favorite_service WHERE client_id = ? AND user_id = ? AND object_identifier = ?", null, clientId, userId, objectIdentifier);
  }

  @Override
  public void deleteFavoriteServices(final Long clientId) {
    // Removes every favourite of the client, for all of its users.
    execute("DELETE FROM favorite_service WHERE client_id = ?", null, clientId);
  }

  /**
   * Runs one write in a transaction: the favourite's columns, when given, bind first, then the
   * key values in order.
   */
  private void execute(final String sql, final FavoriteServiceDb values, final Object... keys) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    // An update binds its values at 1 to 8 and gets 9 back, so its three keys land at 9, 10 and
    // 11; a delete binds its first key at 1.
    int _index = values == null ? 1 : bindValues(_stmt, 1, values);
    for (final Object _key : keys) {
      if (_key instanceof String) {
        bindString(_stmt, _index++, (String) _key);
      } else {
        // Any key that is not a String is cast to Long, so keys must be String or Long; another
        // type throws ClassCastException. A null key fails the String check and binds NULL through
        // bindLong.
        bindLong(_stmt, _index++, (Long) _key);
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is closed whether or not the write succeeded, before the transaction ends;
      // an IOException from close is ignored.
      try {
        _stmt.close();
      } catch (final IOException ignored) {
      }
      // If setTransactionSuccessful did not run, ending the transaction rolls the write back.
      __db.endTransaction();
    }
  }

  private ArrayList<FavoriteServiceDb> query(final RoomSQLiteQuery _statement, final boolean release) {
    // No cursor copy and no cancellation signal are used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<FavoriteServiceDb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Zone types are stored by code. The loop keeps the last ZoneType whose code matches, and
        // a NULL or unknown code leaves the zone type null.
        final Integer _zoneCode = _cursor.isNull(6) ? null : _cursor.getInt(6);
        ZoneType _zoneType = null;
        for (final ZoneType _type : ZoneType.values()) {
          if (_zoneCode != null && _type.getCode() == _zoneCode) {
            _zoneType = _type;
          }
        }
        // Arguments follow the SELECT's column order, and each NULL column becomes null. The
        // favourite type is rebuilt from its stored value by FavoriteServiceConverters.
        _result.add(new FavoriteServiceDb(
            _cursor.isNull(0) ? null : _cursor.getLong(0),
            _cursor.isNull(1) ? null : _cursor.getInt(1),
            FavoriteServiceConverters.INSTANCE.fromValue(_cursor.isNull(2) ? null : _cursor.getString(2)),
            _cursor.isNull(3) ? null : _cursor.getString(3),
            _cursor.isNull(4) ? null : _cursor.getString(4),
            _cursor.isNull(5) ? null : _cursor.getString(5),
            _zoneType,
            _cursor.isNull(7) ? null : _cursor.getLong(7),
            _cursor.isNull(8) ? null : _cursor.getLong(8)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Only one-shot reads release the statement, because the observed query reuses its statement
      // on every re-run.
      if (release) {
        _statement.release();
      }
    }
  }

  /**
   * Binds the eight columns after the id from [index] on and returns the next free position.
   */
  private static int bindValues(final SupportSQLiteStatement statement, final int index, final FavoriteServiceDb entity) {
    // The favourite id is widened from int to long, and the favourite and zone types are stored as
    // their value and code; any null binds NULL.
    bindLong(statement, index, entity.getFavoriteId() == null ? null : entity.getFavoriteId().longValue());
    bindString(statement, index + 1, entity.getFavoriteType() == null ? null : entity.getFavoriteType().getValue());
    bindString(statement, index + 2, entity.getObjectIdentifier());
    bindString(statement, index + 3, entity.getDescription());
    bindString(statement, index + 4, entity.getUserAssignedDescription());
    bindLong(statement, index + 5, entity.getZoneType() == null ? null : (long) entity.getZoneType().getCode());
    bindLong(statement, index + 6, entity.getClientId());
    bindLong(statement, index + 7, entity.getUserId());
    // For example, starting at 2 this fills 2 to 9 and returns 10; starting at 1 it fills 1 to 8
    // and returns 9.
    return index + 8;
  }

  // The statement's bindString is not handed null; a null string binds NULL instead.
  private static void bindString(final SupportSQLiteProgram statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // bindLong takes a primitive long, so a null Long would fail to unbox; it binds NULL instead.
  private static void bindLong(final SupportSQLiteProgram statement, final int index, final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }
}
