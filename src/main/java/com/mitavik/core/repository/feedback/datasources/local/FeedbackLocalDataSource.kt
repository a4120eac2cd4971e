/*
 * Holds the feedback answer cache in memory and exposes the database's two feedback DAOs, turning
 * stored status strings into completion status objects.
 */
package com.mitavik.core.repository.feedback.datasources.local

import com.mitavik.core.domain.models.feedback.Answer
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus.Dismissed
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus.NotCompleted
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus.Submitted
import com.mitavik.core.repository.AppDatabase
import java.util.UUID

/**
 * Handler for locally cached data
 */
class FeedbackLocalDataSource(db: AppDatabase) {
    /**
     * Has no locking of its own; FeedbackRepositoryImpl guards every access with its monitor.
     */
    val feedbackCache: LinkedHashMap<UUID, Map<UUID, Answer>> = linkedMapOf()
    val userPropertyDao = db.feedbackUserPropertyDao
    val completionStatusDao = db.feedbackCompletionStatusDao

    fun getCompletionStatus(feedbackId: UUID): FeedbackCompletionStatus? {
        return completionStatusDao.getByFeedbackId(feedbackId.toString())?.run {
            // A null stored time becomes 0, so a DISMISSED row with no time yields Dismissed(0).
            val completionTime = completionTimeMillis ?: 0L
            // Any other string, including a lowercase form, throws IllegalArgumentException; when
            // no row exists at all, the method returns null.
            when (completionStatus) {
                "NOT_COMPLETED" -> NotCompleted
                "SUBMITTED" -> Submitted(completionTime)
                "DISMISSED" -> Dismissed(completionTime)
                else -> throw IllegalArgumentException()
            }
        }
    }
}
