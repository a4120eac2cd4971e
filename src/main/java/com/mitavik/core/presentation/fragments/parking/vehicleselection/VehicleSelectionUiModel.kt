/*
 * Builds one list row from a domain vehicle: plate and country, look, alias, recognition and
 * default flags, and an optional temporary end date. The two flags passed in by the caller can
 * only narrow what the vehicle reports, never switch a feature on.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.displayLabel
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.parseUtcDateOrNull
import java.util.Date

data class VehicleSelectionUiModel(
    val vehicleId: Long,
    val vrnPlateViewUiModel: VrnPlateViewUiModel,
    val vehicleViewUiModel: VehicleViewUiModel,
    val displayAlias: String,
    val isLicensePlateRecognitionEnabled: Boolean,
    val isDefault: Boolean,
    // Only set when hybrid vehicles are enabled.
    val temporaryEndDate: Date?
) {
    companion object {
        fun fromVehicle(
            vehicle: Vehicle?,
            isLicensePlateRecognitionEnabled: Boolean,
            isHybridVehicleEnabled: Boolean
        ): VehicleSelectionUiModel? {
            // A null vehicle yields a null row rather than an exception.
            return vehicle?.let {
                VehicleSelectionUiModel(
                    vehicleId = it.vehicleId ?: 0,
                    vrnPlateViewUiModel = VrnPlateViewUiModel(
                        licensePlate = vehicle.displayLabel,
                        licensePlateCountry = CountryUiModel.fromCountryConfiguration(
                            CountryConfiguration.fromAbbreviation(
                                abbreviation = it.country,
                                default = CountryConfiguration.NL
                            )
                        )
                    ),
                    vehicleViewUiModel = VehicleViewUiModel.fromDomainModel(
                        vehicle.modelColor,
                        vehicle.type
                    ),
                    displayAlias = vehicle.getDisplayName(),
                    // `automaticRecognition` can be null, so it is compared with true.
                    isLicensePlateRecognitionEnabled = vehicle.automaticRecognition == true &&
                        isLicensePlateRecognitionEnabled,
                    isDefault = it.default,
                    temporaryEndDate = if (isHybridVehicleEnabled) vehicle.endDate.parseUtcDateOrNull() else null
                )
            }
        }
    }
}
