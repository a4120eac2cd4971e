/*
 * Reads every row of the feedback_user_property table into a list of key and value models. getAll
 * runs a parameterless SELECT and maps each cursor row in turn. It then closes the cursor and
 * releases the query in a finally block.
 */
package com.mitavik.core.repository.feedback.datasources.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mitavik.core.repository.feedback.datasources.local.models.FeedbackUserPropertyDb;

import java.util.ArrayList;

public final class FeedbackUserPropertyDao_Impl implements FeedbackUserPropertyDao {
  public final RoomDatabase __db;

  public FeedbackUserPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statements are created but not kept
    new ReplacePropertyStatement(__db);
    new DeletePropertyStatement(__db);
  }

  @Override
  public ArrayList getAll() {
    final String _sql = "SELECT * FROM feedback_user_property";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "property_key");
      final int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "property_value");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final ArrayList<FeedbackUserPropertyDb> _result = new ArrayList<FeedbackUserPropertyDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedbackUserPropertyDb _item;
        final String _tmpPropertyKey;
        // A NULL key or value column becomes a null field on the model rather than an empty
        // string.
        if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
          _tmpPropertyKey = null;
        } else {
          _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
        }
        final String _tmpPropertyValue;
        if (_cursor.isNull(_cursorIndexOfPropertyValue)) {
          _tmpPropertyValue = null;
        } else {
          _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
        }
        _item = new FeedbackUserPropertyDb(_tmpPropertyKey,_tmpPropertyValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
