package com.mitavik.core.domain.repository

import androidx.lifecycle.MediatorLiveData

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.AcceptedPromotion
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.FeeType
import com.mitavik.core.domain.models.account.FocusedMembershipUpSellDetails
import com.mitavik.core.domain.models.account.FullMembership
import com.mitavik.core.domain.models.account.IdentificationAccessMedias
import com.mitavik.core.domain.models.account.IdentificationBulk
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MarketingCommunicationConsent
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.account.PendingPaymentsCollection
import com.mitavik.core.domain.models.account.PromotionType
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.models.account.UserConsent
import com.mitavik.core.domain.models.account.UserConsentType
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedias
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.DirectDebit
import com.mitavik.core.domain.models.paymentmethod.PaymentMethods
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.renvovio.RenvoVioInfo
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest

import java.util.ArrayList

interface AccountRepository {
    /**
     * Nullable, so callers must handle a missing LiveData as well as a null account inside it.
     */
    fun getAccountUpdates(): MediatorLiveData<Account?>?
    val accountWithUserProfile: AccountWithUserProfile?
    val currentAccount: Account?
    val isLoggedIn: Boolean
    fun storeAccount(account: Account)
    fun storeUserProfile(userProfile: UserProfile)
    /**
     * Stores the token and the account in one call.
     */
    fun storeSession(token: Token, account: Account)
    /**
     * Takes the account separately from the combined account and profile value.
     */
    fun storeAccountWithUserProfile(accountWithUserProfile: AccountWithUserProfile, account: Account)
    /**
     * forceRefresh defaults to false and identify to null, so a call with only the account uses
     * those defaults.
     */
    fun updateAccount(
        account: Account,
        forceRefresh: Boolean = false,
        identify: Identify? = null
    ): Resource<AccountWithUserProfile>
    /**
     * Reports its outcome as a plain Boolean rather than a Resource.
     */
    fun removeSession(): Boolean
    val accountLiveData: MediatorLiveData<Account?>?
    fun fetchAccountData(): Resource<*>
    /**
     * values is an untyped list; the accepted element types are left to the implementation.
     */
    fun updateAccountSettings(settingName: String, values: List<*>, enabled: Boolean): Resource<*>
    fun getUserProfile(): Resource<UserProfile>
    fun getConnectedUsers(): Resource<List<ConnectedUser>>
    fun updateNotificationSettings(enabled: Boolean): Resource<Boolean>
    fun updateUserProfile(userProfile: UserProfile): Resource<UserProfile>
    fun verifyMobileNumber(mobileNumber: MobileNumber): Resource<MobileNumber>
    fun validateUserProfile(userProfile: UserProfile): Resource<Boolean>
    /**
     * includeExpired is nullable, so callers may leave it unset instead of passing true or false.
     */
    fun getMemberships(
        clientId: Int,
        countryCode: String,
        clientType: ClientType,
        includeExpired: Boolean?
    ): Resource<List<Membership>>
    /**
     * Raw, untyped ArrayList; callers must cast the elements themselves.
     */
    fun getPendingVehicles(): ArrayList<*>
    fun saveDetachedAction(detachedActionModel: DetachedActionModel)
    fun getDetachedAction(): DetachedActionModel?
    fun getSupportInformation(language: String, countryCode: String): SupportInformation?
    fun getPaymentMethods(): Resource<PaymentMethods>
    /**
     * The method is picked by both its id and its type string.
     */
    fun setDefaultPaymentMethod(paymentMethodId: String, type: String): Resource<Unit>
    fun changePassword(email: String, currentPassword: String, newPassword: String): Resource<Boolean>
    fun requestPasswordReset(email: String): Resource<Unit>
    fun logout()
    fun setBiometricEnabled(enabled: Boolean)
    /**
     * Takes an explicit account, so the cache being cleared need not belong to the current
     * account.
     */
    fun clearAccountCache(account: Account)

    // Deactivation
    fun getAccountDeactivationReasons(): Resource<List<AccountDeactivationReason>>

    /**
     * Both the reasons list and the result are untyped, so callers and the implementation must
     * agree on element types.
     */
    fun deactivateAccount(reasons: ArrayList<*>): Resource<*>

    fun getFullMembership(): Resource<FullMembership>

    fun scheduleMembership(
        startDate: String,
        membershipType: MembershipType,
        option: String,
        isUpSell: Boolean,
        upSellVariantType: MembershipsUpSellVariantType
    ): Resource<ScheduledMembership>

    fun getAcceptedPromotion(promotion: PromotionType): Resource<AcceptedPromotion>
    fun getMarketingCommunicationConsent(): Resource<MarketingCommunicationConsent>

    //region subscription
    fun getFee(feeType: FeeType): Resource<Fee>

    fun getFocusedMembershipUpSellDetails(upSellType: UpSellType): Resource<FocusedMembershipUpSellDetails>

    fun getBankList(): Resource<List<Bank>>
    //endregion

    //region Bulk
    fun addBulkIdentification(clientId: Int, identification: String, type: String): Resource<*>

    fun getBulkList(identityType: IdentityType, clientId: Int): Resource<IdentificationBulk>

    fun getUserAccessMedias(userId: String): Resource<UserIdentificationAccessMedias>
    //endregion
    //region Payment
    fun getPrimaryPaymentOptions(countryCode: String): List<*>
    fun getAdditionalPaymentOptions(countryCode: String): List<*>
    fun getPaymentOptions(clientId: Int): Resource<PaymentOptions>
    /**
     * The Resource carries no declared type; callers inspect its contents themselves.
     */
    fun createPaymentMethod(
        clientId: Int,
        paymentType: String,
        returnUrl: String,
        countryCode: String,
        language: String
    ): Resource<*>

    //region PayPal
    fun createPayPalToken(clientId: Int): Resource<PayPalToken>

    //region CC
    fun createCreditCardSession(): Resource<CreditCardSession>

    //region DirectDebit
    fun addDirectDebit(
        clientType: ClientType,
        countryCode: String,
        language: String,
        clientId: Int,
        directDebit: DirectDebit
    ): Resource<Unit>
    //endregion
    //endregion
    //endregion

    fun getSwitchServicesInfo(membershipType: MembershipType, settingName: String): Resource<RenvoVioInfo>

    /**
     * Returns a list of connected users, not only the edited one.
     */
    fun editConnectedUser(data: EditConnectedUserData): Resource<List<ConnectedUser>>

    /**
     * The user id is a Long here, while several account calls take Int client ids.
     */
    fun deleteConnectedUser(userId: Long): Resource<Unit>

    fun getConnectedUsersByContact(data: UserContactData): Resource<List<ConnectedUser>>

    // Favorite vehicles
    fun getFavouriteVehicles(clientId: Long, userId: Long): Resource<List<Vehicle>>

    fun getVehicles(clientId: Long): Resource<List<Vehicle>>

    fun isEmailRegistered(email: String): Resource<Boolean>

    /**
     * Country code and language are sent together with the credentials.
     */
    fun loginWithPassword(email: String, password: String, countryCode: String, language: String): Resource<Token>

    /**
     * Refreshes for the given account, which need not be the current one.
     */
    fun refreshToken(account: Account): Resource<Token>

    fun getListOfIdentificationAccessMedias(
        clientId: Int,
        countryId: String,
        clientType: ClientType
    ): Resource<IdentificationAccessMedias>

    fun dorreNexPaymentMethod(request: DorreNexPaymentMethodRequest): Resource<DorreNexSession>

    fun updateStoredAccount(account: Account)

    fun removeStoredAccount(account: Account)
    /**
     * Untyped list; element types must match what getStoredAccounts hands back.
     */
    fun storeItems(items: ArrayList<*>)
    fun clearSession()

    /**
     * Raw ArrayList; callers cast elements themselves.
     */
    fun getStoredAccounts(): ArrayList<*>

    /**
     * Nullable result; callers must handle the case where no stored account matches both ids.
     */
    fun findAccountByIds(clientId: Long, userId: Long): Account?
    fun hasActiveSession(): Boolean
    fun getCountryConfiguration(): CountryConfiguration

    /**
     * Nullable and untyped, so subscribers must cast the emitted events.
     */
    val eventLiveData: SingleLiveEvent<*>?

    fun registerUser(
        firstName: String,
        lastName: String,
        mobileNumber: String,
        email: String,
        password: String,
        cognitoId: Int?,
        countryCode: String
    ): Resource<Token>

    /**
     * Only the consent types in the given list are requested.
     */
    fun getTalveBex(types: List<UserConsentType>): Resource<List<UserConsent>>

    fun getReminders(): Resource<List<Reminder>>

    fun updateReminderSettings(enabled: Boolean): Resource<ReminderUpdateMessage>

    fun getPendingPayments(): Resource<PendingPaymentsCollection>

    fun sendMobileCode(mobileNumber: MobileNumber): Resource<Unit>

    /**
     * Takes the code together with the mobile number it applies to.
     */
    fun confirmMobileNumber(code: String, mobileNumber: MobileNumber): Resource<Unit>

    fun acceptAllTC(): Resource<Unit>
}
