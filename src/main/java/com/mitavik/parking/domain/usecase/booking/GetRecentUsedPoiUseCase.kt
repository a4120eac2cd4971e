/*
 * Loads the points of interest stored for the current account, the same list that
 * SaveUsedPoiUseCase adds to through addPoi.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.PointOfInterestRepository

class GetRecentUsedPoiUseCase(
    private val accountRepository: AccountRepository,
    private val repository: PointOfInterestRepository
) {
    fun getRecentPois(): Resource<List<Poi>> {
        // The account is looked up on every call, so the list follows whichever account is current
        // at that moment.
        val account = accountRepository.getCurrentAccount()
        return repository.getPois(account)
    }
}
