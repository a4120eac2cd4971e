/*
 * Supplies Room with a reusable SQL statement that removes every row of the easypark_migration
 * table when it runs.
 */
package com.mitavik.core.repository.easyparkmigration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM easypark_migration";
    }
}
