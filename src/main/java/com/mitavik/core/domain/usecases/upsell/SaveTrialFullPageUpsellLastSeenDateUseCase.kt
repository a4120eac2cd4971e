package com.mitavik.core.domain.usecases.upsell

import com.mitavik.core.domain.repository.UpSellRepository
import com.mitavik.core.domain.service.TimeService

class SaveTrialFullPageUpsellLastSeenDateUseCase(
    private val timeService: TimeService,
    private val upSellRepository: UpSellRepository
) {
    /**
     * Save last seen date for the trial full page up sell
     */
    fun saveLastSeenDate() {
        // Current time in milliseconds comes from TimeService and is passed to the repository as
        // the dismissal time.
        val date = timeService.getCurrentTimeMillis()
        upSellRepository.saveTrialFullPageUpSellLastSeenDate(date)
    }
}
