/*
 * Removes one feedback or, when the id is null, resets the whole feedback state; it always reports
 * success and does not check whether the id existed.
 */
package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.FeedbackRepository
import java.util.UUID

class ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase(
    private val feedbackRepository: FeedbackRepository
) {
    fun scheduleCheckAndShow(feedbackId: UUID?): Resource<Unit> {
        if (feedbackId != null) {
            feedbackRepository.deleteFeedback(feedbackId)
        } else {
            feedbackRepository.resetFeedbackState()
        }

        return Resource.success(Unit)
    }
}
