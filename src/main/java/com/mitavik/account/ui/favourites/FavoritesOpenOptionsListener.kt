/*
 * Turns a row's menu tap into an OpenOptions event on the activity's view model, carrying that
 * view model's shared option list.
 */
package com.mitavik.account.ui.favourites

import com.mitavik.core.domain.models.parking.FavoriteService

class FavoritesOpenOptionsListener(
    private val activity: FavoritesActivity
) : FavoritesAdapter.Listener {
    override fun openOptions(favorite: FavoriteService) {
        val viewModel = activity.viewModel
        viewModel.events.value = FavoritesEvent.OpenOptions(
            favorite, viewModel.dialogOptions
        )
    }
}
