/*
 * Defines a pooled Room statement that sets oneTimeToken on the row with a given id; placeholder 1
 * is the token, placeholder 2 the id.
 */
package com.mitavik.core.repository.easyparkmigration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateOneTimeTokenStatement extends SharedSQLiteStatement {
    public UpdateOneTimeTokenStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE easypark_migration SET oneTimeToken = ? WHERE id = ?";
    }
}
