/*
 * Removes a favorite parking service for the current account, then removes the favorites shortcut
 * once that account has no favorites left.
 */
package com.mitavik.parking.domain.usecase.parking.favorite

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.service.shortcut.ShortcutService

class DeleteFavoriteServiceUseCase(
    private val accountRepository: AccountRepository,
    private val parkingRepository: ParkingRepository,
    private val shortcutService: ShortcutService
) {

    /**
     * Remove parking service as a favorite
     */
    fun deleteFavorite(favoriteService: FavoriteService) {
        // The removal and the emptiness check both run only inside this let, so with no current
        // account nothing is removed and the shortcut stays.
        accountRepository.getCurrentAccount()?.let { account ->
            parkingRepository.removeFavoriteService(account, favoriteService)
            // No favorites left, so the favorites shortcut is removed
            if (parkingRepository.getFavoriteServices(account).isEmpty()) {
                shortcutService.removeFavoritesShortcut()
            }
        }
        Resource.success(Unit)
    }
}
