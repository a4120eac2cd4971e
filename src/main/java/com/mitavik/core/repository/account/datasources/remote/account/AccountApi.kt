/*
 * Declares the Retrofit interface for the account backend: profile, connected users and their
 * vehicles, invoices, payment methods, memberships, consents, reminders, identifications, phone
 * verification and support data. Each method only describes a request. Retrofit builds the
 * implementation, and nothing is sent until the returned Call is executed, which
 * AccountRemoteDataSource does synchronously. Paths are relative, so they resolve against the base
 * URL of the Retrofit instance that creates the service. Three methods share account/identify and
 * two share account/profile; they differ only in headers, body type or response type.
 */
package com.mitavik.core.repository.account.datasources.remote.account

import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.AccountCancelRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodFinalizeResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodSessionResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.ChangeMembershipRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.EditUserRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationBulkRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationConnectRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.InviteUserRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.MarketingCommunicationConsentRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.PhoneVerificationCodeCheckRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.PhoneVerificationCodeRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.SearchUsersRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateMarketingConsentsRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateUICultureRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.TalveBexRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UserProfileRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AcceptedPromotionResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AccountDeactivationReasonResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.ConnectedUsersResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.FeeBodyResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.FocusedMembershipUpSellDetailsResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.GetCurrentMembershipResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.IdentificationAccessMediasResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.IdentificationBulkResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.IdentifyResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.InvoicesResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.MembershipResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.ParkingRemindersResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.PendingPaymentsCollectionResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.SupportInformationResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.RenvoVioInfoResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.UpdateMarketingCommunicationsResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.UpdateParkingReminderResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.TalveBexResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.UserIdentificationAccessMediasResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.UserProfileResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.UserVehiclesResponse
import com.mitavik.core.repository.payments.datasources.remote.models.requests.PayPalRequest
import com.mitavik.core.repository.payments.datasources.remote.models.responses.BanksResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.CreditCardSessionResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.PayPalTokenResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.PaymentMethodsResponse
import com.mitavik.core.repository.payments.datasources.remote.models.responses.PaymentOptionsResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method returns a Retrofit Call, and a Call can be executed only once, so a retry needs a
 * new call from this interface or Call.clone().
 */
@Suppress("TooManyFunctions")
interface AccountApi {

    /**
     * Plain identify request; the data source also reads the marketing consent block of this
     * response for getMarketingCommunicationConsent.
     */
    @GET("account/identify")
    fun getIdentify(): Call<IdentifyResponse>

    /**
     * Retrofit splits this static header at its first colon, so the request carries a header named
     * "@" with the value SHOULD_NOT_BE_INTERCEPTED. The authentication token and client type come
     * from the parameters here.
     */
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @GET("account/identify")
    fun getIdentifyWithAuthentication(
        @Header("PmAuthenticationToken") authenticationToken: String,
        @Header("ClientType") clientType: String
    ): Call<IdentifyResponse>

    /**
     * Sends If-Modified-Since. A 304 answer is not a 2xx status, so Retrofit's body() is null and
     * the data source's fetch reports a failure rather than a cached result.
     */
    @GET("account/identify")
    fun getIdentifyIfModified(
        @Header("If-Modified-Since") ifModifiedSince: String
    ): Call<IdentifyResponse>

    /**
     * The data source passes FeeType.value as this path segment.
     */
    @GET("account/fee/{feeName}")
    fun getFee(
        @Path("feeName") feeName: String
    ): Call<FeeBodyResponse>

    @GET("account/profile")
    fun getUserProfile(): Call<UserProfileResponse>

    /**
     * Shares account/profile with updateUiCulture; this variant sends the full profile and reads
     * back a UserProfileResponse.
     */
    @PUT("account/profile")
    fun updateUserProfile(@Body request: UserProfileRequest): Call<UserProfileResponse>

    /**
     * Same PUT as updateUserProfile, but with only the culture request body, and the answer is
     * read as an IdentifyResponse.
     */
    @PUT("account/profile")
    fun updateUiCulture(@Body request: UpdateUICultureRequest): Call<IdentifyResponse>

    @GET("account/user/{userId}/vehicles")
    fun getUserVehicles(
        @Path("userId") userVehicleId: Long
    ): Call<UserVehiclesResponse>

    /**
     * Both ids go into the path; the answer lists the vehicles the user keeps, which the data
     * source returns.
     */
    @DELETE("account/user/{userId}/vehicle/{vehicleId}")
    fun deleteUserVehicle(
        @Path("userId") userVehicleId: Long,
        @Path("vehicleId") vehicleId: Long
    ): Call<UserVehiclesResponse>

    /**
     * Paging values are path segments, e.g. page 2 with pageSize 20 requests
     * account/invoices/2/20.
     */
    @GET("account/invoices/{page}/{pageSize}")
    fun getInvoices(
        @Path("page") page: Int,
        @Path("pageSize") pageSize: Int
    ): Call<InvoicesResponse>

    @GET("account/invoices/collection")
    fun getPendingPaymentsCollection(
    ): Call<PendingPaymentsCollectionResponse>

    /**
     * Returns cards, direct debit, PayPal and payment options in one answer; the data source maps
     * each part separately.
     */
    @GET("account/paymentmethods")
    fun getPaymentMethods(): Call<PaymentMethodsResponse>

    /**
     * Void body: the caller learns only whether execute() returned.
     */
    @PUT("account/paymentmethod/paypal")
    fun updatePayPalPaymentMethod(@Body payPalRequest: PayPalRequest): Call<Void>

    @PUT("account/paymentmethod/directdebit")
    fun updateDirectDebit(@Body directDebitRequest: DirectDebitRequest): Call<Void>

    /**
     * The POST sends a Source and the answer is read as a BanksResponse, which the data source's
     * getBanks maps to a bank list.
     */
    @POST("account/paymentmethod/directdebit/ideal")
    fun addIdealDirectDebit(@Body source: Source): Call<BanksResponse>

    /**
     * The answer's url is wrapped in a CreditCardSession by createCreditCardSession.
     */
    @GET("account/paymentmethods/cards/ccregistrationurl")
    fun getCreditCardRegistrationUrl(): Call<CreditCardSessionResponse>

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null membershipGroupType
     * puts only membershipOptionType in the URL.
     */
    @GET("account/membership/pricing")
    fun getRenvoVioInfo(
        @Query("membershipOptionType") membershipOptionType: String,
        @Query("membershipGroupType") membershipGroupType: String?
    ): Call<RenvoVioInfoResponse>

    @GET("account/paymentoptions")
    fun getPaymentOptions(
        @Query("supplierId") supplierId: Int
    ): Call<PaymentOptionsResponse>

    /**
     * Reached through AccountRemoteDataSource.updateParkingReminders, which
     * ParkingRemindersUpdateScheduler calls for each queued batch.
     */
    @PUT("account/reminders")
    fun updateParkingReminders(
        @Body updateParkingReminderRequest: UpdateParkingReminderRequest
    ): Call<UpdateParkingReminderResponse>

    @GET("account/reminders")
    fun getParkingReminders(): Call<ParkingRemindersResponse>

    /**
     * acceptTalveBex sends every listed type here with accepted set to true.
     */
    @PUT("account/consent")
    fun updateTalveBex(
        @Body request: TalveBexRequest
    ): Call<TalveBexResponse>

    /**
     * Unlike updateTalveBex, the path starts with parkingbff/.
     * MarketingCommunicationOptionsScheduler calls it directly on api.
     */
    @PUT("parkingbff/account/consent")
    fun updateMarketingConsents(
        @Body request: UpdateMarketingConsentsRequest
    ): Call<UpdateMarketingCommunicationsResponse>

    /**
     * The answer is read as a TalveBexResponse; updateMarketingConsent looks only at its first
     * consent entry.
     */
    @PUT("parkingbff/account/consent/marketing")
    fun updateMarketingCommunicationConsent(
        @Body request: MarketingCommunicationConsentRequest
    ): Call<TalveBexResponse>

    @GET("product/cancellationreasons")
    fun getAccountDeactivationReasons(): Call<List<AccountDeactivationReasonResponse>>

    @HTTP(method = "DELETE", path = "account/product", hasBody = true)
    fun cancelAccount(@Body request: AccountCancelRequest): Call<Void>

    /**
     * A List query repeats its key per element, e.g. [1, 2] gives
     * IdentificationStatuses=1&IdentificationStatuses=2. A null userId is left out.
     */
    @GET("account/identifications")
    fun getUserIdentificationAccessMedias(
        @Query("IdentificationStatuses") identificationStatuses: List<Int>,
        @Query("userId") userId: String?
    ): Call<UserIdentificationAccessMediasResponse>

    @POST("account/identifications/bulkorder")
    fun orderIdentificationBulk(@Body request: IdentificationBulkRequest): Call<IdentificationBulkResponse>

    /**
     * Raw ResponseBody; connectIdentification does not read it and reports true once execute()
     * returns.
     */
    @PATCH("account/identification/connect")
    fun connectIdentification(@Body request: IdentificationConnectRequest): Call<ResponseBody>

    @GET("account/membership")
    fun getCurrentMembership(): Call<GetCurrentMembershipResponse>

    /**
     * Retrofit skips null header values and writes a Boolean with toString, so isFeatureEnabled
     * true sends "UpsellFeature: true" and null sends no UpsellFeature header.
     */
    @POST("account/membership")
    fun changeMembership(
        @Header("UpsellFeature") isFeatureEnabled: Boolean?,
        @Header("UpsellVariant") abTestKey: String?,
        @Body changeMembershipRequest: ChangeMembershipRequest?
    ): Call<GetCurrentMembershipResponse>

    @GET("upsell/memberships/details")
    fun getMembershipUpSellDetails(
        @Query("upsellType") upsellType: String
    ): Call<FocusedMembershipUpSellDetailsResponse>

    @FormUrlEncoded
    @POST("account/promos/type")
    fun acceptPromotion(
        @Field("promotionType") promoType: String
    ): Call<AcceptedPromotionResponse>

    /**
     * Carries the same static "@" header as getIdentifyWithAuthentication. The country header is
     * omitted when null, and the query keys start with capitals (CountryCode, CultureCode).
     */
    @Headers("@:SHOULD_NOT_BE_INTERCEPTED")
    @GET("support")
    fun getSupportInformation(
        @Header("COUNTRY_CONFIGURATION") countryConfiguration: String?,
        @Query("supplierId") supplierId: Int,
        @Query("CountryCode") countryCode: String,
        @Query("CultureCode") cultureCode: String
    ): Call<SupportInformationResponse>

    /**
     * The supplier id is a path segment here, not a query value as in getPaymentOptions.
     */
    @GET("payments/paypal/clienttoken/{supplierId}")
    fun getPayPalClientToken(
        @Path("supplierId") supplierId: Int
    ): Call<PayPalTokenResponse>

    /**
     * retrieveGroupMemberships is left out of the URL when null. The body is a bare JSON array
     * read as a List.
     */
    @GET("registration/memberships")
    fun getMemberships(
        @Query("supplierId") supplierId: Int,
        @Query("CountryCode") countryCode: String,
        @Query("ClientType") clientType: String,
        @Query("retrieveGroupMemberships") retrieveGroupMemberships: Boolean?
    ): Call<List<MembershipResponse>>

    @GET("registration/identifications")
    fun getIdentifications(
        @Query("supplierId") supplierId: Int,
        @Query("CountryCode") countryCode: String,
        @Query("ClientType") clientType: String
    ): Call<IdentificationAccessMediasResponse>

    /**
     * The Unit result means only completion is observed; verifyPhoneNumber posts the received code
     * on a separate path.
     */
    @POST("phone-verification/request-pincode")
    fun requestPhoneVerificationCode(@Body request: PhoneVerificationCodeRequest): Call<Unit>

    @POST("phone-verification/verify-phone-number")
    fun verifyPhoneNumber(@Body request: PhoneVerificationCodeCheckRequest): Call<Unit>

    /**
     * Form fields; updatePushId always fills device with "Android" and sourceAppKey with "FCM".
     */
    @FormUrlEncoded
    @POST("account/reminders/push")
    fun registerPushReminder(
        @Field("pushId") pushId: String,
        @Field("device") device: String,
        @Field("sourceAppKey") sourceAppKey: String
    ): Call<Void?>

    /**
     * userId appears in the path and, through EditUserRequest, in the body. The answer lists all
     * connected users.
     */
    @PUT("account/user/{userId}")
    fun editUser(@Path("userId") userId: Long, @Body request: EditUserRequest): Call<ConnectedUsersResponse>

    @POST("account/users")
    fun inviteUser(@Body inviteUserRequest: InviteUserRequest): Call<ConnectedUsersResponse>

    /**
     * The Kotlin name says dorreNex while the path segment is allaren.
     * finalizeAllarenPaymentMethod posts to the same path plus /finalize.
     */
    @POST("account/paymentmethod/directdebit/allaren")
    fun dorreNexPaymentMethod(
        @Body dorreNexPaymentMethodRequest: DorreNexPaymentMethodRequest
    ): Call<DorreNexPaymentMethodSessionResponse>

    @DELETE("account/user/{userId}")
    fun deleteUser(@Path("userId") userId: Long): Call<Void>

    /**
     * The query key is spelled SupplierId with a capital S, unlike the other supplierId
     * parameters. A null value is left out.
     */
    @GET("parkmobilelocations")
    fun getAvailableCountries(@Query("SupplierId") supplierId: String?): Call<AvailableCountriesResponse>

    /**
     * Bodyless POST to the finalize step under the same allaren path.
     */
    @POST("account/paymentmethod/directdebit/allaren/finalize")
    fun finalizeAllarenPaymentMethod(): Call<DorreNexPaymentMethodFinalizeResponse>

    /**
     * Returns the same ConnectedUsersResponse shape as editUser and inviteUser, so all three map
     * through connectedUsers().
     */
    @POST("search/users")
    fun searchUsers(@Body request: SearchUsersRequest): Call<ConnectedUsersResponse>
}
