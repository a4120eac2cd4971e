/*
 * Declares the Retrofit endpoints for up-sell. Two GET endpoints return reminder and membership
 * banner info, and one POST endpoint on the reminders path sends reminder updates. Each method
 * returns an unexecuted Call for the caller to run.
 */
package com.mitavik.core.repository.upsell.datasources.remote

import com.mitavik.core.repository.upsell.datasources.remote.models.responses.MembershipsUpSellInfoResponse
import com.mitavik.core.repository.upsell.datasources.remote.models.responses.RemindersUpSellInfoResponse
import com.mitavik.parking.repository.datasource.remote.models.requests.upsell.UpdateUpSellRemindersRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UpSellApi {

    @GET("upsell/reminders")
    fun getRemindersUpSellInfo(): Call<RemindersUpSellInfoResponse>

    /**
     * The banner type travels as a query parameter, so the request becomes
     * upsell/memberships?bannerType=value.
     */
    @GET("upsell/memberships")
    fun getMembershipsUpSellInfo(
        @Query("bannerType") membershipBannerType: String
    ): Call<MembershipsUpSellInfoResponse>

    @POST("upsell/reminders")
    fun updateReminders(@Body updateUpSellRemindersRequest: UpdateUpSellRemindersRequest):
        Call<Void>
}
