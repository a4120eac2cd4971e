/*
 * Decides whether the user is first-time by loading metrics for the stored country configuration,
 * or for the default country when none is stored.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.UserMetricsRepository

class CheckFirstTimeUserUseCase(
    private val userMetricsRepository: UserMetricsRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    fun isFirstTimeUser(): Boolean {
        val userMetricsResource = userMetricsRepository.getUserMetrics(
            countryConfiguration = configurationRepository.getCountryConfiguration() ?: configurationRepository.getDefaultCountry(),
        )

        return when (userMetricsResource.state) {
            // Only a successful load whose metrics report no parking actions gives true; a null
            // value or any other status gives false.
            ResourceStatus.SUCCESS -> userMetricsResource.value?.hasParkingActions() == false
            else -> false
        }
    }
}
