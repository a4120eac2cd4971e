/*
 * Loads the vehicle for the extras' id on the IO context; on success it fills the view model's
 * state from it and refreshes the save button, and on failure it only logs.
 */
package com.mitavik.account.ui.vehicles.detail

import android.util.Log
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import kotlinx.coroutines.withContext

internal suspend fun VehicleViewModel.loadVehicle(vrnCountryUiModel: CountryVrn) {
    val resource = withContext(coroutineContextProvider.io()) { loadVehicleResource() }
    if (resource.state == ResourceStatus.SUCCESS) {
        // Separate copies keep edits to editedVehicle from changing originalVehicle; a success
        // with a null value throws here.
        originalVehicle = resource.value?.copy()!!
        editedVehicle = resource.value?.copy()!!

        val defaultVehicle = getDefaultVehicleUseCase()

        // Keep the default vehicle only when it is a different one than the loaded vehicle
        vehicle = if (defaultVehicle != null && defaultVehicle.vehicleId != originalVehicle.vehicleId) {
            defaultVehicle
        } else {
            null
        }

        // True when the loaded vehicle is the default vehicle
        saving = defaultVehicle != null && defaultVehicle.vehicleId == originalVehicle.vehicleId
        val temporaryVehiclesEnabled = temporaryVehiclesEnabled
        events.value = VehicleEvent.Loaded(originalVehicle, temporaryVehiclesEnabled)
        _vehicleUiModel.value =
            VehicleUiModel.fromVehicle(originalVehicle, saving = false, temporaryEnabled = temporaryVehiclesEnabled)

        // Falls back to the given country when the list is not loaded or no key matches the
        // vehicle's country, compared ignoring case.
        val currentCountryVrn = availableCountriesVrnsLiveData.value
            ?.firstOrNull { it.key.equals(originalVehicle.country, ignoreCase = true) }
            ?: vrnCountryUiModel

        selectedCountryVrn.value = currentCountryVrn

        // A null automaticRecognition counts as off.
        externalRemindersToggle.value = originalVehicle.automaticRecognition == true

        updateSaveButtonState()
    } else {
        Log.d("VehicleViewModel", "Vehicle could not be loaded")
    }
}
