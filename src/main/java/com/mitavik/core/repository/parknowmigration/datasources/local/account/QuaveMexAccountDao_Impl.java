/*
 * Reads every row of the account table in the migration database into a list of QuaveMexAccountDb
 * objects. The constructor only stores the database handle. getAccounts takes a pooled query and
 * runs it on the calling thread. It maps each cursor row to an object by column name, and a
 * finally block closes the cursor and hands the query back on every path, including failures.
 */
package com.mitavik.core.repository.parknowmigration.datasources.local.account;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mitavik.core.repository.QuaveMexMigrationDatabase;
import com.mitavik.core.repository.parknowmigration.datasources.local.account.models.QuaveMexAccountDb;

import java.util.ArrayList;

public final class QuaveMexAccountDao_Impl implements QuaveMexAccountDao {
    /**
     * Set once in the constructor; the query below runs against this handle.
     */
    public final RoomDatabase __db;

    public QuaveMexAccountDao_Impl(QuaveMexMigrationDatabase __db) {
        this.__db = __db;
        // Created but not kept; this DAO does not use it.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM account";
            }
        };
    }

    @Override
    public final ArrayList getAccounts() {
        // Pooled query with zero bind arguments; it must be released, which the finally block
        // does, so the pool can reuse it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account", 0);
        // Room rejects this blocking call when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Columns are found by name, not position, so a different column order still maps
            // correctly; a missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication");
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
            int _cursorIndexOfTokenExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "token_expiration");
            int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            // Sized from the row count so the list never grows while filling; an empty table
            // yields an empty list, not null.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id and token_expiration are read as primitives, so a NULL there comes back as 0,
                // while the text columns below keep NULL as null.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
                String _tmpAlias = _cursor.isNull(_cursorIndexOfAlias) ? null : _cursor.getString(_cursorIndexOfAlias);
                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                String _tmpAuthentication = _cursor.isNull(_cursorIndexOfAuthentication) ? null : _cursor.getString(_cursorIndexOfAuthentication);
                String _tmpToken = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
                String _tmpRefreshToken = _cursor.isNull(_cursorIndexOfRefreshToken) ? null : _cursor.getString(_cursorIndexOfRefreshToken);
                long _tmpTokenExpiration = _cursor.getLong(_cursorIndexOfTokenExpiration);
                // active is stored as an integer: 1 or any other nonzero value maps to true, and
                // only 0 maps to false.
                boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                _result.add(new QuaveMexAccountDb(_tmpId, _tmpClientId, _tmpAlias, _tmpType, _tmpAuthentication, _tmpToken, _tmpRefreshToken, _tmpTokenExpiration, _tmpActive));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
