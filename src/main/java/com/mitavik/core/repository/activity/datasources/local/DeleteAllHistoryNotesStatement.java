/*
 * Holds a reusable statement that deletes every history_note_tag row, for all clients, with no
 * arguments to bind.
 */
package com.mitavik.core.repository.activity.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllHistoryNotesStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM history_note_tag";
  }

  public DeleteAllHistoryNotesStatement(RoomDatabase database) {
    super(database);
  }
}
