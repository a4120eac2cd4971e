/*
 * Builds a payment method deep link configuration from the app package name held by the
 * configuration repository.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.models.paymentmethod.IdealDeepLinkConfig
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetPaymentMethodDeepLinkConfigUseCase(
    private val configurationRepository: ConfigurationRepository,
) {
    /**
     * Each call creates a new IdealDeepLinkConfig.
     */
    fun getConfig(): IdealDeepLinkConfig {
        return IdealDeepLinkConfig(
            configurationRepository.packageName,
        )
    }

    companion object {
        private const val DEEP_LINK_VERSION = "1"
    }
}
