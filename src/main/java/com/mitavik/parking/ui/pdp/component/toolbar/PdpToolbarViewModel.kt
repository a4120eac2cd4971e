/*
 * Holds toolbar state for the parking detail screen. initFromExtras must run first, because it
 * sets service and asks whether the service's zone is already a favorite. That result fills
 * isFavorite, which FavoriteToggleListener later reads and overwrites, and is pushed to uiModel
 * for display. toolbarEvents carries one-off events such as the guest mode dialog request.
 */
package com.mitavik.parking.ui.pdp.component.toolbar

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.ConstructLinkToPdpUseCase
import com.mitavik.parking.domain.usecase.parking.favorite.CheckIsFavoriteServiceUseCase
import com.mitavik.parking.domain.usecase.parking.favorite.DeleteFavoriteServiceUseCase
import com.mitavik.parking.domain.usecase.parking.favorite.StoreFavoriteServiceUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.PdpToolbarUiModel
import com.mitavik.parking.ui.pdp.PdpExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdpToolbarViewModel(
    internal val constructLinkToPdpUseCase: ConstructLinkToPdpUseCase,
    val deleteFavoriteServiceUseCase: DeleteFavoriteServiceUseCase,
    val storeFavoriteServiceUseCase: StoreFavoriteServiceUseCase,
    private val checkIsFavoriteServiceUseCase: CheckIsFavoriteServiceUseCase,
    val checkIfGuestModeActiveUseCase: CheckIfGuestModeActiveUseCase,
    val parkingAnalyticsManager: ParkingAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Written by FavoriteToggleListener when a toggle happens in guest mode.
     */
    val toolbarEvents = SingleLiveEvent<PdpToolbarEvent>()

    val uiModel = MutableLiveData<PdpToolbarUiModel>()

    /**
     * Must be set by initFromExtras before any toggle, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: Service
    /**
     * Null means unknown, because the service has no zone or the lookup has not finished yet.
     */
    var isFavorite: Boolean? = null

    override fun initFromExtras(extras: Extras?) {
        // A non-null extras of another type makes this cast throw ClassCastException, and a null
        // extras or missing service throws IllegalArgumentException.
        val pdpExtras = extras as PdpExtras?
        service = pdpExtras?.serviceSelection?.service ?: throw IllegalArgumentException()
        // Without a zone no lookup runs, so uiModel is never set and isFavorite stays null.
        service.zone?.let { zone ->
            launch {
                isFavorite = withContext(coroutineContextProvider.ioDispatcher) {
                    checkIsFavoriteServiceUseCase.isFavoriteService(zone.signageCode)
                }
                // Runs after withContext returns, on the launch's own context, and a null result
                // shows as not favorite.
                uiModel.value = PdpToolbarUiModel(isFavoriteService = isFavorite ?: false)
            }
        }
    }
}
