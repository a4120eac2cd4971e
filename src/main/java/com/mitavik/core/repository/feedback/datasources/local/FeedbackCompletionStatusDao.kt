/*
 * Room DAO that reads one completion-status row by feedback id string and writes rows with SQLite
 * REPLACE INTO, which deletes a conflicting row before inserting.
 */
package com.mitavik.core.repository.feedback.datasources.local

import androidx.room.Dao
import androidx.room.Query
import com.mitavik.core.repository.feedback.datasources.local.models.FeedbackCompletionStatusDb

@Dao
interface FeedbackCompletionStatusDao {
    @Query("SELECT * FROM feedback_completion_status WHERE feedbackId = :feedbackId")
    fun getByFeedbackId(feedbackId: String): FeedbackCompletionStatusDb?

    @Query(
        "REPLACE INTO feedback_completion_status " +
                "(feedbackId, completionTimeMillis, completionStatus)" +
                "VALUES (:feedbackId, :completionTimeMillis, :completionStatus)"
    )
    /**
     * Query parameters bind by name, so the order of these arguments need not match the column
     * list.
     */
    fun saveStatus(
        completionTimeMillis: Long,
        feedbackId: String,
        completionStatus: String
    )
}
