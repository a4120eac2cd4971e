/*
 * Wraps the favourite to edit for the view model's loadExtras.
 */
package com.mitavik.account.ui.favourites.detail

import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.presentation.Extras

data class EditFavoriteExtras(val selectedFavorite: FavoriteService) : Extras()
