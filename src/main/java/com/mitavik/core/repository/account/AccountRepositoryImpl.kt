/*
 * Implements the account repository and the account migration contract by sending each call to one
 * of five data sources: remote sources for authorization and account calls, a local store for
 * accounts and user profiles, a preferences store for flags and sync times, and a queued remote
 * source for batched reminder updates. Most methods forward a request and return the remote
 * Resource unchanged. Identify responses are the main exception: they are matched to an account by
 * client and user id and then merged into local storage. Only two values live in memory, a
 * one-shot suspended-error flag and a detached action.
 */
package com.mitavik.core.repository.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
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
import com.mitavik.core.domain.models.account.ReminderMethodType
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
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.DirectDebit
import com.mitavik.core.domain.models.paymentmethod.PaymentMethods
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions
import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.renvovio.RenvoVioInfo
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountMigrationRepository
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.account.AccountPreferencesDataSource
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.toAccount
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.toUserProfile
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteQueuedDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.ChangeMembershipRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationBulkRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationConnectRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationStatusRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.SearchUsersRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderSettingRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateUICultureRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesMapper
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.LoginWithOTPRequest
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ExternalTokenRequest
import com.mitavik.core.utils.formatUtcDateTime
import com.mitavik.core.utils.fromAbbreviation
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps no cache of remote results, so each remote read makes a new call on the injected source.
 * Local reads and writes go through the local data source, and flags and timestamps go through the
 * preferences data source.
 */
class AccountRepositoryImpl(
    private val authorizationRemoteDataSource: AuthorizationRemoteDataSource,
    private val accountRemoteDataSource: AccountRemoteDataSource,
    private val accountLocalDataSource: AccountLocalDataSource,
    private val accountPreferencesDataSource: AccountPreferencesDataSource,
    private val accountRemoteQueuedDataSource: AccountRemoteQueuedDataSource
) : AccountRepository, AccountMigrationRepository {

    /**
     * Starts true so the first isFirstAttemptShowingAccountSuspendedError read after construction
     * returns true. getAndSet makes the read-and-clear atomic across threads.
     */
    private val pendingFlag = AtomicBoolean(true)

    /**
     * Held only in memory. saveDetachedAction replaces it, including with null, and
     * getDetachedAction returns whatever was saved last. clearSession does not reset it.
     */
    private var detachedAction: DetachedActionModel? = null

    /**
     * Returns true once after construction and once after each clearSession, then false until the
     * flag is set again. For example, constructing the repository and calling this twice gives
     * true, then false.
     */
    override fun isFirstAttemptShowingAccountSuspendedError(): Boolean = pendingFlag.getAndSet(false)

    /**
     * Passes the refresh call straight to the authorization source. Unlike refreshToken(account),
     * errors are not remapped and a missing body is not checked.
     */
    override fun fetchToken(refreshToken: String): Resource<Token> {
        return authorizationRemoteDataSource.refreshToken(refreshToken)
    }

    /**
     * Fetched remotely and not stored here; storeUserProfile persists a profile separately.
     */
    override fun getUserProfile(): Resource<UserProfile> = accountRemoteDataSource.getUserProfile()

    override fun storeUserProfile(profile: UserProfile) {
        accountLocalDataSource.saveUserProfile(profile)
    }

    /**
     * Looks up the stored account with the given account's client and user ids and copies the
     * token fields onto it. If no stored account matches, nothing is written.
     */
    override fun storeSession(token: Token, account: Account) {
        val activeAccount = accountLocalDataSource.getAccountByClientUserId(account.clientId, account.userId)?.toAccount()
        if (activeAccount != null) {
            activeAccount.apply {
                this.token = token.token
                this.refreshToken = token.refreshToken
                // Date values become epoch milliseconds through time. A null expiration stays null
                // rather than becoming 0.
                this.tokenExpirationUtc = token.tokenExpirationUtc?.time
                // Client and user ids are overwritten from the token, so the saved record takes
                // the token's ids.
                this.clientId = token.clientId
                this.userId = token.userId
                this.supplierId = token.supplierId
                this.email = token.email
                this.mobileNumber = token.mobileNumber
                this.utcNow = token.utcNow?.time
            }
            // Saved through storeAccount, which calls the local source's saveAccount.
            storeAccount(activeAccount)

            Resource.success(token)
        }
    }

    /**
     * Makes the same local deleteProfileAndAccount call as clearAccountCache.
     */
    override fun deleteProfileAndAccount(account: Account) {
        accountLocalDataSource.deleteProfileAndAccount(account)
    }

    override fun storeAccountWithProfile(profile: AccountWithUserProfile, account: Account) {
        accountLocalDataSource.insertTokenAndUserProfile(profile, account)
    }

    /**
     * Has the same effect as deleteProfileAndAccount above.
     */
    override fun clearAccountCache(account: Account) {
        accountLocalDataSource.deleteProfileAndAccount(account)
    }

    /**
     * Uses the local source's saveAccountAsync, whereas storeAccount calls saveAccount.
     */
    override fun saveAccountLocally(account: Account) {
        accountLocalDataSource.saveAccountAsync(account)
    }

    /**
     * Takes the stored database model as it is, with no conversion from the domain Account.
     */
    override fun saveAccount(accountDb: AccountDb) {
        accountLocalDataSource.saveAccountDb(accountDb)
    }

    /**
     * Takes the stored profile model as it is, with no conversion from the domain UserProfile.
     */
    override fun saveUserProfile(userProfileDb: UserProfileDb) {
        accountLocalDataSource.saveUserProfileDb(userProfileDb)
    }

    override fun finalizeAllarenSession(): Resource<Unit> {
        return accountRemoteDataSource.finalizeAllarenPaymentMethod()
    }

    override fun registerAccount(
        basicAuthorization: String,
        grantType: String?,
        username: String?,
        password: String?,
        deviceId: String?,
        clientId: Int?,
        clientSecret: String?
    ): Resource<Token> {
        // Passes every credential unchanged, so null values reach the login call as null.
        val registration = authorizationRemoteDataSource.login(
            basicAuthorization,
            grantType,
            username,
            password,
            deviceId,
            clientId,
            clientSecret
        )
        // Normalizes the login result. A success with a null value becomes a LocalDataSourceError.
        // Any other state is returned as an error carrying the original error.
        return when (registration.state) {
            ResourceStatus.SUCCESS -> {
                registration.value?.let { Resource.success(it) } ?: run {
                    val invalidBodyException = CoreResourceException.LocalDataSourceError()
                    Resource.error(invalidBodyException)
                }
            }

            else -> {
                Resource.error(registration.error)
            }
        }
    }

    override fun loginWithExternalToken(
        clientId: Int,
        externalId: String?,
        identificationToken: String,
        operator: String,
        uiCulture: String
    ): Resource<Token> {
        // The arguments go into ExternalTokenRequest in its constructor order, and the
        // authorization source's Resource is returned as is.
        val request = ExternalTokenRequest(clientId, externalId, identificationToken, operator, uiCulture)
        return authorizationRemoteDataSource.loginWithExternalToken(request)
    }

    override fun saveDetachedAction(model: DetachedActionModel?) {
        detachedAction = model
    }

    override fun getDetachedAction(): DetachedActionModel? = detachedAction

    override fun clearSession() {
        // Re-arms the flag so that exactly one following isFirstAttemptShowingAccountSuspendedError
        // read returns true.
        pendingFlag.set(true)
    }

    override fun editConnectedUser(data: EditConnectedUserData): Resource<List<ConnectedUser>> {
        return accountRemoteDataSource.editConnectedUser(data)
    }

    override fun inviteUser(userContactData: UserContactData): Resource<List<ConnectedUser>> {
        return accountRemoteDataSource.inviteUser(userContactData)
    }

    override fun getConnectedUsers(): Resource<List<ConnectedUser>> {
        // The request is built only from its default arguments, and the remote result list is
        // returned unchanged.
        val searchUsersRequest = SearchUsersRequest()
        return accountRemoteDataSource.searchConnectedUsers(searchUsersRequest)
    }

    override fun connectIdentification(
        identityType: String?,
        number: String?,
        userId: String
    ): Resource<Boolean> {
        // A null identity type or number is sent as an empty string, so the request never holds
        // null for them.
        val inputData = IdentificationConnectRequest(identityType.orEmpty(), number.orEmpty(), userId)
        return accountRemoteDataSource.connectIdentification(inputData)
    }

    override fun acceptTalveBex(consentTypes: List<UserConsentType>): Resource<List<UserConsent>> {
        return accountRemoteDataSource.acceptTalveBex(consentTypes)
    }

    /**
     * A computed property, so each read makes a new remote call; reading it twice makes two
     * requests.
     */
    override val marketingConsent: Resource<MarketingCommunicationConsent>
        get() = accountRemoteDataSource.getMarketingCommunicationConsent()

    override fun addDirectDebit(
        type: ClientType?,
        country: String,
        cultureName: String,
        supplierId: Int,
        directDebit: DirectDebit
    ): Resource<Unit> {
        // The arguments are reordered into DirectDebitRequest's positional order, and the client
        // type is sent as its toString text.
        val inputData = DirectDebitRequest(
            directDebit.accountHolder,
            supplierId,
            directDebit.iban,
            country,
            type.toString(),
            cultureName
        )
        return accountRemoteDataSource.addDirectDebit(inputData)
    }

    /**
     * Logs in with a one-time code: the mobile number, otp and identification code form a
     * LoginWithOTPRequest, and basicAuthorization is passed next to it.
     */
    override fun loginWithPassword(
        basicAuthorization: String?,
        mobileNumber: String?,
        otp: String,
        identificationCode: String
    ): Resource<Token> {
        val request = LoginWithOTPRequest(mobileNumber, otp, identificationCode)
        val loginResult = authorizationRemoteDataSource.loginWithOtp(basicAuthorization, request)
        // Uses the same normalization as registerAccount. A success without a body becomes
        // LocalDataSourceError, and other states keep their original error.
        return when (loginResult.state) {
            ResourceStatus.SUCCESS -> {
                loginResult.value?.let { Resource.success(it) } ?: run {
                    val invalidBodyException = CoreResourceException.LocalDataSourceError()
                    Resource.error(invalidBodyException)
                }
            }

            else -> {
                Resource.error(loginResult.error)
            }
        }
    }

    override fun storeAccount(account: Account) {
        accountLocalDataSource.saveAccount(account)
    }

    override fun clearMigratedData() {
        accountLocalDataSource.deleteMigratedData()
    }

    /**
     * Observes the local account together with its profile, emitting null when none is stored as
     * active.
     */
    override fun getAccountUpdates(): LiveData<AccountWithUserProfile?> = accountLocalDataSource.observeAccount()

    /**
     * Maps each emission of the active account record to the domain model and passes null through
     * when no account is active.
     */
    override fun getAccountLiveData(): LiveData<Account?> = accountLocalDataSource.observeActiveAccountDb().map { it?.toAccount() }

    /**
     * isMigrationCompleted reads the same accountsMigrationPreferences key that completeMigration
     * writes. It reads false until that write has happened.
     */
    override fun isMigrationCompleted(): Boolean = accountPreferencesDataSource.preferences.getBoolean("accountsMigrationPreferences", false)

    override fun completeMigration() {
        val editor = accountPreferencesDataSource.preferences.edit()
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // isMigrationCompleted in the same process already sees true.
        editor.putBoolean("accountsMigrationPreferences", true).apply()
    }

    override fun fetchIdentity(token: String, clientType: String?): Resource<Identify> {
        return accountRemoteDataSource.identifyWithToken(token, clientType)
    }

    override fun updateParkingReminders(request: List<UpdateReminderModel>): Resource<ReminderUpdateMessage> {
        // Converts each model one to one and keeps their order, then sends all of them in a single
        // request. An empty list still makes a remote call that carries no settings.
        val reminders = request.map { UpdateParkingReminderSettingRequest.fromReminder(it) }
        val reminderRequest = UpdateParkingReminderRequest(reminders)
        return accountRemoteDataSource.updateParkingReminders(reminderRequest)
    }

    override fun getUserVehicles(userId: Long): Resource<List<Vehicle>> {
        return accountRemoteDataSource.getUserVehicles(userId)
    }

    override fun deleteUserVehicle(userId: Long, vehicleId: Long): Resource<List<Vehicle>> {
        return accountRemoteDataSource.deleteUserVehicle(userId, vehicleId)
    }

    override fun getReminders(): Resource<List<Reminder>> {
        return accountRemoteDataSource.getReminders()
    }

    override fun updateNotificationSettings(marketingConsent: Boolean): Resource<Boolean> {
        return accountRemoteDataSource.updateMarketingConsent(marketingConsent)
    }

    override fun updatePayPalPaymentMethod(paymentNonce: String?, email: String?): Resource<Unit> {
        // The data source takes email before the nonce, so the argument order is swapped here.
        return accountRemoteDataSource.updatePayPalPaymentMethod(email, paymentNonce)
    }

    override fun getCountryMobilePrefixes(supplierId: String): List<CountryMobilePrefix> {
        return AvailableCountriesMapper.getCountryMobilePrefixes()
    }

    override fun getFullMembership(): Resource<FullMembership> = accountRemoteDataSource.getCurrentMembership()

    override fun storeItems(items: List<UpdateReminderModel>?) {
        // A null list is ignored. A non-null list, even an empty one, goes to the queued source,
        // whose progress shows through eventLiveData and isParkingRemindersUpdateInProgress.
        items?.let { accountRemoteQueuedDataSource.queueItems(it) }
    }

    override fun getCountryConfiguration(): CountryConfiguration {
        // Resolves the country from the active profile's abbreviation, with NL passed to
        // fromAbbreviation as the fallback. With no stored account or no profile, the abbreviation
        // passed is null.
        val activeAccount = accountLocalDataSource.getAccountWithUserProfile()
        val userProfile = activeAccount?.userProfile
        return fromAbbreviation(CountryConfiguration.NL, userProfile?.country)
    }

    /**
     * A computed property, so each read asks the queued source for its LiveData.
     */
    override val eventLiveData: LiveData<ReminderUpdateResult>
        get() = accountRemoteQueuedDataSource.getEventLiveData()

    override fun isParkingRemindersUpdateInProgress(): Boolean {
        return accountRemoteQueuedDataSource.isUpdating()
    }

    override fun getPendingPaymentsCollection(): Resource<PendingPaymentsCollection> {
        return accountRemoteDataSource.getPendingPayments()
    }

    override fun getUserAccessMedias(
        country: String?
    ): Resource<UserIdentificationAccessMedias> {
        // Only attached access media are requested.
        val listOfAvailableStatus = listOf(
            IdentificationStatusRequest.ATTACHED.value
        )
        var result = accountRemoteDataSource.getUserAccessMedias(
            listOfAvailableStatus,
            country
        )
        // An API error with code 2028 becomes a success with an empty list, so callers see no
        // media instead of an error. Every other error, and every success, is returned unchanged.
        if (result.state == ResourceStatus.ERROR) {
            val apiError = result.error as? CoreResourceException.ApiError
            if (apiError?.errorCode == "2028") {
                val userIdentificationAccessMedias = UserIdentificationAccessMedias(emptyList())
                result = Resource.success(userIdentificationAccessMedias)
            }
        }
        return result
    }

    override fun orderIdentificationBulk(
        accessMediaType: IdentityType?,
        quantity: Int
    ): Resource<IdentificationBulk> {
        // The third argument is always false. A null media type is sent as a null value.
        val request = IdentificationBulkRequest(
            accessMediaType?.value,
            quantity,
            false
        )
        return accountRemoteDataSource.getIdentificationBulk(request)
    }

    override fun getRenvoVioInfo(membershipType: MembershipType, additionalInfo: String?): Resource<RenvoVioInfo> {
        // Only the membership type's type value is sent, with additionalInfo passed as given.
        return accountRemoteDataSource.getRenvoVioInfo(membershipType.type, additionalInfo)
    }

    override fun scheduleMembership(
        countryCode: String,
        membershipOptionType: MembershipType,
        reason: String?,
        acceptUpsell: Boolean,
        upSellVariantType: MembershipsUpSellVariantType?
    ): Resource<ScheduledMembership> {
        // The request body holds only the country, the client type as text and the reason. The
        // upsell flag and variant go beside it, and a null variant is sent as null.
        val request = ChangeMembershipRequest(
            countryCode = countryCode,
            clientType = membershipOptionType.toString(),
            reason = reason
        )
        return accountRemoteDataSource.changeMembership(
            acceptUpsell,
            upSellVariantType?.type,
            request
        )
    }

    override fun getSupportInformation(
        countryCode: String,
        cultureName: String
    ): SupportInformation? {
        // Reads only local storage with no network call. fetchSupportInformation fills this cache
        // after a successful remote call.
        return accountLocalDataSource.getSupportInformation(countryCode, cultureName)
    }

    override fun getReminderUpdate(
        updatedPhoneReminders: Boolean
    ): Resource<ReminderUpdateMessage> {
        val method = ReminderMethodType.SMS.method
        // Builds a single SMS reminder setting with option id 20 and no setting value, with its
        // active flag taken from the argument. It is sent through the same remote call that
        // updateParkingReminders uses.
        val reminders = listOf(UpdateParkingReminderSettingRequest(optionId = 20L, method = method, settingValue = null, active = updatedPhoneReminders))
        val reminderRequest = UpdateParkingReminderRequest(reminders)
        return accountRemoteDataSource.updateParkingReminders(reminderRequest)
    }

    override fun verifyMobileNumber(
        mobileNumber: MobileNumber
    ): Resource<Unit> {
        return accountRemoteDataSource.verifyMobileNumber(mobileNumber)
    }

    override fun sendMobileCode(
        smsCode: String,
        mobileNumber: MobileNumber
    ): Resource<Unit> {
        // The data source takes the mobile number first, so the argument order differs from this
        // method's.
        return accountRemoteDataSource.sendMobileCode(mobileNumber, smsCode)
    }

    /**
     * Changes only the local copy: the active profile gets the new number and is written through
     * validateUserProfile, with no remote call. A missing active account or profile returns a
     * GeneralError.
     */
    override fun updateMobileNumber(mobileNumber: MobileNumber): Resource<MobileNumber> {
        val activeAccount = accountLocalDataSource.getAccountWithUserProfile()
        val active = activeAccount?.userProfile

        if (active != null) {
            active.mobileNumber = mobileNumber
            val result = validateUserProfile(active)
            return if (result.state == ResourceStatus.SUCCESS) Resource.success(mobileNumber)
            else {
                val invalidResponseException =
                    CoreResourceException.GeneralError(ErrorData("Could not load user profile"))
                Resource.error(invalidResponseException)
            }
        } else {
            val invalidResponseException = CoreResourceException.GeneralError(ErrorData("Could not load user profile"))
            return Resource.error(invalidResponseException)
        }
    }

    /**
     * Upserts the profile locally. It looks up the stored profile by client and user id, inserts
     * the given profile if there is none, and otherwise copies the listed fields onto the stored
     * copy and saves it. It returns success(true) after a write and success(false) for null input.
     * Exceptions from the local source reach the caller, and handleIdentifyResult catches them.
     */
    override fun validateUserProfile(data: UserProfile?): Resource<Boolean> = data?.let { userProfile ->
        val clientId = userProfile.clientId
        val userId = userProfile.userId
        val oldUserProfile =
            accountLocalDataSource.getUserProfileByClientAndUserId(clientId, userId)?.toUserProfile()
        if (oldUserProfile == null) {
            accountLocalDataSource.insertUserProfile(userProfile)
        } else {
            // Copying onto the loaded record, instead of saving the incoming one, leaves any
            // stored field not listed here at its old value.
            oldUserProfile.apply {
                this.userId = userProfile.userId
                firstName = userProfile.firstName
                lastName = userProfile.lastName
                mobile = userProfile.mobile
                email = userProfile.email
                address = userProfile.address
                isMainUser = userProfile.isMainUser
                uiCulture = userProfile.uiCulture
                country = userProfile.country
                clientType = userProfile.clientType
                supportedLanguages = userProfile.supportedLanguages
                invoiceAlertEmail = userProfile.invoiceAlertEmail
                this.clientId = userProfile.clientId
                defaultUserId = userProfile.defaultUserId
                companyName = userProfile.companyName
                companyRegistrationNumber = userProfile.companyRegistrationNumber
                companyVatNumber = userProfile.companyVatNumber
                mobileNumber = userProfile.mobileNumber
                talveBex = userProfile.talveBex
                verified = userProfile.verified
                activeSmsReminders = userProfile.activeSmsReminders
                activePushReminders = userProfile.activePushReminders
                phoneNumberUpdateRequired = userProfile.phoneNumberUpdateRequired
                previousPhoneNumber = userProfile.previousPhoneNumber
            }
            accountLocalDataSource.saveUserProfile(oldUserProfile)
        }
        Resource.success(true)
    } ?: run { Resource.success(false) }

    /**
     * Sends the UI culture to the server and, on success, stores the profile from the returned
     * Identify. The result is true when a profile was stored and false when the response had none.
     * Remote errors pass through with their original error.
     */
    override fun isEmailRegistered(uiCulture: String): Resource<Boolean> {
        val request = UpdateUICultureRequest(uiCulture)
        val result = accountRemoteDataSource.updateUiCulture(request)
        return if (result.state == ResourceStatus.SUCCESS) {
            val identify = result.value
            validateUserProfile(identify?.userProfile)
        } else {
            Resource.error(result.error)
        }
    }

    /**
     * With shouldUpdate, calls identify at most once per IDENTIFY_SYNC_INTERVAL and otherwise
     * serves the stored account. Without it, uses the cached Identify when one is given, or else a
     * fresh identify call with no date. Every identify result is merged through
     * handleIdentifyResult.
     */
    override fun refreshAccount(account: Account, shouldUpdate: Boolean, cachedMessageId: Identify?): Resource<AccountWithUserProfile> {
        return if(shouldUpdate) {
            try {
                val prefs = accountPreferencesDataSource
                // A missing timestamp reads as 0, so the first call always passes the interval
                // check.
                val lastIdentifySyncedTime = prefs.preferences.getLong("lastIdentifyCallSyncedTime", 0L)
                // For example, a last sync at 1,000,000 ms gives 1,000,000 + 1,800,000 =
                // 2,800,000. At a current time of 2,500,000 the stored account is returned; at
                // 3,000,000 identify runs.
                val lastIdentifySyncedMills = (lastIdentifySyncedTime + IDENTIFY_SYNC_INTERVAL)
                val currentTime = System.currentTimeMillis()
                // Identify is only requested again once the sync interval has passed; otherwise the stored profile is used.
                if (lastIdentifySyncedMills < currentTime) {
                    // Sends the last sync time formatted as UTC. A null or empty string fails
                    // require, which throws IllegalArgumentException into the catch below.
                    val dateString = Date(lastIdentifySyncedTime).formatUtcDateTime()
                    require(!dateString.isNullOrEmpty()) { "Identify: Last modified date is null or empty" }
                    val newResource = handleIdentifyResult(account, accountRemoteDataSource.identify(dateString))
                    val editor = prefs.preferences.edit()
                    // Written after the identify result is handled, whatever its state. After an
                    // error result, the next identify call therefore waits a full interval.
                    editor.putLong("lastIdentifyCallSyncedTime", currentTime).apply()
                    newResource
                } else {
                    // Nothing is fetched within the interval, and a missing active account gives a
                    // RemoteDataSourceError.
                    accountLocalDataSource.getAccountWithUserProfile()?.let {
                        Resource.success(it)
                    } ?: run {
                        val invalidBodyException =
                            CoreResourceException.RemoteDataSourceError(ErrorData("Active account not found"))
                        Resource.error(invalidBodyException)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown in this branch becomes a LocalDataSourceError carrying the
                // cause. This includes the require failure and failures from preferences or local
                // storage.
                val localDataSourceException =
                    CoreResourceException.LocalDataSourceError(
                        errorData = ErrorData("Error trying to update identify info"),
                        cause = e
                    )
                Resource.error(localDataSourceException)
            }
        } else {
            // This branch neither reads nor updates the sync timestamp, and its exceptions are not
            // caught here.
            val identifyResource = if (cachedMessageId != null) {
                Resource.success(cachedMessageId)
            } else {
                accountRemoteDataSource.identify()
            }
            handleIdentifyResult(account, identifyResource)
        }
    }

    override fun updateAccountSettings(
        comment: String,
        otherReason: List<Long>?,
        sendSmsOrEmail: Boolean
    ): Resource<*> {
        // Null reasons become an empty list, and the cancelAccount Resource is returned unchanged.
        return accountRemoteDataSource.cancelAccount(otherReason.orEmpty(), comment, sendSmsOrEmail)
    }

    override fun getCountryVrns(
        supplierId: String
    ): List<CountryVrn> {
        // Starts from the built-in default countries and replaces them with the remote list only
        // on success. Any failure therefore returns the defaults instead of an error.
        var defaultList: List<CountryVrn> = AvailableCountriesMapper.getDefaultCountries()
        val result = accountRemoteDataSource.getAvailableCountries(supplierId)
        if (result.state == ResourceStatus.SUCCESS) {
            defaultList = result.value!!
        }
        return defaultList
    }

    override fun getAccessMediaList(
        clientId: Int,
        userProfileId: String?,
        clientType: ClientType?
    ): Resource<IdentificationAccessMedias> {
        // A null client type is sent as a null value.
        val clientTypeValue = clientType?.value
        return accountRemoteDataSource.getAccessMediaList(
            clientId,
            userProfileId,
            clientTypeValue
        )
    }

    override fun getPaymentOptions(supplierId: Int): Resource<PaymentOptions> {
        return accountRemoteDataSource.getPaymentOptions(supplierId)
    }

    override fun createPayPalToken(supplierId: Int): Resource<PayPalToken> {
        return accountRemoteDataSource.getPayPalToken(supplierId)
    }

    override fun getPaymentMethods(): Resource<PaymentMethods> = accountRemoteDataSource.getPaymentMethods()

    /**
     * Reads the same "updatePaymentMethodAdded" key that setAccountHasPaymentMethod writes. It defaults
     * to true when the key has never been written.
     */
    override fun hasPaymentMethod(): Boolean = accountPreferencesDataSource.preferences.getBoolean("updatePaymentMethodAdded", true)

    override fun fetchSupportInformation(supplierId: Int, countryCode: String, cultureName: String): Resource<SupportInformation> {
        // Takes the default URL from the country configuration for the code, falling back to NL
        // when the code does not resolve.
        val defaultUrl = CoreUrls.getDefaultUrl(CountryConfiguration.fromCountryCode(countryCode) ?: CountryConfiguration.NL)
        var supportInformationResult = accountRemoteDataSource.getSupportInformation(
            countryCode,
            supplierId,
            cultureName,
            defaultUrl
        )
        // Only a successful result with a value is cached locally, under the country code and
        // culture that getSupportInformation reads. The remote Resource is returned in every case.
        if ((supportInformationResult.state == ResourceStatus.SUCCESS)) {
            supportInformationResult.value?.let {
                accountLocalDataSource.saveSupportInformation(countryCode, cultureName, it)
            }
        }
        return supportInformationResult
    }

    override fun updatePushToken(pushId: String): Resource<Unit> {
        return accountRemoteDataSource.updatePushId(pushId)
    }

    override fun dorreNexPaymentMethod(request: DorreNexPaymentMethodRequest?): Resource<DorreNexSession> {
        return accountRemoteDataSource.dorreNexPaymentMethod(request)
    }

    override fun getBanks(): Resource<List<Bank>> {
        // The source is always built with the fixed label Api.
        val source = Source("Api")
        return accountRemoteDataSource.getBanks(source)
    }

    override fun getAccountDeactivationReasons(): Resource<List<AccountDeactivationReason>> = accountRemoteDataSource.getAccountDeactivationReasons()

    override fun deleteConnectedUser(userId: Long): Resource<Unit> {
        return accountRemoteDataSource.deleteConnectedUser(userId)
    }

    override fun getMemberships(supplierId: Int, countryCode: String, clientType: ClientType,
                                refreshMembershipInformation: Boolean?): Resource<List<Membership>> {
        // Sends the client type's value rather than the enum, with the refresh flag passed
        // through, even when null.
        val clientTypeValue = clientType.value
        return accountRemoteDataSource.getMemberships(supplierId, countryCode, clientTypeValue, refreshMembershipInformation)
    }

    override fun getMembershipUpSellDetails(upSellType: UpSellType): Resource<FocusedMembershipUpSellDetails> {
        return accountRemoteDataSource.getUpSellDetails(upSellType)
    }

    override fun acceptPromotion(type: PromotionType): Resource<AcceptedPromotion> {
        return accountRemoteDataSource.getAcceptedPromotion(type)
    }

    override fun updateUserProfile(userProfile: UserProfile): Resource<UserProfile> {
        return accountRemoteDataSource.updateUserProfile(userProfile)
    }

    override fun getFee(feeType: FeeType): Resource<Fee> {
        return accountRemoteDataSource.getFee(feeType)
    }

    override fun createCreditCardSession(): Resource<CreditCardSession> {
        return accountRemoteDataSource.createCreditCardSession()
    }

    /**
     * Merges an identify response into local storage. The response is used only when its profile's
     * client and user ids equal the account's. The matching stored account then gets the Identify
     * attached and is saved, and the profile is upserted. The returned value is read back from
     * local storage, not built from the arguments.
     */
    private fun handleIdentifyResult(
        account: Account,
        identifyResult: Resource<Identify>
    ): Resource<AccountWithUserProfile> {
        if (identifyResult.state == ResourceStatus.SUCCESS) {
            val identifyData = identifyResult.value
            return if(account.clientId == identifyData?.userProfile?.clientId &&
                account.userId == identifyData?.userProfile?.userId )
            {
                accountLocalDataSource.let {
                    try {
                        // When no stored account matches the ids, nothing is saved at this step,
                        // but the profile is still upserted below.
                        if (null != identifyData) {
                            it.getAccountByClientUserId(
                                account.clientId,
                                account.userId
                            )?.toAccount()?.apply {
                                this.identify = identifyData
                            }?.let { newAccount ->
                                it.saveAccount(newAccount)
                            }
                        }

                        // Its Boolean result is discarded; the method reports only failures from
                        // this block.
                        validateUserProfile(identifyData?.userProfile)
                    } catch (e: Exception) {
                        val insertException = CoreResourceException.LocalDataSourceError(
                            errorData = ErrorData(message = "User profile not inserted/updated"),
                            cause = e
                        )
                        // Any exception from the local writes ends the method here with a
                        // LocalDataSourceError and skips the read-back.
                        return Resource.error<AccountWithUserProfile>(insertException)
                    }

                    // The result reflects what is stored. No active account gives a
                    // RemoteDataSourceError.
                    it.getAccountWithUserProfile()?.let { accountWithUserProfile ->
                        Resource.success(accountWithUserProfile)
                    } ?: run {
                        val invalidBodyException =
                            CoreResourceException.RemoteDataSourceError(ErrorData("Active account not found"))
                        Resource.error(invalidBodyException)
                    }
                }
            } else {
                // An id mismatch stores nothing and returns this error.
                val invalidBodyException =
                    CoreResourceException.RemoteDataSourceError(ErrorData("Active account client id does not match identify userProfile client id"))
                Resource.error(invalidBodyException)
            }

        } else {
            // Non-success identify results keep their original error.
            return Resource.error(identifyResult.error)
        }
    }

    /**
     * Pairs each stored account with every stored profile that has the same client and user id.
     * Accounts with no matching profile are dropped, and an account matching two profiles appears
     * twice. Every account scans all profiles, so 3 accounts and 4 profiles make 12 comparisons.
     */
    override fun getAllAccountsWithUserProfile(): ArrayList<AccountWithUserProfile> {
        val accounts = accountLocalDataSource.allStoredAccounts
        val userProfiles = accountLocalDataSource.allStoredUserProfiles
        return accounts.map { account ->
            userProfiles.mapNotNull { userProfile
                ->
                account.run {
                    if (
                        clientId == userProfile.clientId &&
                        userId == userProfile.userId
                    ) Pair(account, userProfile) else null
                }
            }
        }.flatten().mapTo(ArrayList()) {
            AccountWithUserProfile(
                account = it.first.toAccount(), userProfile = it.second.toUserProfile()
            )
        }
    }

    override fun getAccountWithUserProfile(): AccountWithUserProfile? = accountLocalDataSource.getAccountWithUserProfile()
    /**
     * Converts every stored account record into a new ArrayList, keeping the local source's order.
     */
    override fun getStoredAccounts(): ArrayList<Account> = accountLocalDataSource.allStoredAccounts.mapTo(ArrayList()) { it.toAccount() }
    override fun getCurrentAccount(): Account? = accountLocalDataSource.currentAccount?.toAccount()

    /**
     * Null ids are passed through to the local lookup.
     */
    override fun findAccountByIds(
        clientId: Long?,
        accountId: Long?
    ): Account? =
        accountLocalDataSource.getAccountByClientUserId(clientId, accountId)?.toAccount()

    /**
     * A null account, or an account with no refresh token, gives UnauthorizedError without a
     * network call. Any non-success refresh becomes a plain RemoteDataSourceError, and the
     * original error is dropped. A success with no body becomes a LocalDataSourceError.
     */
    override fun refreshToken(account: Account?): Resource<Token> =
        account?.run {
            refreshToken?.let {
                val refreshResource = authorizationRemoteDataSource.refreshToken(it)
                when (refreshResource.state) {
                    ResourceStatus.SUCCESS -> refreshResource.value?.let { value ->
                        Resource.success(
                            value
                        )
                    } ?: run {
                        val invalidBodyException =
                            CoreResourceException.LocalDataSourceError()
                        Resource.error(invalidBodyException)
                    }
                    else -> {
                        val refreshClientException = CoreResourceException.RemoteDataSourceError()
                        Resource.error(refreshClientException)
                    }
                }
            }
        } ?: run {
            val authorizationException = CoreResourceException.UnauthorizedError()
            Resource.error(authorizationException)
        }

    override fun setAccountHasPaymentMethod(isEnable: Boolean) {
        val editor = accountPreferencesDataSource.preferences.edit()
        // Writes the key read by hasPaymentMethod, so both properties change together.
        editor.putBoolean("updatePaymentMethodAdded", isEnable).apply()
    }

    override fun getInvoices(): Resource<List<Invoice>> {
        // Always requests invoices with the fixed arguments 0 and 6.
        return accountRemoteDataSource.getInvoices(0, 6)
    }

    companion object {
        /**
         * Thirty minutes in milliseconds, which is 1,800,000. refreshAccount adds it to the last
         * identify sync time.
         */
        val IDENTIFY_SYNC_INTERVAL: Long = TimeUnit.MINUTES.toMillis(30L)
    }
}
