/*
 * Defines a pooled Room statement that overwrites oneTimeToken and userMigrationId on the row with
 * a given id, bound in that order: token, migration id, id.
 */
package com.mitavik.core.repository.easyparkmigration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateTokenAndUserMigrationIdStatement extends SharedSQLiteStatement {
    public UpdateTokenAndUserMigrationIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE easypark_migration SET oneTimeToken = ?, userMigrationId = ? WHERE id = ?";
    }
}
