/*
 * Builds an iDEAL deep-link configuration whose package name comes from the configuration
 * repository, creating a new IdealDeepLinkConfig on every call.
 */
package com.mitavik.core.domain.usecases.payment

import com.mitavik.core.domain.models.paymentmethod.IdealDeepLinkConfig
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetIdealDeepLinkConfigUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    fun getIdealDeepLinkConfig() =
        IdealDeepLinkConfig(
            packageName = configurationRepository.packageName
        )

    companion object {
        private const val DEEP_LINK_VERSION = "1"
    }
}
