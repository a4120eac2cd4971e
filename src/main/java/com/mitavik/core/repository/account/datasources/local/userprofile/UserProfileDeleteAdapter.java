/*
 * Deletes a single user_profile row chosen by the entity's id, through a statement built once and
 * bound per call; every other field of the entity is ignored.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb;

class UserProfileDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserProfileDb> {
  public UserProfileDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `user_profile` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final UserProfileDb entity) {
    // A null id binds NULL, which no row's id equals, so nothing is deleted.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
  }
}
