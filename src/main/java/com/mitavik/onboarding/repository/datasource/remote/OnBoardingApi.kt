/*
 * Declares the Retrofit service for the onboarding and registration HTTP endpoints, where each
 * method only builds a deferred Call that sends nothing until the caller runs execute or enqueue.
 * Most methods carry country, client type and an optional PmAuthenticationToken as request
 * headers, and Retrofit leaves out any header, query or form value that is null. Each @Headers
 * marker is sent as a header named "@" or "@2" with a flag value. The @OnBoardingAuth and
 * @PMAuthTokenProvided annotations do nothing in Retrofit itself and only matter to code that
 * reads method annotations.
 */
package com.mitavik.onboarding.repository.datasource.remote

import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.network.auth.OnBoardingAuth
import com.mitavik.core.network.auth.PMAuthTokenProvided
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodFinalizeResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodSessionResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.ChangeMembershipRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.PayPalRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.GetCurrentMembershipResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.IdentifyResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.ParkingRemindersResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.PhoneNumberVerificationResultResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.UpdateParkingReminderResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.UserProfileResponse
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.TokenResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.BanksResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.CreditCardSessionResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.PaymentOptionsResponse
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.VehicleRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddVehicleRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddressLookupRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.DualLinkB2BRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.DualLinkRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.IdentificationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.MembershipRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.NewRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.PhoneVerificationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.PrivateClientRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.ProfileRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.TalveBexRequest
import com.mitavik.onboarding.repository.datasource.remote.models.responses.AccountAddressResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.DualLinkRegistrationResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.MembershipResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.NewRegistrationResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.PayPalTokenResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.ValroDexInfoResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.PrivateClientRegistrationResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.RequestResetPasswordResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.SupportInformationResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.SupportedIdentificationsResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.TalveBexResponse
import com.mitavik.onboarding.repository.datasource.remote.models.responses.VehicleResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OnBoardingApi {

    /**
     * The UI_CULTURE header and the CultureCode query are separate inputs; a null cultureCode
     * drops CultureCode from the URL, leaving only supplierId and CountryCode.
     */
    @GET("support")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun getSupportInformation(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("UI_CULTURE") uiCulture: String,
        @Query("supplierId") supplierId: Int,
        @Query("CountryCode") countryCode: String,
        @Query("CultureCode") cultureCode: String?
    ): Call<SupportInformationResponse>

    /**
     * Maps a JSON array to a list. If retrieveGroupMemberships and registrationTarget are both
     * null, the URL carries only supplierId, CountryCode and ClientType.
     */
    @GET("registration/memberships")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun getMemberships(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Query("supplierId") supplierId: Int,
        @Query("CountryCode") countryCode: String,
        @Query("ClientType") clientType: String,
        @Query("retrieveGroupMemberships") retrieveGroupMemberships: Boolean?,
        @Query("registrationTarget") registrationTarget: String?
    ): Call<List<MembershipResponse>>

    /**
     * Form-encoded, so the body is the single field Type=value. Call<Void> discards any response
     * body, so only the HTTP status tells success from failure.
     */
    @FormUrlEncoded
    @POST("account/client/info")
    fun submitClientInfo(@Field("Type") type: String): Call<Void>

    /**
     * supplierId fills the path segment instead of the query, so supplierId 42 requests
     * payments/paypal/clienttoken/42.
     */
    @GET("payments/paypal/clienttoken/{supplierId}")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun getPayPalClientToken(@Path("supplierId") supplierId: Int): Call<PayPalTokenResponse>

    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path in
     * the base URL, unlike the relative paths elsewhere.
     */
    @POST("/registration/dualaccount")
    @Headers("@2:SHOULD_ADD_APP_CHECK_TOKEN")
    @OnBoardingAuth
    @PMAuthTokenProvided
    fun registerDualLink(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body dualLinkRegistrationRequest: DualLinkRegistrationRequest
    ): Call<DualLinkRegistrationResponse>

    /**
     * Same endpoint, headers and response type as registerDualLink; only the
     * DualLinkB2BRegistrationRequest body differs.
     */
    @POST("/registration/dualaccount")
    @Headers("@2:SHOULD_ADD_APP_CHECK_TOKEN")
    @OnBoardingAuth
    @PMAuthTokenProvided
    fun registerDualLinkB2B(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body dualLinkB2BRegistrationRequest: DualLinkB2BRegistrationRequest
    ): Call<DualLinkRegistrationResponse>


    /**
     * Returns the raw ResponseBody, so the caller has to read and close it and interpret the
     * content. A null registrationNumber leaves the query parameter out.
     */
    @GET("registration/checkcompanyregistrationnumber")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED", "@2:SHOULD_ADD_APP_CHECK_TOKEN")
    @OnBoardingAuth
    fun checkCompanyRegistrationNumber(
        @Query("registrationNumber") registrationNumber: String?
    ): Call<ResponseBody>

    /**
     * Replies with the same GetCurrentMembershipResponse type that changeMembership uses for
     * account/membership.
     */
    @POST("registration/membership")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun createMembership(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body membershipRequest: MembershipRequest
    ): Call<GetCurrentMembershipResponse>

    /**
     * Registration-time vehicle add with an onboarding request model. It maps the reply to the
     * same VehicleResponse as addAccountVehicle.
     */
    @POST("registration/vehicles")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun addVehicle(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body addVehicleRequest: AddVehicleRequest
    ): Call<VehicleResponse>

    /**
     * Declares no headers, parameters or markers of its own, so the request goes out with only
     * what the shared HTTP client adds.
     */
    @GET("registration/pricing")
    fun getValroDexInfo(): Call<ValroDexInfoResponse>

    /**
     * Like getValroDexInfo, it has no per-call headers, markers or annotations.
     */
    @GET("registration/identifications")
    fun getSupportedIdentifications(): Call<SupportedIdentificationsResponse>

    /**
     * A PUT with a form body. Token and NewPassword go in the body, while supplierId, CountryCode
     * and an optional CultureCode go in the URL query.
     */
    @FormUrlEncoded
    @PUT("security/password")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun resetPassword(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Query("supplierId") supplierId: Int,
        @Query("CountryCode") countryCode: String,
        @Query("CultureCode") cultureCode: String?,
        @Field("Token") token: String,
        @Field("NewPassword") newPassword: String
    ): Call<TokenResponse>

    @FormUrlEncoded
    @POST("message/resetpassword")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED", "@2:SHOULD_ADD_APP_CHECK_TOKEN")
    fun requestPasswordReset(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("Deep-Link-Schema") deepLinkSchema: String,
        @Field("Recipient") recipient: String
    ): Call<RequestResetPasswordResponse>

    @POST("registration/account")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED", "@2:SHOULD_ADD_APP_CHECK_TOKEN")
    fun createAccount(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body newRegistrationRequest: NewRegistrationRequest
    ): Call<NewRegistrationResponse>

    /**
     * The JSON body is the only declared input, and with Call<Void> the outcome comes from the
     * HTTP status alone.
     */
    @POST("registration/verify-and-send-code")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED", "@2:SHOULD_ADD_APP_CHECK_TOKEN")
    @OnBoardingAuth
    fun sendVerificationCode(
        @Body phoneVerificationRequest: PhoneVerificationRequest
    ): Call<Void>

    /**
     * supplierId goes in the query, while client, country and token travel as headers.
     */
    @GET("account/paymentoptions")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun getPaymentOptions(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Query("supplierId") supplierId: Int
    ): Call<PaymentOptionsResponse>

    /**
     * All three headers are nullable here, so with all nulls the request goes out with none of
     * them.
     */
    @GET("account/paymentmethods/cards/ccregistrationurl")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun getCreditCardRegistrationUrl(
        @Header("ClientType") clientType: String?,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String?,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?
    ): Call<CreditCardSessionResponse>

    /**
     * Uses the same token/external/verify path as verifyPhoneNumber but with PATCH and no body, so
     * the token header is its only input.
     */
    @PATCH("token/external/verify")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun patchPhoneVerification(
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?
    ): Call<Void>

    /**
     * Sends the same GET account/identify request as identifyOnboarding, but maps the JSON to the
     * core IdentifyResponse instead of the onboarding one.
     */
    @GET("account/identify")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun identify(
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?
    ): Call<IdentifyResponse>

    /**
     * The code parameter is sent as form field Token. A null code is skipped, which leaves a form
     * body with no fields.
     */
    @FormUrlEncoded
    @POST("token/external/verify")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun verifyPhoneNumber(
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Field("Token") code: String?
    ): Call<PhoneNumberVerificationResultResponse>

    /**
     * Declares no headers or markers, so the JSON body carries the whole request.
     */
    @POST("account/identifications/order")
    fun orderIdentification(
        @Body identificationRequest: IdentificationRequest
    ): Call<Void>

    /**
     * Address search is a POST with a JSON body instead of query parameters, and only the country
     * header is added.
     */
    @POST("search/address")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun lookupAddress(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Body addressLookupRequest: AddressLookupRequest
    ): Call<AccountAddressResponse>

    @POST("account/vehicles")
    fun addAccountVehicle(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body vehicleRequest: VehicleRequest
    ): Call<VehicleResponse>

    /**
     * The GET and the PATCH on account/consent both map to TalveBexResponse, so the update reply
     * has the same shape as the fetched one.
     */
    @GET("account/consent")
    fun getTalveBex(): Call<TalveBexResponse>

    @PATCH("account/consent")
    fun updateTalveBex(
        @Body talveBexRequest: TalveBexRequest
    ): Call<TalveBexResponse>

    /**
     * Gets BanksResponse through a POST whose JSON body is the given Source.
     */
    @OnBoardingAuth
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @POST("account/paymentmethod/directdebit/ideal")
    fun getIdealBanks(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body source: Source
    ): Call<BanksResponse>

    /**
     * Call<Void>: the direct debit update reports only through the HTTP status.
     */
    @PUT("account/paymentmethod/directdebit")
    @OnBoardingAuth
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun updateDirectDebit(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body directDebitRequest: DirectDebitRequest
    ): Call<Void>

    /**
     * Opens a session that returns DorreNexPaymentMethodSessionResponse.
     * finalizeAllarenPaymentMethod posts to this path plus /finalize with the same three headers.
     */
    @POST("account/paymentmethod/directdebit/allaren")
    fun createAllarenPaymentSession(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body dorreNexPaymentMethodRequest: DorreNexPaymentMethodRequest?
    ): Call<DorreNexPaymentMethodSessionResponse>

    /**
     * Sends no body. The session is identified only by the headers, presumably the one opened by
     * createAllarenPaymentSession.
     */
    @POST("account/paymentmethod/directdebit/allaren/finalize")
    fun finalizeAllarenPaymentMethod(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?
    ): Call<DorreNexPaymentMethodFinalizeResponse>

    /**
     * PmAuthenticationToken is non-nullable here, unlike elsewhere, so every call sends that
     * header. No ClientType or country header is declared.
     */
    @OnBoardingAuth
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @PUT("account/paymentmethod/paypal")
    fun updatePayPalPaymentMethod(
        @Header("PmAuthenticationToken") pmAuthenticationToken: String,
        @Body payPalRequest: PayPalRequest
    ): Call<Void>

    /**
     * Shares account/reminders with updateParkingReminder. This GET takes only headers and returns
     * ParkingRemindersResponse.
     */
    @GET("account/reminders")
    @OnBoardingAuth
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun getParkingReminders(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?
    ): Call<ParkingRemindersResponse>

    /**
     * The PUT sends a core request body and returns UpdateParkingReminderResponse, not the list
     * type that getParkingReminders reads.
     */
    @PUT("account/reminders")
    @OnBoardingAuth
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun updateParkingReminder(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body updateParkingReminderRequest: UpdateParkingReminderRequest
    ): Call<UpdateParkingReminderResponse>

    /**
     * Updates under the registration path but maps the reply to the core UserProfileResponse.
     */
    @PUT("registration/profile")
    @OnBoardingAuth
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun updateProfile(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body profileRequest: ProfileRequest
    ): Call<UserProfileResponse>

    /**
     * Combines a supplierId query with a JSON body; with a null token only the country header is
     * sent.
     */
    @POST("registration/client/min")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    fun registerPrivateClient(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Query("supplierId") supplierId: Int,
        @Body privateClientRegistrationRequest: PrivateClientRegistrationRequest
    ): Call<PrivateClientRegistrationResponse>

    /**
     * pushToken is sent as form field pushId. All three parameters are non-null Strings, so
     * pushId, device and sourceAppKey always appear in the body.
     */
    @FormUrlEncoded
    @POST("account/reminders/push")
    fun registerPushId(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Field("pushId") pushToken: String,
        @Field("device") device: String,
        @Field("sourceAppKey") sourceAppKey: String
    ): Call<Void>

    /**
     * The fully qualified return type keeps this onboarding IdentifyResponse apart from the
     * imported core one that identify returns.
     */
    @GET("account/identify")
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @OnBoardingAuth
    fun identifyOnboarding(
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?
    ): Call<com.mitavik.onboarding.repository.datasource.remote.models.responses.IdentifyResponse>

    @POST("account/membership")
    fun changeMembership(
        @Header("ClientType") clientType: String,
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String,
        @Header("PmAuthenticationToken") pmAuthenticationToken: String?,
        @Body changeMembershipRequest: ChangeMembershipRequest
    ): Call<GetCurrentMembershipResponse>
}
