package com.mitavik.core.repository.pointofinterest.datasources.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.AppDatabase;
import com.mitavik.core.repository.pointofinterest.datasources.local.models.database.PoiDb;

import java.util.ArrayList;
import java.util.Map;

public final class PoiDao_Impl implements PoiDao {
    /**
     * Every insert, delete and query in this DAO runs against this handle.
     */
    public final RoomDatabase __db;
    /**
     * Reusable compiled delete: each acquire must be paired with a release, or the shared
     * statement cannot be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;
    /**
     * Turns each PoiDb into one INSERT by binding its fields; it is used only inside the
     * transaction in insertAll.
     */
    public final EntityInsertionAdapter<PoiDb> __insertionAdapterOfPoiDb;
    /**
     * One converter instance serves both the insert bind (through PoiDao_Impl.this) and the row
     * mapping in getByAccount.
     */
    public final PointOfInterestTypeConverters __pointOfInterestTypeConverters = new PointOfInterestTypeConverters();

    public PoiDao_Impl(AppDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPoiDb = new EntityInsertionAdapter<PoiDb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE, as the DAO declares, makes a row whose key is already stored replace
                // that row instead of failing the whole list.
                return "INSERT OR REPLACE INTO `poi` (`index`,`id`,`name`,`description`,`latitude`,`longitude`,`properties`,`poi_provider`,`client_id`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoiDb value) {
                // Placeholder numbers follow the column order of the INSERT, from 1 = index to 10
                // = user_id; reordering one list without the other writes values into the wrong
                // columns. Each wrapper is null-checked first because unboxing null would throw
                // NullPointerException.
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex().longValue());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId().longValue());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(5);
                } else {
                    // bindDouble takes a primitive, so the Double is unboxed only after the null
                    // check above.
                    stmt.bindDouble(5, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getLongitude());
                }
                PointOfInterestTypeConverters __pointOfInterestTypeConverters = PoiDao_Impl.this.__pointOfInterestTypeConverters;
                // The map is stored as a single text column; whatever string the converter returns
                // is bound, and a null result stores NULL.
                String _tmp = __pointOfInterestTypeConverters.mapToString(value.getProperties());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getPoiProvider() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPoiProvider());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getClientId().longValue());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getUserId().longValue());
                }
            }
        };
        // Created but not kept; this DAO does not use it.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM poi";
            }
        };
        this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM poi WHERE client_id = ? AND user_id = ?";
            }
        };
    }

    @Override
    public final void insertAll(ArrayList list) {
        this.__db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any row throws, endTransaction rolls back
        // every row already inserted, so a list of 5 never leaves 3 stored.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPoiDb.insert(list);
            // Reached only after every row has inserted; without it, endTransaction would roll the
            // writes back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteByAccount(Long clientId, Long userId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByAccount.acquire();
        // A null id binds NULL, and client_id = NULL is never true in SQL, so the delete then
        // removes no rows.
        if (clientId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, clientId.longValue());
        }
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, userId.longValue());
        }
        // Wrapping the single delete in a transaction commits it as one unit, and it is rolled
        // back if executeUpdateDelete throws.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, also when the delete throws, so the next
            // deleteByAccount can acquire it.
            this.__preparedStmtOfDeleteByAccount.release(_stmt);
        }
    }

    @Override
    public final ArrayList getByAccount(Long clientId, Long userId) {
        // Two placeholders, bound below in WHERE order; as with deleteByAccount, a null id matches
        // no rows and gives an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM poi WHERE client_id = ? AND user_id = ?", 2);
        if (clientId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, clientId.longValue());
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, userId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Columns are found by name; a missing one throws before any row is read.
            int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            int _cursorIndexOfPoiProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_provider");
            int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            // Pre-sized from the row count; no matching rows gives an empty list, never null.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isNull is checked first because getLong and getDouble return 0 for NULL; for
                // example, a missing latitude stays null instead of becoming 0.0.
                Long _tmpIndex = _cursor.isNull(_cursorIndexOfIndex) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfIndex));
                Long _tmpPoiId = _cursor.isNull(_cursorIndexOfPoiId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPoiId));
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                String _tmpProperties = _cursor.isNull(_cursorIndexOfProperties) ? null : _cursor.getString(_cursorIndexOfProperties);
                PointOfInterestTypeConverters __pointOfInterestTypeConverters = this.__pointOfInterestTypeConverters;
                // Turns the stored text back into the map with the same converter used on write,
                // so mapToString and stringToMap must stay inverse for a row to read back as
                // written.
                Map<String, String> _tmpProperties2 = __pointOfInterestTypeConverters.stringToMap(_tmpProperties);
                String _tmpPoiProvider = _cursor.isNull(_cursorIndexOfPoiProvider) ? null : _cursor.getString(_cursorIndexOfPoiProvider);
                Long _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfClientId));
                Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUserId));
                _result.add(new PoiDb(_tmpIndex, _tmpPoiId, _tmpName, _tmpDescription, _tmpLatitude, _tmpLongitude, _tmpProperties2, _tmpPoiProvider, _tmpClientId, _tmpUserId));
            }
            return _result;
        } finally {
            // Runs on every path, including a failed column lookup, so neither the cursor nor the
            // pooled query leaks.
            _cursor.close();
            _statement.release();
        }
    }
}
