package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.exceptions.velravio.TelcoParkingNotAllowedException
import com.mitavik.core.domain.models.velravio.TelcoPriceModel
import com.mitavik.core.domain.repository.ParkingActionRepository

class GetVelraVioPriceUseCase(
    private val parkingActionRepository: ParkingActionRepository
) {

    /**
     * Retrieves instant use price information for a parking session.
     *
     * This function verifies a parking session using the provided parameters and returns the price model.
     * If the verification is successful and parking is allowed, it returns the price model.
     * If parking is not allowed, it returns an error containing the reason why parking is not allowed.
     * If any step fails, it returns the corresponding error resource.
     *
     * @param internalZoneCode The internal zone code for the parking location.
     * @param zoneCode The zone code for the parking location.
     * @param vehicleVrn The vehicle registration number.
     * @return A [Resource] object containing the [TelcoPriceModel] if successful and parking is allowed,
     *         or an error resource otherwise.
     */
    fun getPrice(
        internalZoneCode: String,
        zoneCode: String?,
        vehicleVrn: String
    ): Resource<TelcoPriceModel?> {
        // A null zoneCode is passed to the verification call as is.
        val priceModelResource = parkingActionRepository.verifyParkingSession(
            internalZoneCode = internalZoneCode,
            zoneCode = zoneCode,
            vehicleVrn = vehicleVrn
        )
        val priceModel = priceModelResource.value as TelcoPriceModel?
        // Only a successful verification that says parking is not allowed becomes an error. It
        // carries parkingNotAllowedReason in TelcoParkingNotAllowedException.
        return if (priceModelResource.state == ResourceStatus.SUCCESS && priceModel != null && !priceModel.isParkingAllowed) {
            Resource.error(
                e = TelcoParkingNotAllowedException(
                    ErrorData(priceModel.parkingNotAllowedReason)
                )
            )
        } else @Suppress("UNCHECKED_CAST") (priceModelResource as Resource<TelcoPriceModel?>)
    }

    companion object {

        private const val TELCO_TIME_BLOCK_UNIT = "minutes"
    }
}
