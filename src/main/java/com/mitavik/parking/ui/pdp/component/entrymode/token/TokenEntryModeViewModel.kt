/*
 * Publishes state for the token entry mode of the parking screen, and processExtras must run
 * first. It sets the selected service and looks up on the IO dispatcher whether the user has a
 * token. A MediatorLiveData supplied by the caller then passes the latest token flag and usable
 * vehicles to updateTokenEntryMode. That method turns them into a guest model or an info model
 * that carries the selected vehicle's plate.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.token

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.account.GetUserHasTokenUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.ui.model.TokenEntryModeGuestUserUiModel
import com.mitavik.parking.ui.model.TokenEntryModeInfoUiModel
import com.mitavik.parking.ui.model.TokenEntryModeUiModel
import com.mitavik.parking.ui.pdp.PdpExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TokenEntryModeViewModel(
    internal val retrieveUsableVehiclesForParkingUseCase: RetrieveUsableVehiclesForParkingUseCase,
    internal val retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
    private val getUserHasTokenUseCase: GetUserHasTokenUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    val tokenEntryModeEvent = SingleLiveEvent<TokenEntryModeEvent>()
    val serviceLiveData = MutableLiveData<Service>()
    val tokenAvailableLiveData = MutableLiveData<Boolean>()

    override fun processExtras(extras: Extras?) {
        // Any extras other than PdpExtras, including null, fail at once with
        // IllegalArgumentException, because both the service and the token lookup depend on them.
        val castedExtras = extras as? PdpExtras
            ?: throw IllegalArgumentException("Invalid extra passed for TokenEntryModeViewModel")

        // This is set synchronously, so observers get the service before the asynchronous token
        // lookup completes.
        serviceLiveData.value = castedExtras.serviceSelection.service

        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getUserHasTokenUseCase.hasToken()
            }
            // A null token result counts as no token, so this LiveData receives a definite true or
            // false.
            tokenAvailableLiveData.value = (resource.value as Boolean?) ?: false
        }
    }

    /**
     * Sets the entry's model on [mediator] from the latest token availability and usable vehicles
     * in [values]; a guest gets the guest model. Nothing is set while either is still unknown.
     */
    internal fun updateTokenEntryMode(mediator: MediatorLiveData<TokenEntryModeUiModel>, values: Array<Any?>) {
        // The login check comes before values are read, so a guest gets the guest model even while
        // the token flag and vehicles are still unknown.
        mediator.value = if (!checkIfUserLoggedInUseCase.isUserLoggedIn()) {
            TokenEntryModeGuestUserUiModel
        } else {
            // The early return skips the assignment, so the mediator keeps its previous value.
            val isTokenReady = values[0] as Boolean? ?: return
            val vehicle = (values[1] as UsableVehiclesForParking?)?.selectedVehicle
            val plate = VehicleUiModel.fromVehicle(vehicle)?.vrnPlateViewUiModel ?: return
            // The button shows only while no token is ready: isTokenReady false gives
            // isButtonVisible true.
            TokenEntryModeInfoUiModel(plate, isTokenReady, isButtonVisible = !isTokenReady)
        }
    }
}
