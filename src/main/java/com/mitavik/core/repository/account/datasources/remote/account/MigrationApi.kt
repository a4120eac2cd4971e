/*
 * Declares the Retrofit endpoints for account migration: reading its info, sending a verification
 * for a phone number, checking a token and starting the migration.
 */
package com.mitavik.core.repository.account.datasources.remote.account

import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdatePhoneAndVerificationCodeRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.MigrationInfoResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.PhoneNumberVerificationResultResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MigrationApi {
    @GET("migration/info")
    fun getMigrationInfo(): Call<MigrationInfoResponse>

    @POST("migration/sendverification")
    fun sendMigrationVerification(
        @Body updatePhoneAndVerificationCodeRequest: UpdatePhoneAndVerificationCodeRequest
    ): Call<Void>

    /**
     * The token is sent as a form field, not as JSON.
     */
    @FormUrlEncoded
    @POST("migration/verifyaccount")
    fun verifyMigrationAccount(@Field("token") token: String): Call<PhoneNumberVerificationResultResponse>

    /**
     * Raw ResponseBody; migrateData in the migration data source ignores it.
     */
    @POST("migration/start")
    fun startMigration(): Call<ResponseBody>
}
