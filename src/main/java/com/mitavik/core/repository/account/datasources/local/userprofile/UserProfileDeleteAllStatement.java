/*
 * Provides the statement that removes every row of user_profile; the DAO acquires and releases it
 * around each bulk delete.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserProfileDeleteAllStatement extends SharedSQLiteStatement {
  public UserProfileDeleteAllStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM user_profile";
    return query;
  }
}
