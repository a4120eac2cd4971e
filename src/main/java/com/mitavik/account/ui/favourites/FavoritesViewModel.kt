/*
 * Holds the favorites list and the event stream for the favorites screen, and runs deletions. The
 * list is taken from the use case once, when the view model is built. Each delete runs in its own
 * coroutine and is switched to the IO dispatcher.
 */
package com.mitavik.account.ui.favourites

import com.mitavik.account.ui.models.DialogOptionTypes
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.usecases.favorite.DeleteFavoriteUseCase
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesViewModel(
    getFavoritesUseCase: GetFavoritesUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    private val coroutinesContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * The activity both observes this and writes to it from dialog clicks.
     */
    val events = SingleLiveEvent<FavoritesEvent>()
    val favorites = getFavoritesUseCase.getFavorites()
    /**
     * The order is significant because the dialog resolves a click by its index in this list.
     */
    val dialogOptions = arrayListOf(
        DialogOptionTypes.EDIT,
        DialogOptionTypes.DELETE,
        DialogOptionTypes.CANCEL
    )

    fun onDeleteDialogAcceptButtonPressed(
        favoriteService: FavoriteService
    ) {
        launch {
            // The delete call runs off the main thread; the outer launch goes through the
            // CoroutineScope that BaseViewModel provides.
            withContext(coroutinesContextProvider.getIoDispatcher()) {
                deleteFavoriteUseCase.deleteFavorite(favoriteService)
            }
        }
    }
}
