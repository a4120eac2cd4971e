/*
 * Lists the one-off actions the view model's events can carry: showing a favorite's options,
 * opening its editor, or asking to confirm its deletion.
 */
package com.mitavik.account.ui.favourites

import com.mitavik.account.ui.models.DialogOptionTypes
import com.mitavik.core.domain.models.parking.FavoriteService
import java.util.ArrayList

sealed class FavoritesEvent {
    /**
     * The options list is shown in order, and its index is used to resolve the clicked item.
     */
    data class OpenOptions(
        val favorite: FavoriteService,
        val options: ArrayList<DialogOptionTypes>
    ) : FavoritesEvent()

    data class OpenEditFavorite(val favorite: FavoriteService) : FavoritesEvent()

    data class OpenDeleteFavorite(val favorite: FavoriteService) : FavoritesEvent()
}
