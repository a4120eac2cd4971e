package com.mitavik.onboarding.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.UpdateReminderModel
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
    fun saveDetachedRegistration(detachedRegistrationModel: DetachedRegistrationModel?)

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
     * The group is sent only when packages are grouped. Success carries only Unit, so there is no
     * activation data to read back.
     */
    fun activateMembership(membership: Membership, group: String?): Resource<Unit>

    /**
     * Schedules the plan [type] in the country [isoCountryCode]; the answer is the scheduled plan.
     */
    fun scheduleMembership(
        isoCountryCode: String,
        type: MembershipType,
        group: String?
    ): Resource<ScheduledMembership>

    fun getBanks(): Resource<List<Bank>>

    /**
     * Links a private account to the signed-in one; the answer is the new token.
     */
    fun validateBankAccount(
        tokenExpiration: Long,
        authorizationToken: String,
        refreshToken: String
    ): Resource<Token>

    /**
     * Stores the reminder settings chosen during registration.
     */
    fun submitPaymentDetails(updateReminders: ArrayList<UpdateReminderModel>): Resource<ReminderUpdateMessage>

    fun addDirectDebit(directDebit: DirectDebit, countryName: String): Resource<Unit>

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
     * @return [AuthRegistrationFlow] the associated context of authentication registration flow.
     */
    fun getAuthRegistrationFlow(): AuthRegistrationFlow

    /**
     * Gets the current onboarding payment method type.
     * @return [PaymentMethodType] the type of payment method associated with the onboarding type.
     */
    fun getPaymentMethodType(): PaymentMethodType?

    /**
     * Sets the onboarding payment method type.
     * @param paymentMethodType [PaymentMethodType] the payment method type to set.
     */
    fun setPaymentMethodType(paymentMethodType: PaymentMethodType?)

    /**
     * Resets a user password.
     * @param resetPasswordInfo, information containing the new password and the reset code.
     * @param code, the device's language.
     * @return [Resource] indicating success or failure of the operation.
     */
    fun resetPassword(
        resetPasswordInfo: ResetPasswordInfo,
        code: String
    ): Resource<Token>

    /**
     * Asks the backend to send the SMS code that confirms the new client registration again.
     */
    fun confirmRegistration(): Resource<Unit>

    /**
     * Requests a phone verification code for the new registration of [phone], [email] and
     * [password].
     */
    fun signInFlow(phone: String, email: String, password: String): Flow<Resource<Unit>>

    /**
     * Gets a value indicating whether the client has completed the onboarding process.
     * @return [Boolean] true, if the onboarding process is complete; false otherwise.
     */
    fun isOnboardingComplete(): Boolean

    /**
     * Gets a value indicating whether enabling the LPR reminders must be tried again.
     * @return [Boolean] true, if a retry is needed; false otherwise.
     */
    fun isRetryNeededToEnableLprReminders(): Boolean

    /**
     * Tells the backend that the registration is complete; only the Resource status is usable.
     */
    fun getPaymentState(): Resource<Unit>

    /**
     * Gets the identifications supported within the application.
     */
    fun getSupportedIdentifications(): Resource<List<SupportedIdentification>>

    fun validateIdentification(
        supportedIdentification: SupportedIdentification,
        userId: Long?
    ): Resource<IdentityType>

    /**
     * Gets the information for support purposes on the device's given [uiCulture].
     * @param uiCulture [String] representing the device's ui culture.
     */
    fun getSupportInformation(uiCulture: String): Resource<SupportInformation>

    /**
     * Requests a password reset using the provided [recipient], [packageName].
     * @param recipient [String] the client's email as their LOGIN username.
     * @param packageName [String] the app's package name, which the mailed link opens.
     */
    fun requestPasswordReset(recipient: String, packageName: String): Resource<RequestPasswordResetMessage>

    /**
     * Updates a [pushToken] used to receive push notifications for the logged user.
     * @param pushToken [String] the token to identify the device/app in a push notification service.
     */
    fun updatePushToken(pushToken: String): Resource<Unit>

    /**
     * Gets a representation of the application's [Token] if is found.
     */
    fun getToken(): Token?

    /**
     * Gets a representation of the current [RegistrationFlow] during the onboarding step/service.
     */
    fun getRegistrationFlow(): RegistrationFlow

    /**
     * Gets a representation of the available [Membership]s.
     * @param country[String] the country associated with the client.
     */
    fun getMemberships(
        brand: Brand? = null,
        country: String? = null,
        clientType: ClientType? = null,
        latestActive: Boolean? = null,
        forceRefresh: Boolean = false
    ): Resource<List<Membership>>

    /**
     * Gets a [Resource] representation of the client's user [Reminder]s or an appropriate error if occurs.
     */
    fun getReminders(): Resource<List<Reminder>>

    /**
     * Gets a [Resource] representation of the client's [UserConsent]s or an appropriate error if occurs.
     */
    fun getTalveBex(): Resource<List<UserConsent>>

    fun updateTalveBex(talveBex: List<UserConsent>): Resource<List<UserConsent>>

    /**
     * Gets a [Resource] representation of the client's account address or the appropriate error, if it occurs.
     * @param municipalityCode[String] the zip code of the client's address.
     * @param addressNumber[String] the address's number.
     */
    fun getAccountAddress(municipalityCode: String, addressNumber: String): Resource<AccountAddress>
    fun getAddVehicleData(vehicle: Vehicle): Resource<AddVehicleData>

    /**
     * All four register methods return a Token on success. This one also sends the SMS code and
     * client type with the specs.
     */
    fun registerClient(
        clientSpecs: RegisterClientSpecs,
        otp: String,
        clientType: ClientType?
    ): Resource<Token>

    fun createToken(specs: RegisterClientSpecs): Resource<Token>

    fun createAccount(specs: RegisterClientSpecs): Resource<Token>

    /**
     * Unlike the spec-based variants, this one takes its fields directly: the session token, the
     * refresh token, the token's expiration and the company address, to link a business account.
     */
    fun registerWithAddress(
        authorizationToken: String,
        refreshToken: String,
        tokenExpiration: Long,
        accountAddressData: AccountAddressData
    ): Resource<Token>

    /**
     * The return type is non-null, so a value must exist even before setClientType is called.
     */
    fun getClientType(): ClientType

    fun setClientType(clientType: ClientType)

    fun getPasswordResetCode(phoneNumber: String): Resource<String>

    fun verifyPhoneNumber(phoneNumber: String): Resource<PhoneNumberVerificationResult>

    fun getPayPalToken(): Resource<PayPalToken>

    fun saveBillingAgreement(billingAgreement: OnBoardingPayPalBillingAgreement)

    /**
     * Posts the postal address based on a provided postal address data.
     * @param postalAddress the updated postal address.
     */
    fun updateUserProfile(postalAddress: AccountAddressData): Resource<UserProfile>

    fun getIdentify(): Resource<Identify>

    /**
     * Returns the onboarding module's own Identify model, not the core one from getIdentify. It is
     * fully qualified because both share the simple name.
     */
    fun getIdentifyModel(): Resource<com.mitavik.onboarding.domain.model.Identify>

    fun getCountryConfiguration(): CountryConfiguration

    /**
     * Maps header names to header values, as read by GetAuthorizationHeadersUseCase.
     */
    fun getAuthorizationHeaders(): Map<String, String>

    fun submitRegistration(): Resource<Unit>

    /**
     * Pairs with isRetryNeededToEnableLprReminders. The flag only stores a choice.
     */
    fun setRetryNeededToEnableLprReminders(isRetryNeeded: Boolean)

    fun isPlWhatsNewInfoDisplayed(): Boolean

    /**
     * Pairs with isPlWhatsNewInfoDisplayed, which callers use to show that screen only once.
     */
    fun setPlWhatsNewInfoDisplayed()
    fun isDefaultVehicleInfoDisplayed(): Boolean

    /**
     * Clears pending data.
     */
    fun clearPendingData()

    /**
     * Success returns AddVehicleData rather than a Vehicle, the same type getAddVehicleData returns.
     */
    fun addVehicle(addVehicleData: AddVehicleData): Resource<AddVehicleData>

    fun setRebrandingWhatsNewInfoDisplayed()

    /**
     * The result is a ValroDexInfo inside a Resource, so failures reach callers as
     * status, not as a missing value.
     */
    fun getValroDex(): Resource<ValroDexInfo>
    fun clearUserData()
    /**
     * Returns a plain Boolean with no Resource, so it cannot report a lookup failure.
     */
    fun isRebrandingWhatsNewInfoDisplayed(): Boolean

    fun login(email: String): Resource<Token>
    fun setDefaultVehicleInfoDisplayed()
    fun setTemporaryVehicleInfoDisplayed()
    fun isTemporaryVehicleInfoDisplayed(): Boolean
}
