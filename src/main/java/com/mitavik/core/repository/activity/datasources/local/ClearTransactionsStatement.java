/*
 * Holds the shared DELETE statement that clearTransactions runs to empty activity_transaction for
 * every client and user at once.
 */
package com.mitavik.core.repository.activity.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClearTransactionsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM activity_transaction";
  }

  public ClearTransactionsStatement(RoomDatabase database) {
    super(database);
  }
}
