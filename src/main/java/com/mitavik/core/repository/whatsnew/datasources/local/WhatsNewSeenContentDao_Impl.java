/*
 * Records which what's-new content items a client id and user id pair has seen, in the
 * whats_new_seen_content table. insert writes one row in its own transaction and returns the new
 * row id. getSeenContents reads back every row for a pair and maps each one by column name. Null
 * fields become SQL NULL on the way in, and NULL columns come back as null.
 */
package com.mitavik.core.repository.whatsnew.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.whatsnew.datasources.local.models.WhatsNewSeenContentDb;

import java.util.ArrayList;

public final class WhatsNewSeenContentDao_Impl implements WhatsNewSeenContentDao {
    /**
     * Both insert and getSeenContents run against this handle.
     */
    public final RoomDatabase __db;
    /**
     * The adapter used by insert; it binds the four columns of a WhatsNewSeenContentDb.
     */
    public final EntityInsertionAdapter<WhatsNewSeenContentDb> __insertionAdapterOfWhatsNewSeenContentDb;

    public WhatsNewSeenContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWhatsNewSeenContentDb = new EntityInsertionAdapter<WhatsNewSeenContentDb>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row that breaks a constraint throw rather than replace the
                // stored row, unlike the OR REPLACE insert for poi.
                return "INSERT OR ABORT INTO `whats_new_seen_content` (`id`,`content_id`,`client_id`,`user_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WhatsNewSeenContentDb value) {
                // Placeholders 1 to 4 follow the column list above. Each wrapper is null-checked
                // before binding, because unboxing null would throw NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentId());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getClientId().longValue());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getUserId().longValue());
                }
            }
        };
        // The deletion, update and clear statements are created but not kept; this DAO does not use them.
        new EntityDeletionOrUpdateAdapter<WhatsNewSeenContentDb>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `whats_new_seen_content` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WhatsNewSeenContentDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<WhatsNewSeenContentDb>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `whats_new_seen_content` SET `id` = ?,`content_id` = ?,`client_id` = ?,`user_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WhatsNewSeenContentDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentId());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getClientId().longValue());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getUserId().longValue());
                }
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getId().longValue());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM whats_new_seen_content";
            }
        };
    }

    @Override
    public final long insert(WhatsNewSeenContentDb content) {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the new row. A constraint conflict throws from here
            // before setTransactionSuccessful, so endTransaction rolls back and the caller gets an
            // exception instead of an id.
            long _result = this.__insertionAdapterOfWhatsNewSeenContentDb.insertAndReturnId(content);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every path; it commits only if setTransactionSuccessful was
            // reached.
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList getSeenContents(Long clientId, Long userId) {
        // Two placeholders, bound below in WHERE order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM whats_new_seen_content WHERE client_id = ? AND user_id = ?", 2);
        // A null id binds NULL; client_id = NULL is never true in SQL, so the result is then an
        // empty list.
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
        // false passes no cancellation signal; the query runs synchronously on the calling thread.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Columns are found by name, so a different column order still maps correctly; a
            // missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
            int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            // Pre-sized from the row count; no seen content for the pair yields an empty list, not
            // null.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isNull is checked before getLong because getLong returns 0 for NULL; wrapping
                // keeps a missing id as null rather than 0.
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                String _tmpContentId = _cursor.isNull(_cursorIndexOfContentId) ? null : _cursor.getString(_cursorIndexOfContentId);
                Long _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfClientId));
                Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUserId));
                _result.add(new WhatsNewSeenContentDb(_tmpId, _tmpContentId, _tmpClientId, _tmpUserId));
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool, also when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
