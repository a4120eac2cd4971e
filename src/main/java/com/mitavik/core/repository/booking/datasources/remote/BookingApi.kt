/*
 * Declares the Retrofit endpoints for bookings, booking prices and zones, bank lookup, and barrier
 * and parking actions. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Paths are relative to the base URL of the Retrofit instance that
 * creates this interface, except where @Url supplies the address.
 */
package com.mitavik.core.repository.booking.datasources.remote

import com.mitavik.core.repository.booking.datasources.remote.models.requests.BookableParkingZonesRequest
import com.mitavik.core.repository.booking.datasources.remote.models.requests.ConfirmBookingRequest
import com.mitavik.core.repository.booking.datasources.remote.models.requests.OpenBookingBarrierRequest
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingBookableParkingZonesResponse
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingResponse
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingRetrieveAreasResponse
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingZoneInfoResponse
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingZonePriceResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.BankResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.StartParkingActionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface BookingApi {

    @GET("booking/areas")
    fun getBookingAreas(): Call<BookingRetrieveAreasResponse>

    @GET("payments/idealbanks")
    fun getIdealBanks(): Call<List<BankResponse>>

    @GET("booking/{bookingId}")
    fun getBooking(@Path("bookingId") bookingId: String): Call<BookingResponse>

    /**
     * With the Void response type, the body, if any, is not parsed.
     */
    @DELETE("booking/{bookingId}")
    fun deleteBooking(@Path("bookingId") bookingId: String): Call<Void>

    /**
     * Both times go into the query as strings exactly as the caller formats them, and zoneId fills
     * the path segment.
     */
    @GET("booking/price/{zoneId}")
    fun getBookingPrice(
        @Path("zoneId") zoneId: Int,
        @Query("startDateTimeLocal") startDateTime: String,
        @Query("endDateTimeLocal") endDateTime: String
    ): Call<BookingZonePriceResponse>

    @GET("booking/zones")
    fun getBookingZones(
        @Query("startDateTimeLocal") startDateTime: String,
        @Query("endDateTimeLocal") endDateTime: String,
        @Query("areaCode") areaCode: String,
    ): Call<List<BookingZoneInfoResponse>>

    /* RESERVE PARKING */

    @POST("booking")
    fun confirmBooking(@Body reservation: ConfirmBookingRequest): Call<BookingResponse>

    /**
     * The search criteria go in the JSON body, while offset travels in the query string.
     */
    @POST("booking/search/service")
    fun searchBookableParkingZones(
        @Body request: BookableParkingZonesRequest,
        @Query("offset") offset: Int
    ): Call<BookingBookableParkingZonesResponse>

    @POST
    fun startParkingAction(
        @Url requestUrl: String
    ): Call<StartParkingActionResponse>

    @POST
    fun openBookingBarrier(
        @Url requestUrl: String,
        @Body request: OpenBookingBarrierRequest
    ): Call<Void>
}
