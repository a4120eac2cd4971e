/*
 * Loads user metrics for the stored country configuration, or for the default country when none is
 * stored. It returns the repository's resource unchanged, so callers must check its status and
 * nullable value themselves.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.usermetrics.UserMetrics
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.UserMetricsRepository

class RetrieveUserMetricsUseCase(
    private val userMetricsRepository: UserMetricsRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    fun retrieveUserMetrics(): Resource<UserMetrics> {
        return userMetricsRepository.getUserMetrics(
            countryConfiguration = configurationRepository.getCountryConfiguration() ?: configurationRepository.getDefaultCountry(),
        )
    }
}
