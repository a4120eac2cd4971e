/*
 * Fetches metrics over the network inside executeResourceCall and turns each key/value entry of
 * the response into a pair of one UserMetrics success.
 */
package com.mitavik.core.repository.usermetrics.datasources.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.usermetrics.UserMetrics
import com.mitavik.core.error.executeResourceCall

class UserMetricsRemoteDataSource(
    private val api: UserMetricsApi
) {
    fun fetchUserMetrics(): Resource<UserMetrics> {
        return executeResourceCall {
            val response = api.fetchMetrics().execute()
            // Retrofit gives a null body for non-success HTTP codes, so those also reach the
            // throwing path below.
            val userMetrics = response.body()?.entries?.map { entry -> entry.key to entry.value }
            // A null body makes this throw inside the executeResourceCall block.
            val userMetricsResource = Resource.success(UserMetrics(userMetrics!!))
            userMetricsResource
        }
    }
}
