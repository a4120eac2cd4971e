/*
 * Adds a used point of interest to the list kept for the current account, the list that
 * GetRecentUsedPoiUseCase reads back through getPois.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.PointOfInterestRepository

class SaveUsedPoiUseCase(
    private val accountRepository: AccountRepository,
    private val repository: PointOfInterestRepository
) {
    /**
     * The current account is read on every save.
     */
    fun saveUsedPoi(poi: Poi) {
        val account = accountRepository.getCurrentAccount()
        repository.addPoi(account, poi)
    }
}
