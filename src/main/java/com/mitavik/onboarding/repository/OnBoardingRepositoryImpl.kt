/*
 * Implements the onboarding repository on top of an in-memory RegistrationFlow, a locally
 * persisted AuthRegistrationFlow, a preferences store and two remote data sources. Most methods
 * read the client type, country configuration, token or supplier code from these flows and hand
 * them to OnBoardingRemoteDataSource inside executeResourceCall, returning the Resource it yields.
 * The in-memory flow is shared, mutable state: setters for client type, payment method, detached
 * registration and billing agreement must run before the calls that read them. For example,
 * submitRegistration only reaches the server after saveBillingAgreement has stored an agreement.
 * Flags for one-time info screens and the LPR reminder retry are kept as booleans in preferences.
 */
package com.mitavik.onboarding.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.onboarding.AuthRegistrationFlow
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.RegistrationTokenInfo
import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions
import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.ChangeMembershipRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderSettingRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.GetCurrentMembershipResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.ScheduledMembershipResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toScheduledMembership
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.core.repository.onboarding.datasources.local.OnBoardingAuthorizationLocalDataSource
import com.mitavik.onboarding.domain.model.AccountAddress
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.domain.model.DirectDebit
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.domain.model.PhoneNumberVerificationResult
import com.mitavik.onboarding.domain.model.ValroDexInfo
import com.mitavik.onboarding.domain.model.RegisterClientSpecs
import com.mitavik.onboarding.domain.model.RegistrationFlow
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage
import com.mitavik.onboarding.domain.model.ResetPasswordInfo
import com.mitavik.onboarding.domain.model.SupportInformation
import com.mitavik.onboarding.domain.model.SupportedIdentification
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.domain.model.paymentmethod.OnBoardingPayPalBillingAgreement
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.repository.datasource.local.OnBoardingPreferencesDataSource
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingApi
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddressLookupRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.IdentificationRequest
import kotlinx.coroutines.flow.Flow

class OnBoardingRepositoryImpl(
    private val remoteDataSource: OnBoardingRemoteDataSource,
    private val authorizationRemoteDataSource: AuthorizationRemoteDataSource,
    private val preferencesDataSource: OnBoardingPreferencesDataSource,
    private val authorizationLocalDataSource: OnBoardingAuthorizationLocalDataSource
) : OnBoardingRepository {

    /**
     * Registration state for this repository instance only. clearUserData replaces the whole
     * object, so a reference obtained earlier through getRegistrationFlow keeps pointing at the
     * old, discarded state.
     */
    private var registrationFlow: RegistrationFlow = RegistrationFlow()

    override fun getRegistrationFlow(): RegistrationFlow = registrationFlow

    override fun storeTokenInfo(info: RegistrationTokenInfo) {
        authorizationLocalDataSource.saveRegistrationTokenInfo(info)
    }

    /**
     * The persisted flow's token wins. The in-memory flow's token is used only when the persisted
     * one is null, and the result is null when both are.
     */
    override fun getToken(): Token? {
        return authorizationLocalDataSource.registrationFlow.token
            ?: getRegistrationFlow().token
    }

    /**
     * Token info is cleared before the dao is emptied. That null is what makes
     * isOnboardingComplete return true afterwards.
     */
    override fun clearPendingData() {
        authorizationLocalDataSource.registrationFlow.registrationTokenInfo = null
        authorizationLocalDataSource.dao.deleteAll()
    }

    override fun getClientType(): ClientType = getRegistrationFlow().clientType

    override fun getCountryConfiguration(): CountryConfiguration =
        getRegistrationFlow().countryConfiguration

    /**
     * Returns the core domain Identify. getIdentifyModel below returns the onboarding domain type
     * of the same simple name, so the fully qualified name is needed there.
     */
    override fun getIdentify(): Resource<Identify> = executeResourceCall {
        remoteDataSource.getIdentify(getToken())
    }

    override fun getIdentifyModel(): Resource<com.mitavik.onboarding.domain.model.Identify> =
        executeResourceCall {
            remoteDataSource.getIdentifyModel(getToken())
        }

    /**
     * Example: a token whose token string is "abc" gives {"PMAuthenticationToken" to "abc"}. The
     * map is empty when there is no token or its string is null.
     */
    override fun getAuthorizationHeaders(): Map<String, String> =
        getToken()?.token?.let { mapOf(Pair("PMAuthenticationToken", it)) }
            ?: emptyMap()

    /**
     * Later calls that pass getClientType(), such as addVehicle or getReminders, send whatever
     * value was set here last.
     */
    override fun setClientType(clientType: ClientType) {
        getRegistrationFlow().clientType = clientType
    }

    /**
     * Only the country code comes from the registration flow; recipient and package name are
     * passed through unchanged.
     */
    override fun requestPasswordReset(
        recipient: String,
        packageName: String
    ): Resource<RequestPasswordResetMessage> = executeResourceCall {
        remoteDataSource.requestPasswordReset(
            getCountryConfiguration().iso3166CountryCode,
            recipient,
            packageName
        )
    }

    override fun updateTalveBex(userTalveBex: List<UserConsent>): Resource<List<UserConsent>> =
        executeResourceCall { remoteDataSource.updateTalveBex(userTalveBex) }

    override fun getTalveBex(): Resource<List<UserConsent>> = executeResourceCall {
        remoteDataSource.getTalveBex()
    }

    /**
     * Not wrapped in executeResourceCall: the Resource from refreshToken is returned exactly as
     * that source builds it.
     */
    override fun login(email: String): Resource<Token> =
        authorizationRemoteDataSource.refreshToken(email)

    /**
     * Returns the remote Flow directly, with the client type read once at the moment this method
     * is called.
     */
    override fun signInFlow(
        phoneNumber: String,
        email: String,
        password: String
    ): Flow<Resource<Unit>> {
        return remoteDataSource.requestNewPhoneVerificationCode(phoneNumber, email, password, getClientType())
    }

    /**
     * Uses countryAbbreviation rather than iso3166CountryCode. The supplier code comes from the
     * flow's brand, because null is passed as the brand.
     */
    override fun getSupportInformation(language: String): Resource<SupportInformation> =
        executeResourceCall {
            remoteDataSource.getSupportInformation(
                getCountryConfiguration().countryAbbreviation,
                language,
                getSupplierCode(null)
            )
        }

    override fun addVehicle(addVehicleData: AddVehicleData): Resource<AddVehicleData> =
        executeResourceCall {
            remoteDataSource.addVehicle(
                getClientType(),
                getCountryConfiguration(),
                getToken(),
                addVehicleData
            )
        }

    /**
     * Sends the vehicle together with the current client type, country configuration and token, so
     * the resulting data reflects the registration state at call time.
     */
    override fun getAddVehicleData(vehicle: Vehicle): Resource<AddVehicleData> {
        vehicle.vrn = vehicle.vrn
        return executeResourceCall {
            remoteDataSource.getAddVehicleData(
                vehicle,
                getClientType(),
                getCountryConfiguration(),
                getToken()
            )
        }
    }

    override fun dorreNexPaymentMethod(request: DorreNexPaymentMethodRequest): Resource<DorreNexSession> =
        executeResourceCall {
            remoteDataSource.dorreNexPaymentMethod(
                request,
                getClientType(),
                getCountryConfiguration(),
                getToken()
            )
        }

    /**
     * The specs are copied without token and client id before sending. The clientType argument is
     * passed as given, even when null, and is not replaced by the flow's client type.
     */
    override fun registerClient(
        clientSpecs: RegisterClientSpecs,
        otp: String,
        clientType: ClientType?
    ): Resource<Token> = executeResourceCall {
        remoteDataSource.registerClient(
            RegisterClientSpecs.copyWithoutTokenAndClientId(clientSpecs),
            otp,
            clientType
        )
    }

    /**
     * Differs from createAccount only in stripping token and client id from the specs; both send
     * the supplier code and the client type's value.
     */
    override fun createToken(specs: RegisterClientSpecs): Resource<Token> = executeResourceCall {
        remoteDataSource.createAccount(
            RegisterClientSpecs.copyWithoutTokenAndClientId(specs),
            getSupplierCode(null),
            getClientType().value
        )
    }

    override fun createAccount(clientSpecs: RegisterClientSpecs): Resource<Token> =
        executeResourceCall {
            remoteDataSource.createAccount(clientSpecs, getSupplierCode(null), getClientType().value)
        }

    /**
     * membershipNumber may be null and is forwarded as is.
     */
    override fun activateMembership(
        membership: Membership,
        membershipNumber: String?
    ): Resource<Unit> =
        executeResourceCall {
            remoteDataSource.activateMembership(
                getClientType(),
                getCountryConfiguration(),
                getToken(),
                membership,
                membershipNumber
            )
        }

    override fun createCreditCardSession(): Resource<CreditCardSession> = executeResourceCall {
        remoteDataSource.createCreditCardSession(
            getClientType(),
            getCountryConfiguration(),
            getToken()
        )
    }

    override fun getReminders(): Resource<List<Reminder>> = executeResourceCall {
        remoteDataSource.getReminders(
            getClientType(),
            getCountryConfiguration(),
            getToken()
        )
    }

    /**
     * Each UpdateReminderModel becomes one setting request, all wrapped in a single
     * UpdateParkingReminderRequest, so an empty list sends a request with no settings. This
     * mapping runs before and outside executeResourceCall.
     */
    override fun submitPaymentDetails(updateReminders: ArrayList<UpdateReminderModel>): Resource<ReminderUpdateMessage> {
        val settingRequests = updateReminders.map { UpdateParkingReminderSettingRequest.fromReminder(it) }
        val request = UpdateParkingReminderRequest(settingRequests)
        return executeResourceCall {
            remoteDataSource.submitPaymentDetails(
                getClientType(),
                getCountryConfiguration(),
                getToken(),
                request
            )
        }
    }

    /**
     * The source tag is always "RegistrationPages" for this repository.
     */
    override fun getBanks(): Resource<List<Bank>> = executeResourceCall {
        remoteDataSource.getBanks(
            getClientType(),
            getCountryConfiguration(),
            getToken(),
            Source("RegistrationPages")
        )
    }

    override fun getPaymentOptions(): Resource<PaymentOptions> = executeResourceCall {
        remoteDataSource.getPaymentOptions(
            getClientType(),
            getCountryConfiguration(),
            getToken(),
            getSupplierCode(null)
        )
    }

    override fun updateUserProfile(accountAddressData: AccountAddressData): Resource<UserProfile> =
        executeResourceCall {
            remoteDataSource.updateUserProfile(
                getClientType(),
                getCountryConfiguration(),
                getToken(),
                accountAddressData
            )
        }

    override fun updatePushToken(pushId: String): Resource<Unit> = executeResourceCall {
        remoteDataSource.updatePushToken(
            getClientType(),
            getCountryConfiguration(),
            getToken(),
            pushId
        )
    }

    override fun confirmRegistration(): Resource<Unit> = executeResourceCall {
        remoteDataSource.confirmRegistration(getToken())
    }

    /**
     * The client type in the request comes from the flow's membership, not from getClientType().
     * The country configuration is read twice: once as an argument and once for its ISO code.
     */
    override fun addDirectDebit(
        directDebit: DirectDebit,
        language: String
    ): Resource<Unit> = executeResourceCall {
        remoteDataSource.addDirectDebit(
            getCountryConfiguration(),
            getClientType(),
            getToken(),
            DirectDebitRequest(
                directDebit.accountholder,
                getSupplierCode(null),
                directDebit.iban,
                getCountryConfiguration().iso3166CountryCode,
                getRegistrationFlow().membership?.clientType.toString(),
                language
            )
        )
    }

    override fun getSupportedIdentifications(): Resource<List<SupportedIdentification>> =
        executeResourceCall { remoteDataSource.getSupportedIdentifications() }

    /**
     * Only the identity type's value is sent from supportedIdentification; a null
     * identificationNumber is passed through.
     */
    override fun validateIdentification(
        supportedIdentification: SupportedIdentification,
        identificationNumber: Long?
    ): Resource<IdentityType> = executeResourceCall {
        remoteDataSource.validateIdentification(
            IdentificationRequest(
                supportedIdentification.identityType.value,
                identificationNumber
            )
        )
    }

    /**
     * Passing null clears the stored payment method type.
     */
    override fun setPaymentMethodType(type: PaymentMethodType?) {
        getRegistrationFlow().paymentMethod = type
    }

    override fun getPaymentMethodType(): PaymentMethodType? = getRegistrationFlow().paymentMethod

    override fun getPayPalToken(): Resource<PayPalToken> = executeResourceCall {
        remoteDataSource.createPayPalToken(getSupplierCode(null))
    }

    /**
     * This flag and the ones below each pair a setter and a getter over the same literal key.
     * Renaming a key on only one side makes the getter fall back to its default of false.
     */
    override fun setDefaultVehicleInfoDisplayed() {
        preferencesDataSource.createEditor().putBoolean("default_vehicle_info_displayed", true).commit()
    }

    override fun isDefaultVehicleInfoDisplayed(): Boolean =
        preferencesDataSource.getPreferences().getBoolean("default_vehicle_info_displayed", false)

    override fun setPlWhatsNewInfoDisplayed() {
        preferencesDataSource.createEditor().putBoolean("pl_whats_new_info_displayed", true).commit()
    }

    override fun isPlWhatsNewInfoDisplayed(): Boolean =
        preferencesDataSource.getPreferences().getBoolean("pl_whats_new_info_displayed", false)

    override fun setRebrandingWhatsNewInfoDisplayed() {
        preferencesDataSource.createEditor().putBoolean("rebranding_whats_new_info_displayed", true).commit()
    }

    override fun isRebrandingWhatsNewInfoDisplayed(): Boolean =
        preferencesDataSource.getPreferences().getBoolean("rebranding_whats_new_info_displayed", false)

    override fun setTemporaryVehicleInfoDisplayed() {
        preferencesDataSource.createEditor().putBoolean("temporary_vehicle_info_displayed", true).commit()
    }

    override fun isTemporaryVehicleInfoDisplayed(): Boolean =
        preferencesDataSource.getPreferences().getBoolean("temporary_vehicle_info_displayed", false)

    /**
     * Unlike the other flags, this one can also be written back to false.
     */
    override fun setRetryNeededToEnableLprReminders(isRetryNeeded: Boolean) {
        preferencesDataSource.createEditor().putBoolean("is_retry_needed_to_enable_lpr_reminders", isRetryNeeded).commit()
    }

    override fun isRetryNeededToEnableLprReminders(): Boolean =
        preferencesDataSource.getPreferences().getBoolean("is_retry_needed_to_enable_lpr_reminders", false)

    // A registration under way keeps its token info until clearPendingData, which finishing it calls.
    override fun isOnboardingComplete(): Boolean =
        authorizationLocalDataSource.registrationFlow.registrationTokenInfo == null

    override fun clearUserData() {
        // Country, brand and detached registration survive the reset
        val newRegistrationFlow = RegistrationFlow()
        newRegistrationFlow.countryConfiguration = registrationFlow.countryConfiguration
        newRegistrationFlow.brand = registrationFlow.brand
        newRegistrationFlow.detachedRegistrationModel = registrationFlow.detachedRegistrationModel
        registrationFlow = newRegistrationFlow

        // The persisted flow is rebuilt with only its country configuration and token info. Any
        // other field on it, including the token getToken reads first, is dropped. Because token
        // info survives, isOnboardingComplete gives the same answer before and after this reset.
        val tokenInfo = authorizationLocalDataSource.registrationFlow.registrationTokenInfo
        val countryConfig = authorizationLocalDataSource.registrationFlow
            .countryConfiguration
        val authRegistrationFlow = AuthRegistrationFlow(
            countryConfiguration = countryConfig,
            registrationTokenInfo = tokenInfo
        )
        authorizationLocalDataSource.registrationFlow = authRegistrationFlow
    }

    /**
     * The supplier code is sent as text, for example 12 becomes "12".
     */
    override fun getAccountAddress(zipcode: String, houseNumber: String): Resource<AccountAddress> {
        return executeResourceCall {
            remoteDataSource.getAccountAddress(
                getCountryConfiguration().iso3166CountryCode,
                AddressLookupRequest(getSupplierCode(null).toString(), zipcode, houseNumber)
            )
        }
    }

    /**
     * No token is sent. The server call relies on the authorization code, the code and the
     * counter, along with client type and country.
     */
    override fun registerWithAddress(
        authorizationCode: String,
        code: String,
        counter: Long,
        accountData: AccountAddressData
    ): Resource<Token> =
        executeResourceCall {
            remoteDataSource.registerWithAddress(
                getClientType(),
                getCountryConfiguration(),
                authorizationCode,
                code,
                counter,
                accountData
            )
        }

    /**
     * Each null argument falls back to the flow. A null brand uses the flow's brand via
     * getSupplierCode, a null countryCode uses the flow's ISO code, and a null clientType uses the
     * flow's client type value. displayOnlyActiveMemberships is forwarded even when null.
     */
    override fun getMemberships(
        brand: Brand?,
        countryCode: String?,
        clientType: ClientType?,
        displayOnlyActiveMemberships: Boolean?,
        displayMembershipsFilteredByEasyParkOnly: Boolean
    ): Resource<List<Membership>> = executeResourceCall {
        remoteDataSource.getMemberships(
            getSupplierCode(brand),
            countryCode ?: getCountryConfiguration().iso3166CountryCode,
            clientType?.value ?: getClientType().value,
            displayOnlyActiveMemberships,
            displayMembershipsFilteredByEasyParkOnly
        )
    }

    /**
     * Client type, country configuration and token are read before the request, so the call uses
     * the flow as it was at entry.
     */
    override fun scheduleMembership(
        countryCode: String,
        membershipType: MembershipType,
        membershipNumber: String?
    ): Resource<ScheduledMembership> {
        val clientType = getClientType()
        val countryConfiguration = getCountryConfiguration()
        val token = getToken()
        val request = ChangeMembershipRequest(
            countryCode,
            membershipType.toString(),
            membershipNumber
        )
        // Calls the API object directly instead of going through executeResourceCall. Only
        // ResourceException is turned into an error Resource.
        return try {
            val onBoardingApi: OnBoardingApi = remoteDataSource.api
            val response: GetCurrentMembershipResponse? = onBoardingApi.changeMembership(
                clientType.value,
                countryConfiguration.iso3166CountryCode,
                token?.token,
                request
            ).execute().body()
            val scheduledMembership: ScheduledMembershipResponse? = response?.scheduledMembership
            // A null body or a response without a scheduled membership still yields SUCCESS, with
            // null data.
            Resource(ResourceStatus.SUCCESS, scheduledMembership?.toScheduledMembership())
        } catch (e: ResourceException) {
            Resource.error(e)
        }
    }

    override fun finalizeAllarenRegistration(): Resource<Unit> = executeResourceCall {
        remoteDataSource.finalizeAllarenRegistration(
            getClientType(),
            getCountryConfiguration(),
            getToken()
        )
    }

    override fun getDetachedRegistration(): DetachedRegistrationModel? =
        getRegistrationFlow().detachedRegistrationModel

    /**
     * Passing null clears the detached registration, and clearUserData carries this value over.
     */
    override fun saveDetachedRegistration(bundle: DetachedRegistrationModel?) {
        getRegistrationFlow().detachedRegistrationModel = bundle
    }

    override fun saveBillingAgreement(billingAgreement: OnBoardingPayPalBillingAgreement) {
        getRegistrationFlow().payPalBillingAgreement = billingAgreement
    }

    /**
     * The request is sent only when both the stored agreement and its inner billingAgreement are
     * non-null. The return inside let then leaves the method with the call's Resource.
     */
    override fun submitRegistration(): Resource<Unit> {
        getRegistrationFlow().payPalBillingAgreement?.billingAgreement?.let { payPalBillingAgreement ->
            return executeResourceCall {
                remoteDataSource.submitOnboardingRegistration(
                    getToken(),
                    payPalBillingAgreement
                )
            }
        }
        // Reached when saveBillingAgreement was never called or the agreement holds no
        // billingAgreement.
        return Resource.error(CoreResourceException.PayPalBillingAgreementError(null))
    }

    override fun verifyPhoneNumber(phoneNumberToken: String): Resource<PhoneNumberVerificationResult> {
        return executeResourceCall {
            remoteDataSource.verifyPhoneNumber(
                getToken(),
                phoneNumberToken
            )
        }
    }

    override fun getValroDex(): Resource<ValroDexInfo> {
        return executeResourceCall {
            remoteDataSource.getValroDex()
        }
    }

    /**
     * Returns the live persisted object, the same one getToken and isOnboardingComplete read.
     */
    override fun getAuthRegistrationFlow(): AuthRegistrationFlow =
        authorizationLocalDataSource.registrationFlow

    override fun getPasswordResetCode(phoneNumber: String): Resource<String> =
        executeResourceCall {
            remoteDataSource.getPasswordResetCode(phoneNumber)
        }

    /**
     * Country code and supplier code come from the in-memory flow, so resetting a password depends
     * on the country and brand already set there.
     */
    override fun resetPassword(
        data: ResetPasswordInfo,
        language: String
    ): Resource<Token> = executeResourceCall {
        remoteDataSource.resetPassword(
            getCountryConfiguration().iso3166CountryCode,
            getSupplierCode(null),
            language,
            data
        )
    }

    /**
     * Delegates to getPaymentLookup, and only success or error matters since the data is Unit.
     */
    override fun getPaymentState(): Resource<Unit> = executeResourceCall {
        remoteDataSource.getPaymentLookup()
    }

    /**
     * The remote method takes authorizationCode before counter, unlike this signature, so
     * arguments are reordered here.
     */
    override fun validateBankAccount(
        counter: Long,
        authorizationCode: String,
        code: String
    ): Resource<Token> =
        executeResourceCall {
            remoteDataSource.validateBankAccount(
                getClientType(),
                getCountryConfiguration(),
                authorizationCode,
                counter,
                code
            )
        }

    /**
     * An explicit brand takes precedence over the flow's brand. The chosen brand and the current
     * country configuration are mapped through SupplierType.fromBrand, and that type's code is
     * returned.
     */
    fun getSupplierCode(brand: Brand?): Int {
        return SupplierType.fromBrand(
            brand ?: getRegistrationFlow().brand,
            getCountryConfiguration()
        ).code
    }
}
