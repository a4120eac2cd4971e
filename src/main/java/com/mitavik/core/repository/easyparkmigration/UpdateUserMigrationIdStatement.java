/*
 * Defines a pooled Room statement that changes userMigrationId for the row matching an id; bind
 * the new value first and the id second.
 */
package com.mitavik.core.repository.easyparkmigration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateUserMigrationIdStatement extends SharedSQLiteStatement {
    public UpdateUserMigrationIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE easypark_migration SET userMigrationId = ? WHERE id = ?";
    }
}
