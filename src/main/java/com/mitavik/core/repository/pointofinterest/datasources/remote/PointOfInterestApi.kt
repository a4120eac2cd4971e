/*
 * Retrofit declaration of the POI search endpoint.
 */
package com.mitavik.core.repository.pointofinterest.datasources.remote

import com.mitavik.core.repository.pointofinterest.datasources.remote.responses.PointOfInterestListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PointOfInterestApi {

  /**
   * Retrofit leaves out a query parameter whose value is null, so the search runs without a
   * location when none is known.
   */
  @GET("v2/search/pointofinterest")
  fun searchPointOfInterest(
    @Query("query") query: String,
    @Query("latitude") latitude: Double?,
    @Query("longitude") longitude: Double?
  ): Call<PointOfInterestListResponse>
}
