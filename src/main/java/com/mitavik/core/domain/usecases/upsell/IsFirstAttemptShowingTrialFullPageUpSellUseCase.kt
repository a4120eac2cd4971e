package com.mitavik.core.domain.usecases.upsell

import com.mitavik.core.domain.repository.UpSellRepository

class IsFirstAttemptShowingTrialFullPageUpSellUseCase(
    private val repository: UpSellRepository
) {
    /**
     * Check if It is the first attempt to show trial full page up sell
     */
    fun isFirstAttempt(): Boolean {
        // The answer comes straight from the repository and is not cached here.
        return repository.isFirstAttemptShowingTrialFullPageUpSell()
    }
}
