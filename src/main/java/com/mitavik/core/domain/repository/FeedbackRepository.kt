package com.mitavik.core.domain.repository

import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus
import com.mitavik.core.domain.models.feedback.FeedbackUserProperties
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex

import java.util.ArrayList
import java.util.UUID

interface FeedbackRepository {
    /**
     * Marks a feedback check as running.
     */
    fun markAsCurrentlyShowingFeedback()
    fun saveFeedback(feedback: Feedback)
    fun getBriteRex(feedbackId: UUID): BriteRex?
    fun getPendingFeedbacks(): ArrayList<BriteRex>

    /**
     * Marks the feedback check as no longer running.
     */
    fun markAsCurrentlyNotShowingFeedback()

    /**
     * Schedules the check for a feedback to show.
     */
    fun resetFeedbackState()
    fun hasPendingFeedback(): Boolean

    /**
     * Schedules the check for the feedback with this id.
     */
    fun deleteFeedback(feedbackId: UUID)
    fun refreshFeedbackState(): FeedbackUserProperties
    fun getCompletionStatus(feedbackId: UUID): FeedbackCompletionStatus?
    fun setFeedbackShownTime(feedbackId: UUID, timeMillis: Long)
    fun setFeedbackSubmitTime(feedbackId: UUID, timeMillis: Long)
    fun updateCompletionStatus(feedbackId: UUID, newStatus: FeedbackCompletionStatus?): Boolean
}
