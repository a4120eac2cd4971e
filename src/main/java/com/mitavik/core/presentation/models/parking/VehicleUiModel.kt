/*
 * Builds a parcelable vehicle model for display from a domain Vehicle, and returns null when no
 * vehicle is given. The plate view is built from the VRN and a country resolved from the vehicle's
 * abbreviation. The vehicle view is built from model color and type. The remaining flags combine
 * caller options with vehicle data.
 */
package com.mitavik.core.presentation.models.parking

import android.os.Parcelable
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.parseUtcDateOrNull
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class VehicleUiModel(
    val vehicleId: Long,
    val vrnPlateViewUiModel: VrnPlateViewUiModel,
    val vehicleViewUiModel: VehicleViewUiModel,
    val vrn: String?,
    val description: String?,
    val hasParkingActions: Boolean,
    val hasLprToggleEnabled: Boolean,
    val isDefault: Boolean,
    val alias: String?,
    val temporaryEndDate: Date?
) : Parcelable {

    companion object {
        /**
         * With the defaults, parking actions are off, LPR is allowed and the end date is not
         * parsed.
         */
        fun fromVehicle(
            vehicle: Vehicle?,
            parkingActionsEnabled: Boolean = false,
            lprEnabled: Boolean = true,
            parseEndDate: Boolean = false
        ): VehicleUiModel? {
            val vehicleDomain = vehicle ?: return null

            // A missing VRN gives the plate an empty string, while the vrn field below keeps the
            // null.
            val vrn = vehicleDomain.vrn.orEmpty()
            val countryAbbrevation = vehicleDomain.country
            val countryCode = fromAbbreviation(
                CountryConfiguration.NL,
                countryAbbrevation
            )
            val vehicleViewUiModel = VehicleViewUiModel.fromDomainModel(
                color = vehicleDomain.modelColor,
                type = vehicleDomain.type
            )
            // A missing id becomes 0. The description falls back to the VRN, so it is null when
            // both are null. The LPR toggle needs automaticRecognition to be exactly true and
            // lprEnabled. For example, null recognition with lprEnabled true gives false. The
            // temporaryEndDate is null unless parseEndDate is set, even when the vehicle has an
            // end date.
            return VehicleUiModel(
                vehicleId = vehicleDomain.vehicleId ?: 0,
                vrnPlateViewUiModel = VrnPlateViewUiModel(
                    licensePlate = vrn,
                    licensePlateCountry = CountryUiModel.fromCountryConfiguration(countryCode)
                ),
                vehicleViewUiModel = vehicleViewUiModel,
                vrn = vehicleDomain.vrn,
                description = vehicleDomain.description ?: vehicleDomain.vrn,
                hasParkingActions = parkingActionsEnabled,
                isDefault = vehicleDomain.default,
                hasLprToggleEnabled = vehicleDomain.automaticRecognition == true && lprEnabled,
                alias = vehicleDomain.alias,
                temporaryEndDate = if (parseEndDate) vehicleDomain.endDate.parseUtcDateOrNull() else null
            )
        }
    }
}
