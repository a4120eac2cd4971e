/*
 * Prepares the vehicle detail screen after sending a loading event. It loads the plate countries
 * and picks one from the user's profile. A new vehicle is seeded with defaults, while an existing
 * one is loaded. Then the optional reminder and zone data are fetched, and content is shown only
 * if both fetches report true.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.models.licenseplate.LicensePlateCountry
import com.mitavik.core.domain.models.vehicle.VehicleModelColor
import com.mitavik.core.domain.models.vehicle.VehicleType
import com.mitavik.core.domain.usecases.feature.Feature
import kotlinx.coroutines.withContext

internal suspend fun VehicleViewModel.prepareVehicle() {
    events.value = VehicleEvent.StartLoading
    val vrns = withContext(coroutineContextProvider.io()) {
        getAvailableCountriesVrnsUseCase()
    }
    availableCountriesVrns.postValue(vrns)
    val hasLprEnabled = isFeatureEnableUseCase(Feature.ENABLE_VEHICLES_LPR)
    val canDeleteVehicle = isFeatureEnableUseCase(Feature.ENABLE_VEHICLES_DELETE)
    val userCountryAbbreviation = getActiveAccountWithUserProfileUseCase()?.userProfile?.country
        ?: LicensePlateCountry.NETHERLANDS.countryAbbreviation
    // The profile country is matched case-insensitively, with the Netherlands abbreviation used
    // when there is no profile country. If nothing matches, the first entry is used, so at least
    // one entry is needed.
    val vrn = vrns.find { it.key.equals(userCountryAbbreviation, ignoreCase = true) } ?: vrns[0]
    if (isNewVehicle()) {
        editedVehicle = editedVehicle.copy(
            vrn = vrn.key,
            modelColor = VehicleModelColor.BLUE,
            type = VehicleType.DEFAULT
        )
        events.value = VehicleEvent.LoadNewVehicleMode(
            isLprEnabled = hasLprEnabled,
            canExcludeZones = blacklistZonesFeatureEnabled,
            fee = extras.vehiclePricing?.vehicleFee,
            isTemporaryVehicleEnabled = temporaryVehiclesEnabled,
        )
        defaultVehicle = getDefaultVehicleUseCase()
        saving = false
        selectedCountryVrn.value = vrn
        externalRemindersToggle.value = editedVehicle.automaticRecognition == true
    } else {
        events.value = VehicleEvent.LoadEditVehicleMode(
            isLprEnabled = hasLprEnabled,
            canExcludeZones = blacklistZonesFeatureEnabled,
            isDeleteEnabled = canDeleteVehicle,
        )
        loadVehicle(vrn)
    }
    val externalReminders =
        loadExternalRemindersIfNeeded(hasLprEnabled && linkRemindersToLprEnabled)
    val externalZones = loadExternalZonesIfNeeded(blacklistZonesFeatureEnabled)
    // If either loader returns false, this step skips ShowContent and the save-button update.
    if (externalReminders && externalZones) {
        updateSaveButtonState()
        events.value = VehicleEvent.ShowContent
    }
}
