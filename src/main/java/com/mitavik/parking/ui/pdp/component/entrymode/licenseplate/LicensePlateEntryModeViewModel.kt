/*
 * Holds the service chosen through extras and derives the fragment's visibility flag and UI model
 * from it. Both values are recomputed by switchMap each time selectedService changes. They stay
 * without a value until applyExtras sets the service.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.licenseplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.observers.CallbackDispatcher
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeGuestUserUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeInfoUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeUiModel
import com.mitavik.parking.ui.pdp.PdpExtras

/**
 * View model that allows a user to register a new license plate or select an existing one.
 */
class LicensePlateEntryModeViewModel(
  val retrieveUsableVehiclesForParkingUseCase: RetrieveUsableVehiclesForParkingUseCase,
  val retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
  val isFeatureEnableUseCase: IsFeatureEnableUseCase,
  val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase
) : BaseViewModel() {

  val events = SingleLiveEvent<LicensePlateEntryModeEvent>()

  /**
   * A null service makes the visibility switchMap return null, which removes its source without
   * emitting, so isSectionVisible keeps its last value instead of turning false.
   */
  val selectedService: MutableLiveData<Service?> = MutableLiveData()

  /**
   * Shown while the zone has a vehicle that may park there.
   */
  @Suppress("UNCHECKED_CAST")
  val isSectionVisible: LiveData<Boolean> = selectedService.switchMap { service ->
    service?.let { CallbackDispatcher(this, 11)(it) as LiveData<Service?>? }
  }.map { it != null }

  /**
   * A guest gets the guest model; a user sees the chosen usable vehicle, whether it is
   * recognised by its plate, and the settings button while there is another vehicle to choose.
   */
  val licensePlateEntryModeUiModel: LiveData<LicensePlateEntryModeUiModel> = selectedService.switchMap { service ->
    val signageCode = service?.zone?.signageCode
    // Login is checked first, so a guest gets the guest model even when no zone is known. A
    // logged-in user without a signage code gets null, which switchMap treats as no source,
    // leaving the previous model in place.
    when {
      !checkIfUserLoggedInUseCase.isUserLoggedIn() -> MutableLiveData(LicensePlateEntryModeGuestUserUiModel)
      signageCode == null -> null
      else -> MediatorLiveData<LicensePlateEntryModeUiModel>().apply {
        // Returns without setting a value when no vehicle is selected or the conversion yields no
        // plate model, so observers keep the last model.
        addSource(retrieveUsableVehiclesForParkingUseCase.getUsableVehicles(signageCode)) { usableVehicles ->
          val vehicle = usableVehicles.selectedVehicle ?: return@addSource
          // For example, a selected vehicle with automaticRecognition=true among two usable
          // vehicles gives recognition enabled and the button enabled. A null automaticRecognition
          // counts as false, and a single usable vehicle disables the button.
          value = LicensePlateEntryModeInfoUiModel(
            vehicle = VehicleUiModel.fromVehicle(vehicle)?.vrnPlateViewUiModel ?: return@addSource,
            isLicensePlateRecognitionEnable = vehicle.automaticRecognition == true,
            isLicensePlateButtonEnabled = usableVehicles.vehicles.size > 1,
            isOffStreetCombined = service.zone?.isOffStreetCombined() == true,
          )
        }
      }
    }
  }

  override fun applyExtras(extras: Extras?) {
    // Null extras, or extras of any other type, throw an IllegalArgumentException.
    val pdpExtras = (extras as? PdpExtras)
      ?: throw IllegalArgumentException("Invalid extra passed for LicensePlateEnterViewModel")
    // Setting value must happen on the main thread. The new value drives both switchMap chains for
    // their active observers.
    selectedService.value = pdpExtras.serviceSelection.service
  }
}
