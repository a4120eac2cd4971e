/*
 * Collects each pending feedback whose updateCompletionStatus call returns true, keeping the order
 * that getPendingFeedbacks gives. When hasPendingFeedback is true it returns an empty list at
 * once, without fetching pending feedbacks.
 */
package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.repository.FeedbackRepository

class GetFeedbackToBeShownUseCase(private val feedbackRepository: FeedbackRepository) {
    fun getFeedbackToBeShown(): Resource<List<Feedback>> {

        if (feedbackRepository.hasPendingFeedback()) {
            return Resource.success(emptyList())
        }

        val pendingFeedbacks = feedbackRepository.getPendingFeedbacks()
        val feedbacks = mutableListOf<Feedback>()
        pendingFeedbacks.forEach { feedback ->
            feedbackRepository.refreshFeedbackState()
            if (feedbackRepository.updateCompletionStatus(
                    feedback.id,
                    feedbackRepository.getCompletionStatus(feedback.id)
                )
            ) {
                feedbacks.add(feedback)
            }
        }

        return Resource.success(feedbacks)
    }
}
