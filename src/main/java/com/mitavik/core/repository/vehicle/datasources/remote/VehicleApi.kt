/*
 * Declares the Retrofit endpoints for the account's vehicles: listing and creating under
 * account/vehicles, and reading, changing, deleting, pricing, validating, welbeRex zones and user
 * attachment under account/vehicle. Each method only builds a Call, and nothing is sent until that
 * call is executed. VehicleRemoteDataSource runs getVehicles, getVehiclePricing and getWelbeRex
 * synchronously with execute() inside executeResourceCall.
 */
package com.mitavik.core.repository.vehicle.datasources.remote

import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.AttachVehicleToUserRequest
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.UpdateBlacklistedZonesRequest
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.ValidateAccountVehicleRequest
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.VehicleRequest
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.GetVehiclesResponse
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.ValidateVehicleResponse
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleBlacklistZoneResponse
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehiclePricingResponse
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleApi {

    @GET("account/vehicles")
    fun getVehicles(): Call<GetVehiclesResponse>

    @POST("account/vehicles")
    fun createVehicle(@Body createVehicleRequest: VehicleRequest?): Call<VehicleResponse>

    /**
     * The id is put into the path, so id 42 gives PUT account/vehicle/42 with the request as the
     * JSON body.
     */
    @PUT("account/vehicle/{id}")
    fun updateVehicle(
        @Path("id") id: Long,
        @Body updateVehicleRequest: VehicleRequest?
    ): Call<VehicleResponse>

    /**
     * Returns the raw ResponseBody rather than a model, so the caller reads or closes it itself.
     */
    @DELETE("account/vehicle/{id}")
    fun deleteVehicle(@Path("id") id: Long): Call<ResponseBody>

    /**
     * The count goes out as a query parameter: vehicleCount 3 gives GET
     * account/vehicle/pricing?vehicleCount=3.
     */
    @GET("account/vehicle/pricing")
    fun getVehiclePricing(@Query("vehicleCount") vehicleCount: Int): Call<VehiclePricingResponse>

    @PUT("account/vehicle/validate")
    fun validateVehicle(@Body vehicleRequest: ValidateAccountVehicleRequest?): Call<ValidateVehicleResponse>

    /**
     * The data source maps each returned item to a VehicleBlacklistZone from its signageCode and
     * locationName.
     */
    @GET("account/vehicle/{id}/welbeRex")
    fun getWelbeRex(@Path("id") vehicleId: Long): Call<List<VehicleBlacklistZoneResponse>>

    /**
     * Answers with the same list type as the GET on this path.
     */
    @PUT("account/vehicle/{id}/welbeRex")
    fun updateWelbeRex(
        @Path("id") vehicleId: Long,
        @Body updateBlacklistedZonesRequest: UpdateBlacklistedZonesRequest?
    ): Call<List<VehicleBlacklistZoneResponse>>

    @POST("account/vehicle/{id}/users")
    fun attachVehicleToUser(
        @Path("id") vehicleId: Long,
        @Body attachVehicleToUserRequest: AttachVehicleToUserRequest?
    ): Call<ResponseBody>
}
