package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.parking.domain.service.PdpDynamicLinkService

class ConstructLinkToPdpUseCase(
        private val pdpDynamicLinkService: PdpDynamicLinkService,
        private val configurationRepository: ConfigurationRepository
) {

    /**
     * Builds dynamic link
     *
     * @param signageCode given signage code
     * @return dynamic link url, or null
     */
    fun buildPdpLink(signageCode: String): String? {
        // The brand is read from configuration on every call. The result is nullable, so callers
        // must handle a missing link.
        return pdpDynamicLinkService.buildDynamicLink(
                path = signageCode,
                brand = configurationRepository.getBrand()
        )
    }
}
