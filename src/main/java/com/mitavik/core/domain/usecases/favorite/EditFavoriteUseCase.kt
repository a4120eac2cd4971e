package com.mitavik.core.domain.usecases.favorite

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository

class EditFavoriteUseCase (
    @VisibleForTesting
    private val accountRepository: AccountRepository,

    @VisibleForTesting
    private val parkingRepository: ParkingRepository
) {

    /**
     * Edits the given favorite for the current account, if there is one.
     *
     * @param favorite the favorite that has to be edited
     */
    fun editFavorite( favorite: FavoriteService) {

        val currentAccount = accountRepository.getCurrentAccount()
        // With no current account no update is made and no error is raised, so callers cannot tell
        // a skipped edit from a done one.
        if(currentAccount != null) {
            parkingRepository.updateFavoriteService(currentAccount, favorite)
        }
    }
}
