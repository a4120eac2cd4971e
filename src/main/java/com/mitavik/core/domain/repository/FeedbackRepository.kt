package com.mitavik.core.domain.repository

import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus
import com.mitavik.core.domain.models.feedback.FeedbackUserProperties
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex

import java.util.ArrayList
import java.util.UUID

interface FeedbackRepository {
    /**
     * The list itself may be null, not only empty.
     */
    val pendingFeedbacks: ArrayList<Feedback>?
    fun getBriteRex(sessionId: UUID?): BriteRex?
    fun setFeedbackSubmitTime(sessionId: UUID?, submitTimestamp: Long)
    /**
     * Keyed by an event id, while the two calls above take a session id.
     */
    fun setFeedbackShownTime(eventId: UUID?, shownTimestamp: Long)
    /**
     * Takes no arguments, unlike saveFeedback and deleteFeedback.
     */
    fun flushFeedback()
    fun saveFeedback(value: Feedback?)
    val feedbackUserProperties: FeedbackUserProperties?
    fun getCompletionStatus(eventId: UUID?): FeedbackCompletionStatus?
    fun updateCompletionStatus(eventId: UUID?, completionStatus: FeedbackCompletionStatus?): Boolean
    fun clearFeedbackCache()
    fun deleteFeedback(eventId: UUID?)
    /**
     * Non-null Boolean, unlike the nullable pendingFeedbacks.
     */
    fun hasPendingFeedback(): Boolean
    fun resetFeedback()
}
