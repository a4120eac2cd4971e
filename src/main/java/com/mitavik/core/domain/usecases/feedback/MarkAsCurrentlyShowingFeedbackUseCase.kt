package com.mitavik.core.domain.usecases.feedback

import com.mitavik.core.domain.repository.FeedbackRepository

class MarkAsCurrentlyShowingFeedbackUseCase(
    private val feedbackRepository: FeedbackRepository
) {
    /**
     * This delegates entirely to markAsCurrentlyShowingFeedback and reads or returns nothing.
     */
    fun markShowing() {
        feedbackRepository.markAsCurrentlyShowingFeedback()
    }
}
