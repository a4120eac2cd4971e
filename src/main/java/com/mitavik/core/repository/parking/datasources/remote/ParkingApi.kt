/*
 * Declares the Retrofit endpoints for parking: pricing, confirming, starting, moving and stopping
 * parking actions, zone and space lookups, telco status and enrichment, and activity search. Each
 * method only builds a Retrofit Call, and nothing is sent until the caller runs execute or
 * enqueue. ParkingRemoteDataSource holds this interface and runs getTelcoEnrichment itself with
 * execute. Paths are relative and resolve against the Retrofit base URL, except in
 * simulateLinkServerExit, where the @Url argument gives the full address. Many calls take a
 * traceparent value from the caller and send it in the W3C Trace Context header, which ties the
 * request to a trace.
 */
package com.mitavik.core.repository.parking.datasources.remote

import com.mitavik.core.repository.activity.datasources.remote.models.requests.ActivityRequest
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ActivitySubRequest
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ParkingNoteRequest
import com.mitavik.core.repository.activity.datasources.remote.models.responses.ActivityResponse
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ConfirmBuyTimeParkingRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ConfirmParkingActionRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.SimulateLinkServerExitRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.StartParkingRequest
import com.mitavik.core.repository.parking.datasources.remote.models.responses.ParkingActionResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.ParkingActiveResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.SimulateLinkServerExitResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.TelcoEnrichmentResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.TelcoPriceResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.TelcoStatusResponse
import com.mitavik.core.repository.service.datasources.remote.models.requests.MoveParkingStopTimeRequest
import com.mitavik.core.repository.service.datasources.remote.models.responses.ParkingConfirmResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.ParkingZonePriceResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.ServiceMaxEndTimeResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.StartParkingActionResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ParkingApi {
    // Telco status API
    @GET("status")
    fun getStatus(): Call<TelcoStatusResponse>

    /**
     * Returns the raw ResponseBody, so the caller must check the reply itself. Retrofit
     * URL-encodes both path values before putting them into the path.
     */
    @GET("spaces/{internalZoneCode}/{spaceNumber}")
    fun getSpace(
        @Path("internalZoneCode") internalZoneCode: String,
        @Path("spaceNumber") spaceNumber: String,
    ): Call<ResponseBody>

    /**
     * Uses the same parking/price path as the two zone price calls below, so only the query
     * parameters set them apart. Here timeBlockQuantity goes as a String and the plate goes in the
     * capitalised VehicleVrn query.
     */
    @GET("parking/price/{id}")
    fun getTelcoPrice(
        @Path("id") id: String,
        @Query("timeBlockUnit") timeBlockUnit: String,
        @Query("timeBlockQuantity") timeBlockQuantity: String,
        @Query("VehicleVrn") vehicleVrn: String,
    ): Call<TelcoPriceResponse>

    @GET("parking/price/{signageCode}")
    fun getParkingZonePrice(
        @Header("traceparent") traceParent: String,
        @Path("signageCode") signageCode: String,
        @Query("timeBlockUnit") timeBlockUnit: String,
        @Query("timeBlockQuantity") timeBlockQuantity: Long,
        @Query("parkingActionId") parkingActionId: Long,
    ): Call<ParkingZonePriceResponse>

    @GET("parking/price/{signageCode}")
    fun getParkingZonePriceForVehicle(
        @Header("traceparent") traceParent: String,
        @Path("signageCode") signageCode: String,
        @Query("timeBlockUnit") timeBlockUnit: String,
        @Query("timeBlockQuantity") timeBlockQuantity: Long,
        @Query("vehicleId") vehicleId: Long,
        @Query("eligibilityProfile") eligibilityProfile: String?,
    ): Call<ParkingZonePriceResponse>

    /**
     * POST here and PUT in updateBuyTimeParking send the same body type to the same path, so the
     * HTTP method is their only difference.
     */
    @POST("parking/confirm/{parkingActionId}")
    fun confirmBuyTimeParking(
        @Header("traceparent") traceParent: String,
        @Path("parkingActionId") parkingActionId: Long,
        @Body body: ConfirmBuyTimeParkingRequest,
    ): Call<ParkingConfirmResponse>

    @PUT("parking/confirm/{parkingActionId}")
    fun updateBuyTimeParking(
        @Header("traceparent") traceParent: String,
        @Path("parkingActionId") parkingActionId: Long,
        @Body body: ConfirmBuyTimeParkingRequest,
    ): Call<ParkingConfirmResponse>

    /**
     * The url argument replaces the Retrofit base URL for this one request. A null apikey makes
     * Retrofit omit the x-apikey header.
     */
    @POST
    @Headers("@1:SHOULD_NOT_BE_REWRITTEN")
    fun simulateLinkServerExit(
        @Url url:String,
        @Header("x-apikey") X_API_KEY: String?,
        @Body body: SimulateLinkServerExitRequest,
    ): Call<SimulateLinkServerExitResponse>

    /**
     * parking/active is also the base of moveParkingStopTime (PATCH) and stopParking (DELETE),
     * which address one action by its id.
     */
    @POST("parking/active")
    fun startParking(
        @Header("traceparent") traceParent: String,
        @Body body: StartParkingRequest,
    ): Call<StartParkingActionResponse>

    /**
     * Unlike the other confirm calls, this one sends no traceparent header, and the action id
     * travels in the body as "id".
     */
    @PUT("parking/confirm")
    fun confirmParkingAction(@Body body: ConfirmParkingActionRequest): Call<ParkingActiveResponse>

    /**
     * getTelcoExternalLink runs this call directly and reads url from the body.
     */
    @GET("account/externalurl/numberenrichment")
    fun getTelcoEnrichment(@Query("supplierId") supplierId: Int): Call<TelcoEnrichmentResponse>

    /**
     * Replies with a raw ResponseBody, so success checking is left to the caller.
     */
    @PUT("parking/detail/{id}")
    fun updateParkingDetail(
        @Path("id") parkingActionId: Long,
        @Body body: ParkingNoteRequest,
    ): Call<ResponseBody>

    // Parking Activity
    @POST("parkingbff/search/activity")
    fun searchActivity(@Body body: ActivityRequest): Call<ActivityResponse>

    /**
     * PATCH on the action's parking/active resource changes only its stop time. The raw
     * ResponseBody carries no typed result.
     */
    @PATCH("parking/active/{id}")
    fun moveParkingStopTime(
        @Header("traceparent") traceParent: String,
        @Path("id") parkingActionId: Long,
        @Body body: MoveParkingStopTimeRequest,
    ): Call<ResponseBody>

    /**
     * DELETE on the same resource that moveParkingStopTime patches. It returns a typed
     * ParkingActionResponse.
     */
    @DELETE("parking/active/{id}")
    fun stopParking(
        @Header("traceparent") traceParent: String,
        @Path("id") parkingActionId: Long,
    ): Call<ParkingActionResponse>

    @GET("zones/{signageCode}/maxParkingTime")
    fun getMaxParkingTime(@Path("signageCode") signageCode: String): Call<ServiceMaxEndTimeResponse>

    companion object {
        // Created once with the companion and shared by every caller. It asks for page 1 with
        // nbDays 100.
        val defaultActivityRequest =
            ActivityRequest(
                parkingActionListRequest = ActivitySubRequest(page = 1, nbDays = 100),
            )
    }
}
