/*
 * Defines a pooled Room statement that writes a property_key and property_value pair, replacing
 * any existing row that conflicts on a unique constraint.
 */
package com.mitavik.core.repository.feedback.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ReplacePropertyStatement extends SharedSQLiteStatement {
    public ReplacePropertyStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "REPLACE INTO feedback_user_property (property_key, property_value) VALUES (?, ?)";
    }
}
