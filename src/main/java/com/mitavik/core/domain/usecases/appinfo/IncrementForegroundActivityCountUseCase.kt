package com.mitavik.core.domain.usecases.appinfo

import com.mitavik.core.domain.repository.AppInfoRepository

/**
 * Increases the count that represents the number of foreground activities.
 */
class IncrementForegroundActivityCountUseCase(
    private val appInfoRepository: AppInfoRepository
) {
    operator fun invoke() {
        // Whatever the repository call returns is discarded.
        appInfoRepository.incrementForegroundActivityCount()
    }
}
