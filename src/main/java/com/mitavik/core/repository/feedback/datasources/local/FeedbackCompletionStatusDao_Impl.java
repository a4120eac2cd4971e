/*
 * Stores and looks up the completion state of a feedback item in the feedback_completion_status
 * table. Writes go through one pooled REPLACE statement created in the constructor. saveStatus
 * binds that statement, runs it inside a transaction, then releases it. Reads build a one-argument
 * query and map at most the first matching row into a model. The cursor is always closed and the
 * query released afterwards.
 */
package com.mitavik.core.repository.feedback.datasources.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.feedback.datasources.local.models.FeedbackCompletionStatusDb;

public final class FeedbackCompletionStatusDao_Impl implements FeedbackCompletionStatusDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __replaceStatus;

  public FeedbackCompletionStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__replaceStatus = new ReplaceStatusStatement(__db);
  }

  @Override
  public void saveStatus(final long completionTime, final String feedbackId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __replaceStatus.acquire();
    int _argIndex = 1;
    // Bind order follows the REPLACE column list (feedback_id, completion_status,
    // completion_time_millis), not this method's parameter order.
    _stmt.bindString(_argIndex, feedbackId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, completionTime);
    __db.beginTransaction();
    try {
      // The row id returned by executeInsert is discarded; success is signalled only by not
      // throwing, and a failure leaves the transaction uncommitted.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __replaceStatus.release(_stmt);
    }
  }

  @Override
  public FeedbackCompletionStatusDb getByFeedbackId(final String feedbackId) {
    final String _sql = "SELECT * FROM feedback_completion_status WHERE feedback_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, feedbackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if the result lacks any of the three expected columns, before any row is read.
      final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_id");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfCompletionTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_time_millis");
      final FeedbackCompletionStatusDb _result;
      // Only the first row is read; with no match the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpFeedbackId;
        if (_cursor.isNull(_cursorIndexOfFeedbackId)) {
          _tmpFeedbackId = null;
        } else {
          _tmpFeedbackId = _cursor.getString(_cursorIndexOfFeedbackId);
        }
        final String _tmpCompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmpCompletionStatus = null;
        } else {
          _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        // The time is held as a boxed Long so a NULL column stays null instead of becoming 0.
        final Long _tmpCompletionTimeMillis;
        if (_cursor.isNull(_cursorIndexOfCompletionTimeMillis)) {
          _tmpCompletionTimeMillis = null;
        } else {
          _tmpCompletionTimeMillis = _cursor.getLong(_cursorIndexOfCompletionTimeMillis);
        }
        // Constructor argument order is time, id, status, which differs from the column order read
        // above.
        _result = new FeedbackCompletionStatusDb(_tmpCompletionTimeMillis,_tmpFeedbackId,_tmpCompletionStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws, returning the
      // query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
