package com.mitavik.onboarding.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.onboarding.AuthRegistrationFlow
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.RegistrationTokenInfo
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.configuration.Brand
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

import kotlinx.coroutines.flow.Flow

/**
 *
 * [OnBoardingRepository] is the interface for repository containing operations for onboarding clients to the application.
 *
 */
interface OnBoardingRepository {
    /**
     * Saves a detached registration model.
     * @param detachedRegistrationModel [DetachedRegistrationModel] the model representing the detached registration.
     */
    fun saveDetachedRegistration(detachedRegistrationModel: DetachedRegistrationModel)

    /**
     * Nullable: callers must handle the case where nothing was stored through
     * saveDetachedRegistration.
     */
    fun getDetachedRegistration(): DetachedRegistrationModel?

    fun storeTokenInfo(tokenInfo: RegistrationTokenInfo)

    /**
     * The session comes wrapped in a Resource, so callers check its status before reading the
     * session.
     */
    fun createCreditCardSession(): Resource<CreditCardSession>

    /**
     * Both the membership and the first name are needed. Success carries only Unit, so there is no
     * activation data to read back.
     */
    fun activateMembership(membership: Membership, firstName: String): Resource<Unit>

    /**
     * startDate is a plain String. No parsing or format check happens at this boundary, so the
     * caller must supply the form the implementation expects.
     */
    fun scheduleMembership(
        membershipId: String,
        membershipType: MembershipType,
        startDate: String
    ): Resource<ScheduledMembership>

    fun getBanks(): Resource<List<Bank>>

    /**
     * The result is Resource<*>, so callers get no typed payload and can rely only on its status.
     */
    fun validateBankAccount(
        bankId: Long,
        iBan: String,
        bic: String
    ): Resource<*>

    /**
     * The list is untyped, so the compiler does not check its element type.
     */
    fun submitPaymentDetails(bankAccounts: ArrayList<*>): Resource<*>

    fun addDirectDebit(directDebit: DirectDebit, reference: String): Resource<Unit>

    fun getPaymentOptions(): Resource<PaymentOptions>

    /**
     * The request type belongs to the core remote layer, so this domain contract depends on that
     * request's shape.
     */
    fun dorreNexPaymentMethod(request: DorreNexPaymentMethodRequest): Resource<DorreNexSession>

    /**
     * Takes no arguments, so it can only complete a session from state the repository already
     * holds, such as one opened by dorreNexPaymentMethod.
     */
    fun finalizeAllarenRegistration(): Resource<Unit>

    /**
     * Gets the typed [AuthRegistrationFlow] of the current registration.
     * @return [AuthRegistrationFlow] the associated context of authentication registration flow, can be null.
     */
    fun getAuthRegistrationFlow(): AuthRegistrationFlow?

    fun resetAuthRegistrationFlow()

    /**
     * Gets the current onboarding payment method type.
     * @return [PaymentMethodType] the type of payment method associated with the onboarding type.
     */
    fun getPaymentMethodType(): PaymentMethodType?

    /**
     * Sets the onboarding payment method type.
     * @param paymentMethodType [PaymentMethodType] the payment method type to set.
     */
    fun setPaymentMethodType(paymentMethodType: PaymentMethodType)

    /**
     * Resets a user password.
     * @param resetPasswordInfo, information containing the new password.
     * @param code, the reset password code.
     * @return [Resource] indicating success or failure of the operation.
     */
    fun resetPassword(
        resetPasswordInfo: ResetPasswordInfo,
        code: String
    ): Resource<Token>

    /**
     * Confirms the registration into the application with the given [confirmationCode] token.
     * @param confirmationCode [String] the string containing the code to confirm the new client registration.
     */
    fun confirmRegistration(confirmationCode: String): Resource<Token>

    /**
     * Initiates a sign-in service request using the provided [identifier], [pwd], [sts].
     * @param identifier the string identifying the user to sign-in.
     * @param pwd[String] the pwd string used to validate the user.
     * @param sts[String] the value from which to sign-in.
     */
    fun signIn(identifier: String, pwd: String, sts: String): Flow<Resource<Unit>>

    /**
     * Gets a value indicating whether the client has completed the onboarding process.
     * @return [Boolean] true, if the onboarding process is complete; false otherwise.
     */
    fun isOnboardingComplete(): Boolean

    /**
     * Untyped like validateBankAccount: only the Resource status is usable without a cast.
     */
    fun getRegistrationStatus(): Resource<*>

    /**
     * Gets the identifications supported within the application.
     */
    fun getSupportedIdentification(): Resource<List<SupportedIdentification>>?

    fun getIdentityType(
        supportedIdentification: SupportedIdentification,
        value: Long?
    ): Resource<IdentityType>

    /**
     * Gets the information for support purposes on the device's given [uiCulture].
     * @param uiCulture [String] representing the device's ui culture.
     */
    fun getSupportInformation(uiCulture: String): Resource<SupportInformation>

    /**
     * Requests a password reset using the provided [email], [uiCulture].
     * @param email [String] the client's email as their LOGIN username.
     * @param uiCulture [String] the device's ui culture/language.
     */
    fun requestPasswordReset(email: String, uiCulture: String): Resource<RequestPasswordResetMessage>

    /**
     * Updates a [pushToken] used to receive push notifications for the logged user.
     * @param pushToken [String] the token to identify the device/app in a push notification service.
     */
    fun updatePushToken(pushToken: String): Resource<Unit>

    /**
     * Gets a representation of the application's [Token] if is found.
     */
    fun getToken(): Token?

    fun clearToken()

    /**
     * Gets a representation of the current [RegistrationFlow] during the onboarding step/service.
     */
    fun getRegistrationFlow(): RegistrationFlow

    /**
     * Gets a representation of the available [Membership]s.
     * @param countryLanguageTag[String] the country and language associated with the client.
     */
    fun getMemberships(
        brand: Brand? = null,
        countryLanguageTag: String? = null,
        clientType: ClientType? = null,
        reset: Boolean? = null,
        forceRefresh: Boolean = false
    ): Resource<List<Membership>>

    /**
     * Gets a [Resource] representation of the client's user [Reminder]s or an appropriate error if occurs.
     */
    fun getReminders(): Resource<List<Reminder>>

    /**
     * Gets a [Resource] representation of the client's [UserConsent]s or an appropriate error if occurs.
     */
    fun getTalveBex(): Resource<List<UserConsent>>?

    fun updateTalveBex(talveBex: List<UserConsent>): Resource<List<UserConsent>>

    /**
     * Gets a [Resource] representation of the client's account address or the appropriate error, if it occurs.
     * @param municipalityCode[String] the code identifying the client's municipality.
     * @param addressNumber[String] the address's number.
     */
    fun getAccountAddress(municipalityCode: String, addressNumber: String): Resource<AccountAddress>
    fun getVehicleData(vehicle: Vehicle): Resource<AddVehicleData>

    /**
     * All four register methods return a Token on success. This one also sends the push token and
     * client type with the specs.
     */
    fun registerClient(
        specs: RegisterClientSpecs,
        pushToken: String,
        clientType: ClientType
    ): Resource<Token>

    fun registerAccount(specs: RegisterClientSpecs): Resource<Token>

    fun registerDetachedAccount(specs: RegisterClientSpecs): Resource<Token>

    /**
     * Unlike the spec-based variants, this one takes its fields directly, plus a numeric
     * membership id and address data.
     */
    fun registerWithAddress(
        email: String,
        password: String,
        membershipId: Long,
        accountAddressData: AccountAddressData
    ): Resource<Token>

    /**
     * The return type is non-null, so a value must exist even before setClientType is called.
     */
    fun getClientType(): ClientType

    fun setClientType(clientType: ClientType)

    fun checkEmail(email: String): Resource<String>

    fun verifyPhoneNumber(phoneNumber: String): Resource<PhoneNumberVerificationResult>

    fun getPayPalToken(): Resource<PayPalToken>

    fun savePayPalBillingAgreement(billingAgreement: OnBoardingPayPalBillingAgreement)

    /**
     * Posts the postal address based on a provided postal address data.
     * @param postalAddress the updated postal address.
     */
    fun postAccountAddress(postalAddress: AccountAddressData): Resource<UserProfile>?

    fun getIdentify(): Resource<Identify>

    /**
     * Returns the onboarding module's own Identify model, not the core one from getIdentify. It is
     * fully qualified because both share the simple name.
     */
    fun getOnBoardingIdentify(): Resource<com.mitavik.onboarding.domain.model.Identify>

    fun getCountryConfiguration(): CountryConfiguration

    /**
     * Maps header names to header values, as read by GetAuthorizationHeadersUseCase.
     */
    fun authenticationHeaders(): Map<String, String>

    fun finalizeNetAccountsOnboarding(): Resource<Unit>

    fun submitRegistration(): Resource<Unit>

    /**
     * Pairs with isAutoSubmit. The flag only stores a choice; submitRegistration itself takes no
     * flag.
     */
    fun setAutoSubmit(autoSubmit: Boolean)

    fun isAutoSubmit(): Boolean

    fun isTermsAccepted(): Boolean

    /**
     * Pairs with isRegistrationInProgress, which callers can use to tell whether there is anything
     * to clear.
     */
    fun clearRegistration()
    fun isRegistrationInProgress(): Boolean

    /**
     * Clears pending data.
     */
    fun clearPendingData()

    /**
     * Success returns AddVehicleData rather than a Vehicle, the same type getVehicleData returns.
     */
    fun addVehicle(addVehicleData: AddVehicleData): Resource<AddVehicleData>

    fun clearVehicleData()

    /**
     * The result is a ValroDexInfo inside a Resource, so failures reach callers as
     * status, not as a missing value.
     */
    fun confirmPricing(): Resource<ValroDexInfo>
    fun clearUserData()
    /**
     * Returns a plain Boolean with no Resource, so it cannot report a lookup failure.
     */
    fun isEmailVerified(): Boolean
}
