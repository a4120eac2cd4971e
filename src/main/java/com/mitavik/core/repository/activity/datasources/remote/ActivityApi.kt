/*
 * Declares a Retrofit endpoint that POSTs an ActivityRequest as the JSON body and returns a Call
 * that yields an ActivityResponse.
 */
package com.mitavik.core.repository.activity.datasources.remote

import com.mitavik.core.repository.activity.datasources.remote.models.requests.ActivityRequest
import com.mitavik.core.repository.activity.datasources.remote.models.responses.ActivityResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface to define the activity network api information
 */
interface ActivityApi {

    /**
     * The path is relative, so it resolves against the base URL of whichever Retrofit instance
     * builds this interface.
     */
    @POST("parkingbff/search/activity")
    fun searchActivity(@Body request: ActivityRequest): Call<ActivityResponse>
}
