/*
 * Answers whether the current account has a favorite parking service stored under the given
 * signage code.
 */
package com.mitavik.parking.domain.usecase.parking.favorite

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository

class CheckIsFavoriteServiceUseCase(
    private val accountRepository: AccountRepository,
    private val parkingRepository: ParkingRepository
) {

    /**
     * Check if the parking signage code is a favorite service
     */
    fun isFavoriteService(signageCode: String): Boolean {
        // With no current account the elvis gives false; otherwise any non-null lookup result
        // counts as a favorite.
        return accountRepository.getCurrentAccount()?.let { account ->
            parkingRepository.getFavoriteService(account, signageCode) != null
        } ?: false
    }
}
