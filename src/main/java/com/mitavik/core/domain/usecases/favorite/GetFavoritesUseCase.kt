package com.mitavik.core.domain.usecases.favorite

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository

class GetFavoritesUseCase(@VisibleForTesting
                          private val accountRepository: AccountRepository,
                          @VisibleForTesting
                          private val parkingRepository: ParkingRepository
) {

    /**
     * Returns a list of the user favorite parking places livedata.
     *
     * @return list of favorites in livedata for the current account
     */
    fun getFavorites() : LiveData<List<FavoriteService>> {
        // The current account goes to the repository even when it is null; what a null account
        // yields is decided by the parking repository.
        return parkingRepository.getParkingsLiveData(accountRepository.getCurrentAccount())
    }

}
