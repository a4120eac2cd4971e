/*
 * Sends a stored feedback through FeedbackSubmissionService. On a Submitted result it stamps the
 * current time through setFeedbackShownTime, clears the answers and saves the feedback. An unknown
 * id or any other result throws FeedbackException, and in both cases nothing is written to the
 * repository.
 */
package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.feedback.FeedbackException
import com.mitavik.core.domain.models.feedback.SubmitFeedbackResult
import com.mitavik.core.domain.repository.FeedbackRepository
import com.mitavik.core.domain.service.FeedbackSubmissionService
import com.mitavik.core.domain.service.TimeService
import java.util.UUID

class SubmitFeedbackUseCase(
    private val feedbackRepository: FeedbackRepository,
    private val feedbackSubmissionService: FeedbackSubmissionService,
    private val timeService: TimeService
) {
    fun submitFeedback(feedbackId: UUID): Resource<SubmitFeedbackResult> {
        val feedback =  feedbackRepository.getBriteRex(feedbackId) ?: throw FeedbackException()

        when (val result = feedbackSubmissionService.submitFeedback(feedback)) {
            is SubmitFeedbackResult.Submitted -> {
                feedbackRepository.setFeedbackShownTime(
                    feedback.id,
                    timeService.getCurrentTimeMillis()
                )
                // Clearing comes after the service has already received the feedback, so it was
                // sent with its answers; saveFeedback then persists the cleared object.
                feedback.clearAnswers()
                feedbackRepository.saveFeedback(feedback)
                return Resource.success(result)
            }
            else -> { throw FeedbackException() }
        }
    }
}
