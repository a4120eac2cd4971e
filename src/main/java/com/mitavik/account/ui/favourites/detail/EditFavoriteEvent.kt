/*
 * Events telling the edit screen to prefill its name or close.
 */
package com.mitavik.account.ui.favourites.detail

sealed class EditFavoriteEvent {
    data class LoadFavoriteName(val favoriteName: String?, val isNotEmpty: Boolean) : EditFavoriteEvent()
    object EditSucceed : EditFavoriteEvent()
}
