/*
 * Declares the Retrofit endpoints that obtain or renew access tokens. Each returns a
 * Call<TokenResponse>, which AuthorizationRemoteDataSource runs synchronously with execute(). The
 * four POSTs differ in the credential they send: Basic authorization with a login body, a one-time
 * code, an external token, or a refresh token. Fixed marker headers starting with @ are attached
 * per method through @Headers. The refresh call carries only the app-check marker, and all three
 * sign-in calls carry the not-intercepted marker.
 */
package com.mitavik.core.repository.account.datasources.remote.authorization

import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.LoginRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.LoginWithOTPRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.RefreshTokenRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.TokenResponse
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ExternalTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthorizationApi {

    @POST("token")
    @Headers(
        "@:SHOULD_NOT_BE_INTERCEPTED",
        "@2:SHOULD_ADD_APP_CHECK_TOKEN"
    )
    /**
     * Retrofit sends authorization as the Authorization header exactly as given, so the caller
     * must pass the full value, scheme prefix included.
     */
    fun login(
        @Header("Authorization") authorization: String,
        @Header("COUNTRY_CONFIGURATION") countryConfig: String,
        @Body request: LoginRequest
    ): Call<TokenResponse>

    @POST("token/refresh")
    @Headers("@2:SHOULD_ADD_APP_CHECK_TOKEN")
    fun refreshAccessToken(@Body request: RefreshTokenRequest): Call<TokenResponse>

    @POST("token/external/")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun loginWithExternalToken(@Body request: ExternalTokenRequest): Call<TokenResponse>

    @POST("token/otp")
    @Headers(
        "@:SHOULD_NOT_BE_INTERCEPTED",
        "@2:SHOULD_ADD_APP_CHECK_TOKEN"
    )
    fun loginWithOtp(
        @Header("COUNTRY_CONFIGURATION") countryConfig: String,
        @Body request: LoginWithOTPRequest
    ): Call<TokenResponse>
}
