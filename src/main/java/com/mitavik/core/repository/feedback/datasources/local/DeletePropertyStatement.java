/*
 * Defines a pooled Room statement that deletes feedback_user_property rows whose property_key
 * equals its single bound argument.
 */
package com.mitavik.core.repository.feedback.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeletePropertyStatement extends SharedSQLiteStatement {
    public DeletePropertyStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM feedback_user_property WHERE property_key = ?";
    }
}
