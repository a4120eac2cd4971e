/*
 * Combines metrics fetched from the remote source with a single current_account_country entry
 * taken from the country configuration, and returns one merged Resource.
 */
package com.mitavik.core.repository.usermetrics

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.usermetrics.UserMetrics
import com.mitavik.core.domain.repository.UserMetricsRepository
import com.mitavik.core.repository.usermetrics.datasources.local.UserMetricsLocalDataSource
import com.mitavik.core.repository.usermetrics.datasources.remote.UserMetricsRemoteDataSource

class UserMetricsRepositoryImpl(
    private val remoteDataSource: UserMetricsRemoteDataSource,
    private val localDataSource: UserMetricsLocalDataSource
) : UserMetricsRepository {
    override fun getUserMetrics(countryConfiguration: CountryConfiguration): Resource<UserMetrics> {
        // Runs a synchronous network request, so this method blocks its caller until the remote
        // source returns a Resource.
        val userMetrics = remoteDataSource.fetchUserMetrics()
        // The configured abbreviation becomes the value of the one pair, wrapped as a success
        // before the checks below.
        val currentAccountCountryMetric = UserMetrics(
            pairs = listOf(
                "current_account_country" to countryConfiguration.countryAbbreviation
            )
        ).let {
            Resource.success(it)
        }

        // If either source succeeded, both are merged; otherwise a remote error wins.
        return if (userMetrics.state == ResourceStatus.SUCCESS ||
            currentAccountCountryMetric.state == ResourceStatus.SUCCESS
        ) {
            // Remote metrics are the receiver and the country entry is the argument, so a remote
            // key named current_account_country is overwritten; a failed fetch with a null value
            // contributes an empty set.
            Resource.success(
                (userMetrics.value ?: UserMetrics())
                    .merge(currentAccountCountryMetric.value ?: UserMetrics())
            )
        } else {
            if (userMetrics.state == ResourceStatus.ERROR) {
                userMetrics
            } else {
                currentAccountCountryMetric
            }
        }
    }
}
