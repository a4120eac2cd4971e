/*
 * Backs a screen where each vehicle's automatic license plate recognition is switched on or off.
 * Vehicles arrive from a LiveData source into vehiclesWithParkingAction and are mapped to
 * vehicleUiModels. A toggle flips the flag locally first, then saves it on the IO dispatcher and
 * flips it back if the save fails. When the LINK_REMINDERS_TO_LPR feature is on and external
 * partner reminders are not known to be enabled, switching recognition on stops at a
 * ShowExternalReminderMessage event. selectedVehicleId then holds the pending vehicle until
 * onExternalReminderAcceptButtonPressed enables reminders and saves it, while loadRemindersEnabled
 * fills the reminders flag that this check reads.
 */
package com.mitavik.parking.ui.licenseplaterecognition

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitavik.core.domain.ResourceStatus.ERROR
import com.mitavik.core.domain.ResourceStatus.SUCCESS
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleWithParkingAction
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionEvent.ShowEnableExternalReminderError
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionEvent.ShowError
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionEvent.ShowExternalReminderMessage
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionEvent.ShowLoadingExternalReminderError
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditVehiclesLicensePlateRecognitionViewModel(
    getVehiclesWithParkingActionUseCase: GetVehiclesWithParkingActionUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val checkExternalPartnersRemindersEnabledUseCase: CheckExternalPartnersRemindersEnabledUseCase,
    private val enableExternalPartnersRemindersUseCase: EnableExternalPartnersRemindersUseCase,
    val getAppNameUseCase: GetAppNameUseCase,
    isFeatureEnableUseCase: IsFeatureEnableUseCase,
) : BaseViewModel() {
    val vehicleUiModels = MediatorLiveData<List<VehicleUiModel>>()
    val events = SingleLiveEvent<EditVehiclesLicensePlateRecognitionEvent>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Starts false, so until loadRemindersEnabled or an accepted reminder sets it, switching
     * recognition on with the feature enabled always goes through the reminder message.
     */
    private var externalRemindersEnabled = false
    /**
     * Holds the vehicle whose toggle waits on the reminder message; it is cleared after a direct
     * save or a failed enable.
     */
    var selectedVehicleId: Long? = null
    /**
     * Local copy of the latest emission, edited by toggles so the row shows the new value before
     * the save finishes; the next source emission replaces it.
     */
    var vehiclesWithParkingAction: List<VehicleWithParkingAction> = emptyList()
    /**
     * Read once at construction.
     */
    val remindersFeatureEnabled = isFeatureEnableUseCase(Feature.LINK_REMINDERS_TO_LPR)

    init {
        vehicleUiModels.addSource(
            getVehiclesWithParkingActionUseCase.getVehiclesWithParkingAction(),
            Observer(::onVehiclesWithParkingAction)
        )
    }

    private fun onVehiclesWithParkingAction(vehicles: List<VehicleWithParkingAction>) {
        vehiclesWithParkingAction = vehicles
        vehicles
            .mapNotNull {
                VehicleUiModel.fromVehicle(
                    vehicle = it.vehicle,
                    parkingActionsEnabled = it.parkingAction != null
                )
            }
            .also { vehicleUiModels.setValue(it) }
    }

    fun handleModifyVehicle(vehicle: Vehicle) {
        launch {
            selectedVehicleId = vehicle.vehicleId
            // A null flag counts as off, so a vehicle with automaticRecognition null is set to
            // true here, before anything is saved.
            updateVehicleAutomaticRecognition(selectedVehicleId, !(vehicle.automaticRecognition ?: false))
            // Enabling recognition first asks the user to enable external partner reminders
            if (vehicle.automaticRecognition != true && remindersFeatureEnabled && !externalRemindersEnabled) {
                // Nothing is saved yet; the row already shows the new value, and selectedVehicleId
                // stays set for onExternalReminderAcceptButtonPressed.
                events.setValue(ShowExternalReminderMessage)
            } else {
                loading.setValue(true)
                // Saves a copy of the vehicle passed in, not of the updated list entry, with the
                // same flipped flag.
                saveLicensePlateRecognitionValue(vehicle, !(vehicle.automaticRecognition ?: false))
                selectedVehicleId = null
                loading.setValue(false)
            }
        }
    }

    /**
     * Toggles recognition for the vehicle of the changed row; an id that is no longer listed does
     * nothing.
     */
    fun onVehicleStateChanged(vehicleId: Long) {
        vehiclesWithParkingAction.find { it.vehicle?.vehicleId == vehicleId }?.vehicle?.let(::handleModifyVehicle)
    }

    fun updateVehicleAutomaticRecognition(selectedVehicleId: Long?, automaticRecognition: Boolean) {
        vehiclesWithParkingAction = vehiclesWithParkingAction.map { vehicleWithAction ->
            when (vehicleWithAction.vehicle?.vehicleId) {
                // The when compares by equality, so a null id matches entries whose vehicle or
                // vehicleId is null.
                selectedVehicleId -> {
                    vehicleWithAction.withVehicle(vehicleWithAction.vehicle?.copy(automaticRecognition = automaticRecognition))
                }

                else -> vehicleWithAction
            }
        }
        // Republishes the whole list, not a single row.
        vehicleUiModels.setValue(
            vehiclesWithParkingAction
                .mapNotNull {
                    VehicleUiModel.fromVehicle(
                        vehicle = it.vehicle,
                        parkingActionsEnabled = it.parkingAction != null
                    )
                }
        )
    }

    private suspend fun saveLicensePlateRecognitionValue(vehicle: Vehicle, automaticRecognition: Boolean) {
        val resource = withContext(coroutineContextProvider.ioDispatcher) {
            updateVehicleUseCase.updateVehicle(vehicle = vehicle.copy(automaticRecognition = automaticRecognition))
        }
        // Only ERROR reverts: the flag is flipped back locally, so a failed attempt to set true
        // puts the row back to false, and then the error is shown.
        if (resource.state == ERROR) {
            updateVehicleAutomaticRecognition(vehicle.vehicleId, automaticRecognition.not())
            events.value = ShowError(resource.error)
        }
    }

    fun loadRemindersEnabled() {
        launch {
            // With the feature off, handleModifyVehicle never reads the flag, so nothing is loaded
            // and loading is left untouched.
            if (!remindersFeatureEnabled) return@launch
            loading.setValue(true)
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                checkExternalPartnersRemindersEnabledUseCase.checkExternalPartnersRemindersEnabled()
            }
            when (resource.state) {
                SUCCESS -> {
                    // A null value counts as not enabled.
                    externalRemindersEnabled = resource.value ?: false
                }
                ERROR -> events.setValue(ShowLoadingExternalReminderError(resource.error))
                else -> {
                    // Any state other than SUCCESS or ERROR throws.
                    throw IllegalStateException()
                }
            }
            loading.setValue(false)
        }
    }

    fun onExternalReminderAcceptButtonPressed() {
        launch {
            loading.setValue(true)
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                enableExternalPartnersRemindersUseCase.enableReminders()
            }
            // Any state other than ERROR counts as enabled.
            if (resource.state != ERROR) {
                externalRemindersEnabled = true
                // Finds the pending vehicle by selectedVehicleId in the local list and saves it as
                // true; if the id is no longer listed, nothing is saved.
                vehiclesWithParkingAction.find { it.vehicle?.vehicleId == selectedVehicleId }
                    ?.let {
                        it.vehicle?.let { vehicle -> saveLicensePlateRecognitionValue(vehicle, true) }
                    }
            } else {
                // Reverts the local change made in handleModifyVehicle, which was only held
                // pending on reminders.
                updateVehicleAutomaticRecognition(selectedVehicleId, false)
                events.setValue(ShowEnableExternalReminderError(resource.error))
                selectedVehicleId = null
            }
            loading.setValue(false)
        }
    }
}
