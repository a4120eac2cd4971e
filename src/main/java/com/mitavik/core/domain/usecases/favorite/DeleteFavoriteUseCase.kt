package com.mitavik.core.domain.usecases.favorite

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository

class DeleteFavoriteUseCase (
    @VisibleForTesting
    private val accountRepository: AccountRepository,

    @VisibleForTesting
    private val parkingRepository: ParkingRepository
) {

    /**
     * Deletes the given favorite for the current account, if there is one.
     *
     * @param favorite the favorite that has to be deleted
     */
    fun deleteFavorite( favorite: FavoriteService) {
        val currentAccount = accountRepository.getCurrentAccount()
        // With no current account nothing reaches the parking repository, and no error is raised,
        // so callers cannot tell a skipped call from a done one.
        if(currentAccount != null){
            parkingRepository.removeFavoriteService(currentAccount, favorite)
        }
    }
}
