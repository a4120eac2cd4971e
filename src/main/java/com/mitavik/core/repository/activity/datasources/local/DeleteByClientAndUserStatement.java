/*
 * Holds the reusable statement deleteTransactions runs. Its two placeholders take client_id then
 * user_id, and a NULL in either matches no row.
 */
package com.mitavik.core.repository.activity.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteByClientAndUserStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM activity_transaction WHERE client_id = ? AND user_id = ?";
  }

  public DeleteByClientAndUserStatement(RoomDatabase database) {
    super(database);
  }
}
