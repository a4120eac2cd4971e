package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.repository.FeedbackRepository

class MarkAsCurrentlyNotShowingFeedbackUseCase(
    private val feedbackRepository: FeedbackRepository
) {
    /**
     * This delegates entirely to markAsCurrentlyNotShowingFeedback and reads or returns nothing.
     */
    fun markNotShowing() {
        feedbackRepository.markAsCurrentlyNotShowingFeedback()
    }
}
