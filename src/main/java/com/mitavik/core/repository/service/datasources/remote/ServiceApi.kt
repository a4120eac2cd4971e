/*
 * Declares the Retrofit endpoints for searching services, fetching a service or garage information
 * by signage code, opening a garage door, listing a vehicle's access devices and fetching KML area
 * data near a point. Each method returns a Call for the caller to run, and relative paths resolve
 * against the Retrofit instance's base URL.
 */
package com.mitavik.core.repository.service.datasources.remote

import com.mitavik.core.repository.service.datasources.remote.models.requests.FindServicesRequest
import com.mitavik.core.repository.service.datasources.remote.models.requests.OpenGarageDoorRequest
import com.mitavik.core.repository.service.datasources.remote.models.responses.AccessDeviceResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.FindServicesResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.GarageInfoResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.KmlResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.ServiceResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ServiceApi {

    @POST("v2/search/service")
    fun findServices(@Body request: FindServicesRequest): Call<FindServicesResponse>

    @GET("v2/search/service/{signageCode}")
    fun getService(@Path("signageCode") signageCode: String?): Call<ServiceResponse>

    @GET
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED", "@1:SHOULD_NOT_BE_REWRITTEN")
    fun getByUrl(@Url absoluteUrl: String?): Call<ResponseBody>?

    @GET("garage/information/{signageCode}")
    fun getGarageInformation(@Path("signageCode") signageCode: String?): Call<GarageInfoResponse>

    @POST("garage/opendoor")
    fun openGarageDoor(@Body request: OpenGarageDoorRequest): Call<ResponseBody>

    /**
     * The vehicle id goes into the path, and a null zone code leaves the zoneCode query parameter
     * out.
     */
    @GET("accessdevices/{vehicleId}")
    fun getAccessDevices(
        @Path("vehicleId") vehicleId: Long,
        @Query("zoneCode") zoneCode: String?
    ): Call<AccessDeviceResponse>

    @GET("locations/area/")
    fun getKmlArea(
        @Query("supplierId") supplierId: Int,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Call<KmlResponse>
}
