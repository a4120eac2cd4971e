/*
 * Holds the state behind the more actions panel: the service taken from the screen extras, its
 * zone signage code, and a favoriteEnabled value recomputed from that code and the stored
 * favorites. Favorite toggles store or delete the service as a favorite on the IO dispatcher.
 * applyExtras must run before any toggle, since both toggles read the lateinit service.
 */
package com.mitavik.parking.ui.pdp.component.moreactions

import app.pdp.moreactions.MoreActionsUiModelFunction
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.mappers.toFavoriteService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.ConstructLinkToPdpUseCase
import com.mitavik.parking.domain.usecase.parking.favorite.DeleteFavoriteServiceUseCase
import com.mitavik.parking.domain.usecase.parking.favorite.StoreFavoriteServiceUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MoreActionsViewModel(
    val constructLinkToPdpUseCase: ConstructLinkToPdpUseCase,
    val deleteFavoriteServiceUseCase: DeleteFavoriteServiceUseCase,
    val storeFavoriteServiceUseCase: StoreFavoriteServiceUseCase,
    getFavoritesUseCase: GetFavoritesUseCase,
    val checkIfGuestModeActiveUseCase: CheckIfGuestModeActiveUseCase,
    val parkingAnalyticsManager: ParkingAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Reading this before applyExtras throws UninitializedPropertyAccessException.
     */
    lateinit var service: Service
    val events = SingleLiveEvent<MoreActionsEvent>()
    var isFavorite: Boolean = false
    val zoneName = MutableLiveData<String>()

    /**
     * Recomputed through MoreActionsUiModelFunction whenever zoneName or the favorites source
     * emits.
     */
    val favoriteEnabled = MediatorLiveData<Boolean>()

    init {
        favoriteEnabled.combineLiveData(
            zoneName,
            getFavoritesUseCase.getFavorites()
        ) { MoreActionsUiModelFunction(this, 1)(it) }
    }

    override fun applyExtras(extras: Extras?) {
        // Null extras, or extras without a service selection, throw IllegalArgumentException;
        // extras of another type fail the cast with ClassCastException.
        val pdpExtras = extras as PdpExtras? ?: throw IllegalArgumentException()
        service = pdpExtras.serviceSelection?.service ?: throw IllegalArgumentException()
        // A service with no zone sets null here, which still makes favoriteEnabled recompute.
        zoneName.value = service.zone?.signageCode
    }

    fun onServiceFavoriteToggleDisabled() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the delete is cancelled if the view model is cleared
            // before it finishes.
            withContext(coroutineContextProvider.getIoDispatcher()) {
                deleteFavoriteServiceUseCase.deleteFavorite(
                    service.toFavoriteService()
                )
            }
        }
    }

    /**
     * Mirrors the disabled toggle, storing the favorite form of the current service on the IO
     * dispatcher inside viewModelScope.
     */
    fun onServiceFavoriteToggleEnabled() {
        viewModelScope.launch {
            withContext(coroutineContextProvider.getIoDispatcher()) {
                storeFavoriteServiceUseCase.storeFavorite(
                    service.toFavoriteService()
                )
            }
        }
    }
}
