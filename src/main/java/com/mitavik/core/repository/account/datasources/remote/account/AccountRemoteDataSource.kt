/*
 * Turns AccountApi calls into Resource results through two private helpers. fetch executes a call,
 * requires a body and maps it to a domain model; send executes a call and ignores its answer. A
 * non-2xx answer leaves Retrofit's body() null, so fetch fails it as well. Most public methods
 * build a request object from domain data and chain the api call into one of these helpers,
 * blocking the thread for the whole round trip. Two methods wrap a DataSourceCall and cast its
 * result unchecked instead, and MarketingCommunicationOptionsScheduler uses the public api field
 * directly. Nullable strings and lists in answers are mostly replaced with empty values during
 * mapping.
 */
package com.mitavik.core.repository.account.datasources.remote.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.AcceptedPromotion
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.models.account.AvailableTrialMembership
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.FeeType
import com.mitavik.core.domain.models.account.FocusedMembershipUpSellDetails
import com.mitavik.core.domain.models.account.FullMembership
import com.mitavik.core.domain.models.account.IdentificationAccessMedias
import com.mitavik.core.domain.models.account.IdentificationBulk
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.Invoice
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
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.paymentmethod.CreditCard
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.DirectDebit
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.models.paymentmethod.PayPal
import com.mitavik.core.domain.models.paymentmethod.PaymentMethods
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions
import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.renvovio.RenvoVioInfo
import com.mitavik.core.domain.models.renvovio.RenvoVioTrialDetails
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.AccountCancelRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.AddressRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.ChangeMembershipRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.EditUserRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationBulkRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationConnectRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.InviteUserRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.MarketingCommunicationConsentRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.MobileNumberRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.PhoneVerificationCodeRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.SearchUsersRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.TalveBexRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateUICultureRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UserConsentRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UserProfileRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.ConnectedUsersResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toAccountDeactivationReason
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toConnectedUser
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toFee
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentificationAccessMedia
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentify
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toInvoice
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toMembership
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toReminder
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toScheduledMembership
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toTalveBex
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toUserProfile
import com.mitavik.core.repository.payments.datasources.remote.models.requests.PayPalRequest
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toBanks
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toPaymentOptions
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.toVehicle
import remote.calls.DataSourceCall
import retrofit2.Call

/**
 * Runs the AccountApi calls that AccountRepositoryImpl makes and maps their answers to domain
 * models. Every call blocks its thread and reports failures as an error Resource.
 */
@Suppress("TooManyFunctions")
class AccountRemoteDataSource(val api: AccountApi) {

    /**
     * A missing body counts as a failure, like the other data sources' requireNotNull.
     */
    private fun <T, R> Call<T>.fetch(map: (T) -> R): Resource<R> =
        executeResourceCall { Resource.success(map(requireNotNull(execute().body()))) }

    /**
     * Calls whose answer carries nothing that callers read: success once the call completes.
     */
    private fun Call<*>.send(): Resource<Unit> = executeResourceCall { execute(); Resource.success(Unit) }

    /**
     * Shared by edit, invite and search: a null users list becomes an empty list, so callers get a
     * success with no users rather than a failure.
     */
    private fun ConnectedUsersResponse.connectedUsers(): List<ConnectedUser> = users.orEmpty().map { it.toConnectedUser() }

    /**
     * execute() runs on the calling thread, so this method and every other one here must be called
     * off the Android main thread.
     */
    fun getUserProfile(): Resource<UserProfile> = api.getUserProfile().fetch { it.toUserProfile() }

    /**
     * Finalizes the DorreNex (Allaren) invoice-debit registration; FinalizeAllarenSessionUseCase
     * reaches it through AccountRepository.logout.
     */
    fun finalizeAllarenPaymentMethod(): Resource<Unit> = api.finalizeAllarenPaymentMethod().send()

    /**
     * The same userId goes in the path and in the request body. A null mobile number is sent as
     * null, not as an empty string. The result is the whole connected-user list, not only the
     * edited user.
     */
    fun editConnectedUser(data: EditConnectedUserData): Resource<List<ConnectedUser>> = api.editUser(
        data.userId,
        EditUserRequest(
            data.userId, data.email, data.firstName, data.displayName, data.lastName,
            data.mobileNumber?.fullPhoneNumber, data.reInvite, data.vehicles
        )
    ).fetch { it.connectedUsers() }

    /**
     * Invites a new user with these contact details and returns all connected users.
     */
    fun inviteUser(contact: UserContactData): Resource<List<ConnectedUser>> = api.inviteUser(
        InviteUserRequest(contact.email, contact.firstName, contact.lastName, contact.mobileNumber.fullPhoneNumber)
    ).fetch { it.connectedUsers() }

    /**
     * The request is passed through unchanged; an answer without users gives an empty success.
     */
    fun searchConnectedUsers(request: SearchUsersRequest): Resource<List<ConnectedUser>> =
        api.searchUsers(request).fetch { it.connectedUsers() }

    /**
     * Reports true whenever execute() returns. The response body is not read, so the Boolean
     * carries no value from the backend.
     */
    fun connectIdentification(request: IdentificationConnectRequest): Resource<Boolean> =
        executeResourceCall { api.connectIdentification(request).execute(); Resource.success(true) }

    /**
     * Accepts every listed consent type and returns the consents as the backend now holds them.
     */
    fun acceptTalveBex(types: List<UserConsentType>): Resource<List<UserConsent>> = api.updateTalveBex(
        TalveBexRequest(types.map { UserConsentRequest(type = it.value, accepted = true) })
    ).fetch { it.talveBex.orEmpty().toTalveBex() }

    /**
     * Reads the identify endpoint rather than a consent endpoint. consent is true only when the
     * marketingConsent block exists and its consent is true, so a missing block gives false with
     * null title and subtitle.
     */
    fun getMarketingCommunicationConsent(): Resource<MarketingCommunicationConsent> = api.getIdentify().fetch {
        MarketingCommunicationConsent(it.marketingConsent?.title, it.marketingConsent?.subTitle, it.marketingConsent?.consent == true)
    }

    fun addDirectDebit(request: DirectDebitRequest): Resource<Unit> = api.updateDirectDebit(request).send()

    /**
     * A null clientType becomes an empty string, so the ClientType header is still sent, with an
     * empty value.
     */
    fun identifyWithToken(token: String, clientType: String?): Resource<Identify> =
        api.getIdentifyWithAuthentication(token, clientType.orEmpty()).fetch { it.toIdentify() }

    /**
     * A missing message or field becomes an empty string, e.g. a null message gives
     * ReminderUpdateMessage("", "").
     */
    fun updateParkingReminders(request: UpdateParkingReminderRequest): Resource<ReminderUpdateMessage> =
        api.updateParkingReminders(request).fetch { ReminderUpdateMessage(it.message?.title.orEmpty(), it.message?.body.orEmpty()) }

    /**
     * The vehicles of a connected user.
     */
    fun getUserVehicles(userId: Long): Resource<List<Vehicle>> =
        api.getUserVehicles(userId).fetch { response -> response.vehicles.orEmpty().map { it.toVehicle() } }

    /**
     * Takes a vehicle away from a connected user (DeleteUserVehicleUseCase) and returns the
     * vehicles the user keeps.
     */
    fun deleteUserVehicle(userId: Long, vehicleId: Long): Resource<List<Vehicle>> =
        api.deleteUserVehicle(userId, vehicleId).fetch { response -> response.vehicles.orEmpty().map { it.toVehicle() } }

    /**
     * Each option becomes one Reminder, in the order the backend sends them.
     */
    fun getReminders(): Resource<List<Reminder>> = api.getParkingReminders().fetch { response -> response.options.map { it.toReminder() } }

    /**
     * Only the first consent entry is read. Entries [accepted=true, accepted=false] give true, and
     * an empty or missing list gives false.
     */
    fun updateMarketingConsent(consent: Boolean): Resource<Boolean> =
        api.updateMarketingCommunicationConsent(MarketingCommunicationConsentRequest(consent))
            .fetch { it.talveBex?.firstOrNull()?.accepted == true }

    /**
     * Stores PayPal as payment method (StorePayPalUseCase reaches it through
     * AccountRepository.updatePayPalPaymentMethod).
     */
    fun updatePayPalPaymentMethod(email: String?, paymentNonce: String?): Resource<Unit> =
        api.updatePayPalPaymentMethod(PayPalRequest(email, paymentNonce)).send()

    /**
     * Each part is optional: a missing membership, schedule or offer stays null, and a missing
     * trial list stays null rather than becoming empty.
     */
    fun getCurrentMembership(): Resource<FullMembership> = api.getCurrentMembership().fetch { response ->
        FullMembership(
            response.membership?.toMembership(),
            response.scheduledMembership?.toScheduledMembership(),
            response.availableTrialMemberships?.map {
                // Each trial entry keeps its group type as sent; its type string goes through
                // MembershipType.fromType.
                AvailableTrialMembership(membershipType = MembershipType.fromType(it.membershipType), membershipGroupType = it.membershipGroupType)
            },
            response.welleToOfferDetails?.run { WelleToOfferDetails(promotionDate, title, subTitle, footer) }
        )
    }

    fun getPendingPayments(): Resource<PendingPaymentsCollection> = api.getPendingPaymentsCollection().fetch { it.toDomain() }

    /**
     * Delegates to DataSourceCall with this data source and both arguments. The cast is unchecked,
     * so a Resource holding another type fails only where its data is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserAccessMedias(statuses: List<Int>, userId: String?): Resource<UserIdentificationAccessMedias> =
        executeResourceCall { DataSourceCall(this, 4, statuses, userId)() as Resource<UserIdentificationAccessMedias> }

    /**
     * success is copied as sent, and a missing identification list stays null.
     */
    fun getIdentificationBulk(request: IdentificationBulkRequest): Resource<IdentificationBulk> =
        api.orderIdentificationBulk(request).fetch { response ->
            IdentificationBulk(response.success, response.identifications?.map { it.toIdentificationAccessMedia() })
        }

    fun getRenvoVioInfo(membershipOptionType: String, membershipGroupType: String?): Resource<RenvoVioInfo> =
        api.getRenvoVioInfo(membershipOptionType, membershipGroupType).fetch {
            // A missing trialDetails or feeList stays null; otherwise each fee maps through toFee.
            RenvoVioInfo(
                it.currentVehicleCount, it.formattedStartDate, it.formattedFirstBillingDate,
                it.trialDetails?.let { trial -> RenvoVioTrialDetails(trial.formattedTrialEndDate) }, it.feeList?.map { fee -> fee.toFee() }
            )
        }

    /**
     * A cheaper plan is scheduled; a plan that starts at once comes back as the current one.
     */
    fun changeMembership(acceptUpsell: Boolean, upSellVariant: String?, request: ChangeMembershipRequest): Resource<ScheduledMembership> =
        api.changeMembership(acceptUpsell, upSellVariant, request).fetch { response ->
            response.scheduledMembership?.toScheduledMembership() ?: requireNotNull(response.membership).let {
                // This is the fallback when no schedule comes back. The current membership is
                // wrapped as a ScheduledMembership with its last three fields null. If membership
                // is also missing, requireNotNull fails the call. acceptUpsell reaches the backend
                // as the UpsellFeature header.
                ScheduledMembership(MembershipType.fromType(it.membershipType), it.name, it.toMembership(), null, null, null)
            }
        }

    /**
     * Sends fullPhoneNumber to the pin-code endpoint; the code itself is checked through
     * sendMobileCode.
     */
    fun verifyMobileNumber(mobileNumber: MobileNumber): Resource<Unit> =
        api.requestPhoneVerificationCode(PhoneVerificationCodeRequest(mobileNumber.fullPhoneNumber)).send()

    /**
     * Like getUserAccessMedias, this delegates to DataSourceCall with both arguments and casts the
     * result unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendMobileCode(mobileNumber: MobileNumber, smsCode: String): Resource<Unit> =
        executeResourceCall { DataSourceCall(this, 5, mobileNumber, smsCode)() as Resource<Unit> }

    /**
     * Although it updates the profile, the answer is mapped to Identify, matching the api's
     * declared return type.
     */
    fun updateUiCulture(request: UpdateUICultureRequest): Resource<Identify> = api.updateUiCulture(request).fetch { it.toIdentify() }

    fun identify(): Resource<Identify> = api.getIdentify().fetch { it.toIdentify() }

    /**
     * A 304 Not Modified answer has no body for Retrofit, so fetch reports a failure instead of
     * returning the earlier data.
     */
    fun identify(ifModifiedSince: String): Resource<Identify> = api.getIdentifyIfModified(ifModifiedSince).fetch { it.toIdentify() }

    /**
     * reasonIds is List<*>, so elements of any type reach the request as given.
     */
    fun cancelAccount(reasonIds: List<*>, otherReason: String, cancelAccount: Boolean): Resource<Unit> =
        api.cancelAccount(AccountCancelRequest(reasonIds, otherReason, cancelAccount)).send()

    /**
     * A null country key or name becomes an empty string, so a CountryVrn never holds null.
     */
    fun getAvailableCountries(supplierId: String): Resource<List<CountryVrn>> = api.getAvailableCountries(supplierId).fetch { response ->
        response.countries.orEmpty().map { CountryVrn(it.key.orEmpty(), it.name.orEmpty()) }
    }

    /**
     * A null countryCode or clientType becomes an empty string, so the query keys are still sent,
     * e.g. CountryCode= with no value.
     */
    fun getAccessMediaList(supplierId: Int, countryCode: String?, clientType: String?): Resource<IdentificationAccessMedias> =
        api.getIdentifications(supplierId, countryCode.orEmpty(), clientType.orEmpty()).fetch { response ->
            IdentificationAccessMedias(response.identifications?.map { it.toIdentificationAccessMedia() }, response.count)
        }

    fun getPaymentOptions(supplierId: Int): Resource<PaymentOptions> = api.getPaymentOptions(supplierId).fetch { it.toPaymentOptions() }

    /**
     * A missing token gives a success with an empty token, not a failure.
     */
    fun getPayPalToken(supplierId: Int): Resource<PayPalToken> = api.getPayPalClientToken(supplierId).fetch { PayPalToken(it.token.orEmpty()) }

    /**
     * Cards, direct debit and PayPal stay null when absent, while their string fields fall back to
     * empty strings. paymentOptions is mapped in every case.
     */
    fun getPaymentMethods(): Resource<PaymentMethods> = api.getPaymentMethods().fetch { response ->
        PaymentMethods(
            response.cards?.map { CreditCard(it.cardBrand.orEmpty(), it.last4Digits.orEmpty(), it.expiryMonth, it.expiryYear, it.cardStatus.orEmpty()) },
            response.directDebit?.let { DirectDebit(it.accountHolder.orEmpty(), it.iban.orEmpty(), it.countryCode.orEmpty()) },
            response.payPal?.let { PayPal(it.email.orEmpty()) },
            response.paymentOptions.toPaymentOptions()
        )
    }

    /**
     * Links that the backend leaves empty fall back to [defaultUrl], the country's default page.
     */
    fun getSupportInformation(countryCode: String, supplierId: Int, cultureName: String, defaultUrl: String): Resource<SupportInformation> =
        api.getSupportInformation(countryCode, supplierId, countryCode, cultureName).fetch {
            // Local helper: null and empty both fall back. A faqUrl of "" or null gives
            // defaultUrl, and any non-empty value is kept. countryCode fills both the
            // COUNTRY_CONFIGURATION header and the CountryCode query.
            fun String?.orDefault() = orEmpty().ifEmpty { defaultUrl }
            // The helpdesk and customer panel emails, the SMS cost fields and the call-center
            // number pass through without the fallback, so they may stay null or empty.
            SupportInformation(
                it.termsAndConditionsUrl.orDefault(), it.privacyStatementUrl.orDefault(), it.howItWorksUrl.orDefault(),
                it.citiesUrl.orDefault(), it.manualInfoUrl.orDefault(), it.faqUrl.orDefault(), it.announcementUrl.orDefault(),
                it.disclaimerUrl.orDefault(), it.thirdPartyLicenseUrl.orDefault(), it.helpdeskUrl.orDefault(), it.helpdeskEmail,
                it.customerPanelEmail, it.personalPageUrl.orDefault(), it.smsCost, it.smsCostRange, it.callCenterNumber
            )
        }

    /**
     * Always registers with device "Android" and sourceAppKey "FCM"; only pushId varies.
     */
    fun updatePushId(pushId: String): Resource<Unit> = api.registerPushReminder(pushId, "Android", "FCM").send()

    /**
     * A null request fails at requireNotNull inside executeResourceCall before any network call.
     * The session is taken from the required body without further mapping.
     */
    fun dorreNexPaymentMethod(request: DorreNexPaymentMethodRequest?): Resource<DorreNexSession> =
        executeResourceCall { Resource.success(requireNotNull(api.dorreNexPaymentMethod(requireNotNull(request)).execute().body()).session) }

    /**
     * The iDEAL direct-debit POST also serves as the bank-list lookup for the given Source.
     */
    fun getBanks(source: Source): Resource<List<Bank>> = api.addIdealDirectDebit(source).fetch { it.toBanks() }

    /**
     * The backend's reasons only; the cancel screens' view models append the free-text choice.
     */
    fun getAccountDeactivationReasons(): Resource<List<AccountDeactivationReason>> =
        api.getAccountDeactivationReasons().fetch { reasons -> reasons.map { it.toAccountDeactivationReason() } }

    fun deleteConnectedUser(userId: Long): Resource<Unit> = api.deleteUser(userId).send()

    fun getMemberships(supplierId: Int, countryCode: String, clientType: String, retrieveGroupMemberships: Boolean?): Resource<List<Membership>> =
        api.getMemberships(supplierId, countryCode, clientType, retrieveGroupMemberships).fetch { memberships -> memberships.map { it.toMembership() } }

    /**
     * If MembershipType.fromType gives null for packageType, requireNotNull fails the whole
     * result. The text fields fall back to empty strings.
     */
    fun getUpSellDetails(upSellType: UpSellType): Resource<FocusedMembershipUpSellDetails> = api.getMembershipUpSellDetails(upSellType.type).fetch {
        FocusedMembershipUpSellDetails(
            it.title.orEmpty(), it.subTitle.orEmpty(), it.pricingDescription.orEmpty(), it.pricing.orEmpty(),
            requireNotNull(MembershipType.fromType(it.packageType)), it.footer.orEmpty(), it.details.orEmpty()
        )
    }

    /**
     * type.value is sent as the promotionType form field; a missing date or fee text becomes an
     * empty string.
     */
    fun getAcceptedPromotion(type: PromotionType): Resource<AcceptedPromotion> =
        api.acceptPromotion(type.value).fetch { AcceptedPromotion(it.promotionDate.orEmpty(), it.feeMonthlyTotalFormatted.orEmpty()) }

    /**
     * Copies every profile field by name. The phone goes both as mobile and as a structured
     * mobileNumber, and a null consent entry becomes a request whose fields are all null.
     */
    fun updateUserProfile(profile: UserProfile): Resource<UserProfile> = api.updateUserProfile(
        UserProfileRequest(
            userId = profile.userId, firstName = profile.firstName, lastName = profile.lastName, mobile = profile.mobile,
            email = profile.email,
            address = profile.address?.let {
                // The address fields are positional and follow AddressRequest's constructor order,
                // so reordering either side would swap values such as street and streetAddition
                // without a compile error.
                AddressRequest(it.city, it.country, it.houseNumber, it.houseNumberAddition, it.postalCode, it.region, it.streetAddition, it.street)
            },
            isMainUser = profile.isMainUser, uiCulture = profile.uiCulture, country = profile.country,
            clientType = profile.clientType?.value, supportedLanguages = profile.supportedLanguages,
            invoiceAlertEmail = profile.invoiceAlertEmail, clientId = profile.clientId, defaultUserId = profile.defaultUserId,
            companyName = profile.companyName, companyRegistrationNumber = profile.companyRegistrationNumber,
            companyVatNumber = profile.companyVatNumber,
            mobileNumber = profile.mobileNumber?.let { MobileNumberRequest(it.countryCode, it.countryPrefix, it.phoneNumberLocal) },
            talveBex = profile.talveBex?.map { UserConsentRequest(it?.type?.value, it?.subType, it?.accepted, it?.messageContent, it?.group?.value) },
            verified = profile.verified
        )
    ).fetch { it.toUserProfile() }

    /**
     * Both the body and its fee must be present; a body without a fee fails through
     * requireNotNull.
     */
    fun getFee(feeType: FeeType): Resource<Fee> = api.getFee(feeType.value).fetch { requireNotNull(it.fee).toFee() }

    fun createCreditCardSession(): Resource<CreditCardSession> = api.getCreditCardRegistrationUrl().fetch { CreditCardSession(it.url) }

    /**
     * A missing invoices list gives an empty list.
     */
    fun getInvoices(page: Int, pageSize: Int): Resource<List<Invoice>> =
        api.getInvoices(page, pageSize).fetch { response -> response.invoices.orEmpty().map { it.toInvoice() } }
}
