package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ParkingActionRepository

class GetTelcoExternalLinkUseCase(
    private val parkingActionRepository: ParkingActionRepository,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Retrieves a Telco external link.
     *
     * This function gets the supplier id from the configuration repository and then uses it to retrieve a Telco external link
     * from the parking action repository.
     *
     * @return A [Resource] object containing the Telco external link as a String if successful,
     *         or an error resource otherwise.
     */
    fun getTelcoExternalLink(): Resource<String> {
        // The supplier id is read from configuration on every call, so a changed value applies the
        // next time the link is requested.
        val supplierId = configurationRepository.getSupplierId()
        return parkingActionRepository.getTelcoExternalLink(
            supplierId = supplierId
        )
    }
}
