/*
 * Triggers a simulated vehicle exit for one parking action of the current account. The checks run
 * in order: an account, then the stored parking action, then both its vehicle id and external id,
 * and the first missing piece returns an error Resource. Only when all of them exist are the
 * country code and base URL derived from the country configuration and the application mode; the
 * repository's Resource is then returned unchanged.
 */
package com.mitavik.parking.domain.usecase.parking.linkserver

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.parking.SimulateLinkServerExitModel
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.network.CoreUrls
import com.mitavik.parking.domain.exception.ParkingUseCaseException

/**
 * Use case that simulates a vehicle exit event from the linkserver
 */
class SimulateLinkServerExitUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val parkingActionRepository: ParkingActionRepository
) {

    fun simulateLinkServerExit(parkingActionId: Long): Resource<SimulateLinkServerExitModel> {
        val account = accountRepository.getCurrentAccount()
        if (account == null) {
            return Resource.error(
                CoreResourceException.UnauthorizedError(
                    ErrorData(
                        "Active account should not be null"
                    )
                )
            )
        }

        val parkingAction = parkingActionRepository.getParkingActionById(account, parkingActionId)
        // An id unknown for this account yields a ParkingUseCaseException wrapping an
        // IllegalStateException that has no message.
        if (parkingAction == null) {
            return Resource.error(
                ParkingUseCaseException(
                    IllegalStateException()
                )
            )
        }
        val prpId = parkingAction.externalId
        val vehicleId = parkingAction.vehicleId

        // If either id is null, no request is sent and a general error is returned instead.
        val model = if (vehicleId != null && prpId != null) {
            val countryCode = accountRepository.getCountryConfiguration().iso3166CountryCode
            // The URL depends on both the country configuration and the application mode, so
            // changing either one changes which server receives the call.
            val prpApiUrl = CoreUrls.getBaseUrlWithoutAddition(
                accountRepository.getCountryConfiguration(),
                configurationRepository.getApplicationMode()
            )

            parkingActionRepository.simulateLinkServerExit(vehicleId, prpId, countryCode, prpApiUrl)
        } else {
            Resource.error(
                CoreResourceException.GeneralError(
                    ErrorData(
                        "Sorry, the info is wrong"
                    )
                )
            )
        }

        return model
    }
}
