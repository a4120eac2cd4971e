/*
 * Retrofit endpoint: a GET to support with the country code as the CountryCode query, returning a
 * Call the caller must execute.
 */
package com.mitavik.core.repository.apprating.datasources.remote

import com.mitavik.core.repository.apprating.datasources.remote.models.responses.SupportEmailsInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AppRatingApi {
    @GET("support")
    fun getSupportEmailsInfo(
        @Query("CountryCode")
        countryCode: String
    ): Call<SupportEmailsInfoResponse>
}
