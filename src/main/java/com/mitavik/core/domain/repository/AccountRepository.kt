/*
 * Declares the account layer's contract: the current and stored accounts, session storage and
 * clearing, login and token refresh, profile, connected users, reminders, vehicles, memberships,
 * invoices, access media and payment methods. Most calls answer with a Resource that callers
 * unwrap, while lookups such as getCurrentAccount and getStoredAccounts return values directly,
 * nullable where the type says so. Account and reminder changes reach observers through LiveData.
 * No member is a suspend function, so each call finishes on the caller's thread.
 */
package com.mitavik.core.domain.repository

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.AcceptedPromotion
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.FeeType
import com.mitavik.core.domain.models.account.FocusedMembershipUpSellDetails
import com.mitavik.core.domain.models.account.FullMembership
import com.mitavik.core.domain.models.account.IdentificationAccessMedias
import com.mitavik.core.domain.models.account.IdentificationBulk
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.Invoice
import com.mitavik.core.domain.models.account.MarketingCommunicationConsent
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.account.PendingPaymentsCollection
import com.mitavik.core.domain.models.account.PromotionType
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.ReminderUpdateResult
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.domain.models.account.UserConsent
import com.mitavik.core.domain.models.account.UserConsentType
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedias
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.DirectDebit
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.models.paymentmethod.PaymentMethods
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.renvovio.RenvoVioInfo
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest

interface AccountRepository {
    /**
     * The result is nullable, so callers must handle a missing account before using it.
     */
    fun getCurrentAccount(): Account?
    fun getAccountWithUserProfile(): AccountWithUserProfile?
    fun getAllAccountsWithUserProfile(): ArrayList<AccountWithUserProfile>
    /**
     * Typed as ArrayList rather than List, so the caller receives a list it can modify.
     */
    fun getStoredAccounts(): ArrayList<Account>
    fun getCountryConfiguration(): CountryConfiguration
    /**
     * Observers can receive null here and must treat it as no account, not as an error.
     */
    fun getAccountUpdates(): LiveData<AccountWithUserProfile?>
    fun getAccountLiveData(): LiveData<Account?>
    /**
     * Both ids and the result are nullable, so callers must handle the case where no stored
     * account matches.
     */
    fun findAccountByIds(clientId: Long?, userId: Long?): Account?

    /**
     * The first read after construction or after clearSession returns true, every later read
     * false.
     */
    fun isFirstAttemptShowingAccountSuspendedError(): Boolean
    /**
     * Also resets the suspended-error flag that isFirstAttemptShowingAccountSuspendedError reads.
     */
    fun clearSession()
    fun storeAccount(account: Account)
    fun saveAccountLocally(account: Account)
    fun storeUserProfile(profile: UserProfile)
    /**
     * The Token and the Account arrive in one call; this interface has no separate setter for the
     * token.
     */
    fun storeSession(token: Token, account: Account)

    /**
     * Replaces the previous account and its profile with the given pair.
     */
    fun storeAccountWithProfile(profile: AccountWithUserProfile, account: Account)
    fun deleteProfileAndAccount(account: Account)
    fun clearAccountCache(account: Account)
    fun clearMigratedData()
    /**
     * Returns Resource<Unit>, so the caller learns only whether it succeeded.
     */
    fun finalizeAllarenSession(): Resource<Unit>

    /**
     * Same parameters and result as AccountMigrationRepository.registerAccount: a basic-auth
     * string plus optional country, brand, version, type, resource id and idfv, answered with a
     * Token.
     */
    fun registerAccount(
        basicAuth: String,
        country: String?,
        brand: String?,
        version: String?,
        type: String?,
        resourceId: Int?,
        idfv: String?
    ): Resource<Token>

    /**
     * The otp and identificationCode are required, while the basic authorization and mobile number
     * may be null.
     */
    fun loginWithPassword(basicAuthorization: String?, mobileNumber: String?, otp: String, identificationCode: String): Resource<Token>

    /**
     * Only externalToken may be null; the supplier, provider, operator and UI culture values are
     * required.
     */
    fun loginWithExternalToken(
        supplierId: Int,
        externalToken: String?,
        tokenProviderId: String,
        operatorId: String,
        uiCulture: String
    ): Resource<Token>

    /**
     * Takes a nullable Account and answers with the new Token inside a Resource.
     */
    fun refreshToken(account: Account?): Resource<Token>

    /**
     * With forceRefresh, identify is asked at most once per sync interval; otherwise the given
     * identify, or a fresh one, is applied to the account.
     */
    fun refreshAccount(account: Account, forceRefresh: Boolean = false, identify: Identify? = null): Resource<AccountWithUserProfile>
    fun getUserProfile(): Resource<UserProfile>
    /**
     * Accepts a null profile, so validation can be asked for before a profile exists; the Boolean
     * answer comes inside a Resource.
     */
    fun validateUserProfile(userProfile: UserProfile?): Resource<Boolean>
    fun updateUserProfile(userProfile: UserProfile): Resource<UserProfile>
    fun updateMobileNumber(mobileNumber: MobileNumber): Resource<MobileNumber>
    fun verifyMobileNumber(mobileNumber: MobileNumber): Resource<Unit>
    fun sendMobileCode(smsCode: String, mobileNumber: MobileNumber): Resource<Unit>
    fun isEmailRegistered(uiCulture: String): Resource<Boolean>
    fun getConnectedUsers(): Resource<List<ConnectedUser>>
    /**
     * Invite and edit both answer with the whole connected-user list, so callers can replace their
     * copy instead of patching it.
     */
    fun inviteUser(userContactData: UserContactData): Resource<List<ConnectedUser>>
    fun editConnectedUser(data: EditConnectedUserData): Resource<List<ConnectedUser>>
    /**
     * Answers with Unit, unlike invite and edit, so callers must call getConnectedUsers again to
     * see the list after the deletion.
     */
    fun deleteConnectedUser(userId: Long): Resource<Unit>
    /**
     * The user id is a String here, while deleteConnectedUser takes it as a Long.
     */
    fun connectIdentification(identityType: String?, number: String?, userId: String): Resource<Boolean>
    fun acceptTalveBex(consentTypes: List<UserConsentType>): Resource<List<UserConsent>>
    val marketingConsent: Resource<MarketingCommunicationConsent>
    fun updateNotificationSettings(marketingConsent: Boolean): Resource<Boolean>
    fun getReminderUpdate(updatedPhoneReminders: Boolean): Resource<ReminderUpdateMessage>
    fun getReminders(): Resource<List<Reminder>>
    fun updateParkingReminders(request: List<UpdateReminderModel>): Resource<ReminderUpdateMessage>
    /**
     * Takes the same UpdateReminderModel items as updateParkingReminders and also accepts null.
     */
    fun storeItems(items: List<UpdateReminderModel>?)
    /**
     * Reminder results reach observers here as ReminderUpdateResult, while updateParkingReminders
     * itself answers with a ReminderUpdateMessage.
     */
    val eventLiveData: LiveData<ReminderUpdateResult>
    fun isParkingRemindersUpdateInProgress(): Boolean
    fun getUserVehicles(userId: Long): Resource<List<Vehicle>>
    /**
     * Answers with a vehicle list, the same type getUserVehicles returns.
     */
    fun deleteUserVehicle(userId: Long, vehicleId: Long): Resource<List<Vehicle>>
    fun updatePayPalPaymentMethod(paymentNonce: String?, email: String?): Resource<Unit>
    /**
     * Both country lookups return plain lists rather than Resource and take the supplier id as a
     * String, while other calls use an Int.
     */
    fun getCountryMobilePrefixes(supplierId: String): List<CountryMobilePrefix>
    fun getCountryVrns(supplierId: String): List<CountryVrn>
    fun getFullMembership(): Resource<FullMembership>
    /**
     * refreshMembershipInformation is a nullable Boolean, so callers can pass true, false or null.
     */
    fun getMemberships(supplierId: Int, countryCode: String, clientType: ClientType, refreshMembershipInformation: Boolean?): Resource<List<Membership>>

    /**
     * acceptUpsell is required, while reason and upSellVariantType may be null.
     */
    fun scheduleMembership(
        countryCode: String,
        membershipOptionType: MembershipType,
        reason: String?,
        acceptUpsell: Boolean,
        upSellVariantType: MembershipsUpSellVariantType?
    ): Resource<ScheduledMembership>

    fun getMembershipUpSellDetails(upSellType: UpSellType): Resource<FocusedMembershipUpSellDetails>
    fun acceptPromotion(type: PromotionType): Resource<AcceptedPromotion>
    fun getFee(feeType: FeeType): Resource<Fee>
    fun getRenvoVioInfo(membershipType: MembershipType, additionalInfo: String?): Resource<RenvoVioInfo>
    /**
     * Returns Resource<*>, so callers can check the outcome but get no typed value.
     */
    fun updateAccountSettings(comment: String, otherReason: List<Long>?, sendSmsOrEmail: Boolean): Resource<*>
    fun getAccountDeactivationReasons(): Resource<List<AccountDeactivationReason>>
    fun getPendingPaymentsCollection(): Resource<PendingPaymentsCollection>
    fun getInvoices(): Resource<List<Invoice>>
    fun getUserAccessMedias(country: String?): Resource<UserIdentificationAccessMedias>
    fun orderIdentificationBulk(accessMediaType: IdentityType?, quantity: Int): Resource<IdentificationBulk>
    fun getAccessMediaList(clientId: Int, userProfileId: String?, clientType: ClientType?): Resource<IdentificationAccessMedias>
    /**
     * Returns a nullable value directly from a country code and culture name;
     * fetchSupportInformation also takes a supplier id and wraps its answer in Resource.
     */
    fun getSupportInformation(countryCode: String, cultureName: String): SupportInformation?
    fun fetchSupportInformation(supplierId: Int, iso3166CountryCode: String, cultureInfo: String): Resource<SupportInformation>
    fun getPaymentOptions(supplierId: Int): Resource<PaymentOptions>
    fun getPaymentMethods(): Resource<PaymentMethods>
    /**
     * A plain Boolean read without Resource; setAccountHasPaymentMethod takes the value it names.
     */
    fun hasPaymentMethod(): Boolean
    fun setAccountHasPaymentMethod(isEnable: Boolean)
    fun updatePushToken(pushId: String): Resource<Unit>
    fun createPayPalToken(supplierId: Int): Resource<PayPalToken>
    fun createCreditCardSession(): Resource<CreditCardSession>

    /**
     * Only clientType may be null; country, culture, supplier and the DirectDebit details are
     * required.
     */
    fun addDirectDebit(
        clientType: ClientType?,
        countryCode: String,
        uiCulture: String,
        supplierId: Int,
        directDebit: DirectDebit
    ): Resource<Unit>

    /**
     * The request may be null, and its type comes from the remote data-source package rather than
     * the domain models.
     */
    fun dorreNexPaymentMethod(request: DorreNexPaymentMethodRequest?): Resource<DorreNexSession>
    fun getBanks(): Resource<List<Bank>>
    /**
     * Both the saved and the returned model are nullable, so callers of getDetachedAction must
     * handle null.
     */
    fun saveDetachedAction(model: DetachedActionModel?)
    fun getDetachedAction(): DetachedActionModel?
}
