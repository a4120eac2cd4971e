/*
 * Decides whether one feedback may be shown now, returning it or null inside a success Resource.
 * When hasPendingFeedback is true it returns null before any lookup, so an unknown id throws only
 * when nothing is pending.
 */
package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.FeedbackException
import com.mitavik.core.domain.repository.FeedbackRepository
import java.util.UUID

class GetFeedbackToBeShownByIdUseCase(private val feedbackRepository: FeedbackRepository) {
    fun getFeedbackToBeShownById(feedbackId: UUID): Resource<Feedback?> {

        if (feedbackRepository.hasPendingFeedback()) {
            return Resource.success(null)
        }

        val feedback = feedbackRepository.getBriteRex(feedbackId) ?: throw FeedbackException()

        // refreshFeedbackState runs before getCompletionStatus, so the status passed to
        // updateCompletionStatus is read after the refresh.
        feedbackRepository.refreshFeedbackState()
        // The feedback is only returned when its completion status allows it to be shown
        if (feedbackRepository.updateCompletionStatus(
                feedback.id,
                feedbackRepository.getCompletionStatus(feedback.id)
            )
        ) {
            return Resource.success(feedback)
        }

        return Resource.success(null)
    }
}
