/*
 * Records one answer on a stored feedback: it loads it through getBriteRex and lets the loaded
 * object accept or reject the answer. It persists the feedback only when the answer is accepted.
 * Missing feedback and any non-accepted result both throw FeedbackException rather than return a
 * failed Resource.
 */
package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.feedback.Answer
import com.mitavik.core.domain.models.feedback.AnswerResult
import com.mitavik.core.domain.models.feedback.FeedbackException
import com.mitavik.core.domain.repository.FeedbackRepository
import java.util.UUID

class AnswerFeedbackUseCase(
    private val feedbackRepository: FeedbackRepository
) {

    fun answerFeedback(feedbackId:UUID, questionId: UUID, answer: Answer): Resource<AnswerResult> {
        val feedback =  feedbackRepository.getBriteRex(feedbackId) ?: throw FeedbackException()

        val result = feedback.submitAnswer(questionId, answer)
        when (result) {
            is AnswerResult.Accepted -> {
                // saveFeedback runs only on acceptance, so this method writes nothing back for a
                // rejected answer.
                feedbackRepository.saveFeedback(feedback)
                return Resource.success(result)
            }

            else -> { throw FeedbackException() }
        }
    }
}
