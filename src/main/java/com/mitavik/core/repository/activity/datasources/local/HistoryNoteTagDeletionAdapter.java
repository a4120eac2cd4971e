/*
 * Deletes history_note_tag rows one entity at a time, matching on the id alone, so the note, date
 * and client of the entity play no part.
 */
package com.mitavik.core.repository.activity.datasources.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.activity.datasources.local.models.HistoryNoteTagDb;

class HistoryNoteTagDeletionAdapter extends EntityDeletionOrUpdateAdapter<HistoryNoteTagDb> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `history_note_tag` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, HistoryNoteTagDb value) {
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getId());
    }
  }

  public HistoryNoteTagDeletionAdapter(RoomDatabase database) {
    super(database);
  }
}
