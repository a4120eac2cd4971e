/*
 * Defines a pooled Room statement that writes one feedback completion row, replacing a conflicting
 * one; arguments bind as feedback_id, completion_status, then completion_time_millis.
 */
package com.mitavik.core.repository.feedback.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ReplaceStatusStatement extends SharedSQLiteStatement {
    public ReplaceStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "REPLACE INTO feedback_completion_status (feedback_id, completion_status, completion_time_millis) VALUES (?, ?, ?)";
    }
}
