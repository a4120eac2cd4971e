/*
 * Saves a parking service as a favorite for the current account and pushes the show-favorites
 * shortcut alongside it.
 */
package com.mitavik.parking.domain.usecase.parking.favorite

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.service.shortcut.Shortcut
import com.mitavik.core.service.shortcut.ShortcutService

class StoreFavoriteServiceUseCase(
    private val accountRepository: AccountRepository,
    private val parkingRepository: ParkingRepository,
    private val shortcutService: ShortcutService
) {

    /**
     * Store parking service as a favorite
     */
    fun storeFavorite(favoriteService: FavoriteService) {
        accountRepository.getCurrentAccount()?.let { account ->
            parkingRepository.saveFavoriteService(account, favoriteService)
            // The shortcut is pushed on every store, after the save, and only when an account
            // exists; the delete use case removes it again once no favorites remain.
            shortcutService.pushShortcut(Shortcut.ShowFavorites.SHOW_FAVORITES)
        }
        Resource.success(Unit)
    }
}
