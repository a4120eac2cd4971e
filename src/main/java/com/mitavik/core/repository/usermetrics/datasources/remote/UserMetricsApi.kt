/*
 * Retrofit interface with one GET request to account/metric whose body is parsed into
 * UserMetricsResponse.
 */
package com.mitavik.core.repository.usermetrics.datasources.remote

import com.mitavik.core.repository.usermetrics.datasources.remote.responses.UserMetricsResponse
import retrofit2.Call
import retrofit2.http.GET

interface UserMetricsApi {
    @GET("account/metric")
    fun fetchMetrics(): Call<UserMetricsResponse>
}
