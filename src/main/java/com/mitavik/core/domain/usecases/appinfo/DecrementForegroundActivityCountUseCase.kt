/*
 * Lowers the repository's foreground activity count and is the counterpart to
 * IncrementForegroundActivityCountUseCase.
 */
package com.mitavik.core.domain.usecases.appinfo

import com.mitavik.core.domain.repository.AppInfoRepository

/**
 * Decreases the count of foreground activities.
 */
class DecrementForegroundActivityCountUseCase(
    private val appInfoRepository: AppInfoRepository
) {
    operator fun invoke() {
        appInfoRepository.decrementForegroundActivityCount()
    }
}
