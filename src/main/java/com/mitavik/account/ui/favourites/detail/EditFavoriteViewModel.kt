/*
 * Holds the favourite being edited and the name typed for it, and saves them on request.
 * loadExtras must run first: it stores the favourite, copies its description as the starting name
 * and emits LoadFavoriteName.
 */
package com.mitavik.account.ui.favourites.detail

import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.usecases.favorite.EditFavoriteUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch

class EditFavoriteViewModel(
    private val editFavoriteUseCase: EditFavoriteUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    private var selectedFavorite: FavoriteService? = null
    private var favoriteName: String? = ""
    val events = SingleLiveEvent<EditFavoriteEvent>()

    fun onSaveFavoriteButtonPressed() {
        // Runs on the io dispatcher; if loadExtras never ran, selectedFavorite is null and nothing
        // is saved or posted.
        launch(coroutineContextProvider.ioDispatcher) {
            selectedFavorite?.apply {
                // Changes the same FavoriteService object that came in through the extras, then
                // saves it; postValue is used because this block runs off the main thread.
                userAssignedDescription = favoriteName
                editFavoriteUseCase.editFavorite(this)
                events.postValue(EditFavoriteEvent.EditSucceed)
            }
        }
    }

    fun onFavoriteNameChanged(favoriteName: String) {
        this.favoriteName = favoriteName
    }

    override fun loadExtras(extras: Extras) {
        selectedFavorite = (extras as EditFavoriteExtras).selectedFavorite
        val selectedFavoriteName = selectedFavorite?.userAssignedDescription
        favoriteName = selectedFavoriteName
        events.value = EditFavoriteEvent.LoadFavoriteName(
            favoriteName = selectedFavoriteName,
            isNotEmpty = !selectedFavoriteName.isNullOrEmpty())
    }
}
