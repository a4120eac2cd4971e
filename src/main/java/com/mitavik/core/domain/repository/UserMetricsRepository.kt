/*
 * Domain contract that turns a country configuration into user metrics wrapped in a Resource
 * carrying status and value.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.usermetrics.UserMetrics

interface UserMetricsRepository {

    fun getUserMetrics(countryConfiguration: CountryConfiguration): Resource<UserMetrics>
}
