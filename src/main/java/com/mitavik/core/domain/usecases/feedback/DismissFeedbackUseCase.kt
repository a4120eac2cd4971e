/*
 * Dismisses a stored feedback by stamping the current time through setFeedbackSubmitTime, clearing
 * its answers and saving it; an unknown id throws FeedbackException.
 */
package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.feedback.FeedbackException
import com.mitavik.core.domain.repository.FeedbackRepository
import com.mitavik.core.domain.service.TimeService
import java.util.UUID

class DismissFeedbackUseCase(
    private val feedbackRepository: FeedbackRepository,
    private val timeService: TimeService
) {
    fun dismissFeedback(feedbackId: UUID): Resource<Unit> {
        val feedback = feedbackRepository.getBriteRex(feedbackId) ?: throw FeedbackException()

        feedbackRepository.setFeedbackSubmitTime(feedback.id, timeService.getCurrentTimeMillis())
        // Answers are cleared on the loaded object, so only the saveFeedback call that follows
        // persists the emptied state.
        feedback.clearAnswers()
        feedbackRepository.saveFeedback(feedback)
        return Resource.success(Unit)
    }
}
