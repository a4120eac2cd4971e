package com.mitavik.parking.ui.pdp.component.entrymode.qrcode

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.parking.AccessMethodType
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.GetParkingActionByIdUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.pdp.PdpExtras

/**
 * The QR code entry of a garage page: shown to a logged-in user when the zone is entered by QR
 * code. The QR code shows the vehicle of the parking action on the page, or the chosen vehicle.
 */
class DradeNorModeViewModel(
    val selectedVehicleUseCase: GetSelectedVehicleUseCase,
    val defaultVehicleUseCase: GetDefaultVehicleUseCase,
    val parkingActionByIdUseCase: GetParkingActionByIdUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase,
) : BaseViewModel() {

    val events = SingleLiveEvent<DradeNorModeEvent>()

    val isVisible = MutableLiveData<Boolean>()

    /**
     * -1 while the page has no parking action.
     */
    var parkingActionId = -1L

    var signageCode: String? = null

    override fun loadExtras(extras: Extras?) {
        val zone = (extras as? PdpExtras)?.serviceSelection?.service?.zone
        signageCode = zone?.signageCode
        isVisible.value = checkIfUserLoggedInUseCase.isUserLoggedIn() &&
            zone?.preferredAccessMethodType == AccessMethodType.QRCode
    }
}
