/*
 * Looks up one feedback by id and wraps it in a success Resource; a missing id throws
 * FeedbackException instead of returning a failed result, so callers must catch it.
 */
package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.feedback.FeedbackException
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex
import com.mitavik.core.domain.repository.FeedbackRepository
import java.util.UUID

class GetFeedbackByIdUseCase(
    private val feedbackRepository: FeedbackRepository
) {
    fun getFeedbackById(feedbackId: UUID): Resource<BriteRex> {
        feedbackRepository.getBriteRex(feedbackId)?.let {
            return Resource.success(it)
        } ?: run {
            throw FeedbackException()
        }
    }
}
