/*
 * Wraps the onboarding HTTP API into blocking calls that each return a Resource. Most methods
 * build a request body from domain data, run the Retrofit Call on the calling thread through fetch
 * or send, and convert the response body into a domain model. Many account calls pass the same
 * three context values: the client type's value, the country's ISO 3166 code and the raw token
 * string. A null client type is usually sent as an empty string. Three methods hand their
 * arguments to DataSourceCall instead of the api. Only requestNewPhoneVerificationCode wraps its
 * call in executeResourceCall and a Flow, so in the api-based methods exceptions from execute() or
 * requireNotNull reach the caller.
 */
package com.mitavik.onboarding.repository.datasource.remote

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions
import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentify
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toReminder
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toUserProfile
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toBanks
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toPaymentOptions
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.VehicleRequest
import com.mitavik.onboarding.domain.model.AccountAddress
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.domain.model.PhoneNumberVerificationResult
import com.mitavik.onboarding.domain.model.RegisterClientSpecs
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage
import com.mitavik.onboarding.domain.model.ResetPasswordInfo
import com.mitavik.onboarding.domain.model.SupportInformation
import com.mitavik.onboarding.domain.model.SupportedIdentification
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.domain.model.ValroDexInfo
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddVehicleRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddressLookupRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddressRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.DualLinkB2BRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.DualLinkRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.IdentificationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.MembershipRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.NewRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.PhoneVerificationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.PrivateClientRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.ProfileRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.TalveBexRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.UserConsentRequest
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toAddVehicleData
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toMembership
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toTalveBex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.calls.DataSourceCall
import retrofit2.Call
import com.mitavik.onboarding.domain.model.Identify as OnBoardingIdentify
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toIdentify as toOnBoardingIdentify

/**
 * Keeps no state of its own besides the two constructor dependencies, so its methods do not depend
 * on each other and can be called in any order.
 */
class OnBoardingRemoteDataSource(
	val api: OnBoardingApi,
	private val analyticsProvider: SmartProxyAnalyticsProvider
) {

	/**
	 * A missing body counts as a failure; the repository wraps each call in executeResourceCall.
	 */
	private fun <T, R> Call<T>.fetch(map: (T) -> R): Resource<R> = Resource.success(map(requireNotNull(execute().body())))

	/**
	 * execute() runs the request synchronously and the Response is dropped without looking at its
	 * status code. Any response that arrives, successful or not, becomes Resource.success(Unit).
	 * Only exceptions thrown by execute(), such as an IOException on network failure, get out.
	 */
	private fun Call<*>.send(): Resource<Unit> = execute().let { Resource.success(Unit) }

	/**
	 * Retrofit returns a null body for a non-2xx response, so for this and every other fetch-based
	 * method an error status ends in requireNotNull throwing IllegalArgumentException rather than
	 * a failed Resource. A null Token is passed on as a null token string.
	 */
	fun getIdentify(token: Token?): Resource<Identify> = api.identify(token?.token).fetch { it.toIdentify() }

	/**
	 * Same shape as getIdentify, but calls the onboarding identify endpoint and maps with the
	 * onboarding toIdentify, which is imported under an alias to avoid clashing with the core
	 * mapper.
	 */
	fun getIdentifyModel(token: Token?): Resource<OnBoardingIdentify> =
		api.identifyOnboarding(token?.token).fetch { it.toOnBoardingIdentify() }

	/**
	 * [deepLinkSchema] is the app's package name, which the mailed link opens.
	 */
	fun requestPasswordReset(countryCode: String, recipient: String, deepLinkSchema: String): Resource<RequestPasswordResetMessage> =
		api.requestPasswordReset(countryCode, deepLinkSchema, recipient).fetch { RequestPasswordResetMessage(it.recipient, it.message.orEmpty()) }

	/**
	 * Each consent becomes a UserConsentRequest of accepted, the type's value (null when there is
	 * no type) and version. The returned list is mapped from the response through toTalveBex, not
	 * copied from the input.
	 */
	fun updateTalveBex(consents: List<UserConsent>): Resource<List<UserConsent>> =
		api.updateTalveBex(TalveBexRequest(consents.map { UserConsentRequest(it.accepted, it.type?.value, it.version) })).fetch { it.toTalveBex() }

	/**
	 * Uses the same toTalveBex mapping as updateTalveBex, so both return the same model.
	 */
	fun getTalveBex(): Resource<List<UserConsent>> = api.getTalveBex().fetch { it.toTalveBex() }

	/**
	 * countryCode and language are each passed twice, in the first two and the last two argument
	 * positions. Only the two URLs from the response are kept.
	 */
	fun getSupportInformation(countryCode: String, language: String, supplierId: Int): Resource<SupportInformation> =
		api.getSupportInformation(countryCode, language, supplierId, countryCode, language)
			.fetch { SupportInformation(it.termsAndConditionsUrl, it.privacyStatementUrl) }

	/**
	 * Arguments fill AddVehicleRequest by position. A null state is sent as an empty string, a
	 * null country falls back to the NL configuration's abbreviation, and default is always true.
	 * The vehicle type name lands in appIcon and the color name in appColor. Example: a vehicle
	 * with no state or country is sent with state "" and country
	 * CountryConfiguration.NL.countryAbbreviation.
	 */
	fun addVehicle(clientType: ClientType?, country: CountryConfiguration, token: Token?, data: AddVehicleData): Resource<AddVehicleData> =
		api.addVehicle(
			clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token,
			AddVehicleRequest(
				data.vehicleId, data.vrn, data.state.orEmpty(), data.country ?: CountryConfiguration.NL.countryAbbreviation,
				data.automaticRecognition, true, data.vehicleType?.type, data.vehicleModelColor?.colorName, data.alias
			)
		).fetch { it.toAddVehicleData() }

	/**
	 * Adds [vehicle] to the account being registered.
	 */
	fun getAddVehicleData(vehicle: Vehicle, clientType: ClientType?, country: CountryConfiguration, token: Token?): Resource<AddVehicleData> =
		api.addAccountVehicle(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, VehicleRequest.fromVehicle(vehicle))
			.fetch { it.toAddVehicleData() }

	/**
	 * Sends the caller-built request unchanged and returns only the session object from the
	 * response body.
	 */
	fun dorreNexPaymentMethod(request: DorreNexPaymentMethodRequest, clientType: ClientType?, country: CountryConfiguration, token: Token?): Resource<DorreNexSession> =
		api.createAllarenPaymentSession(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, request).fetch { it.session }

	/**
	 * Goes through send, so the body is ignored and any response that arrives counts as success.
	 */
	fun finalizeAllarenRegistration(clientType: ClientType?, country: CountryConfiguration, token: Token?): Resource<Unit> =
		api.finalizeAllarenPaymentMethod(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token).send()

	/**
	 * Opens the account with the mobile number confirmed by [otp]; the answer is its first session.
	 */
	fun registerClient(specs: RegisterClientSpecs, otp: String, clientType: ClientType?): Resource<Token> = api.createAccount(
		specs.countryConfiguration.iso3166CountryCode, specs.oldToken?.token,
		specs.accountDetailsData.run {
			// Inside run, mobileNumber, firstName, lastName, email, companyName and companyNumber
			// resolve to accountDetailsData's properties. The country code goes both as a call
			// argument and into the body. A null client type stays null here instead of becoming
			// an empty string.
			NewRegistrationRequest(
				specs.countryConfiguration.iso3166CountryCode, mobileNumber.fullPhoneNumber, firstName, lastName, email,
				specs.password, otp, clientType?.value, companyName, companyNumber
			)
		}
	).fetch { it.toToken() }

	/**
	 * supplierId and the country code each appear both as call arguments and in the body, and
	 * uiCultureName is sent at the top level and inside the nested profile. clientType already
	 * arrives as a string. Only the authSession part of the response becomes the returned Token.
	 */
	fun createAccount(specs: RegisterClientSpecs, supplierId: Int, clientType: String?): Resource<Token> = api.registerPrivateClient(
		specs.countryConfiguration.iso3166CountryCode, specs.oldToken?.token, supplierId,
		PrivateClientRegistrationRequest(
			clientType, specs.membershipType?.type, specs.membershipGroupType, specs.accountDetailsData.mobileNumber.fullPhoneNumber,
			specs.uiCultureName,
			ProfileRequest(
				firstName = specs.accountDetailsData.firstName, lastName = specs.accountDetailsData.lastName,
				email = specs.accountDetailsData.email, password = specs.password, uiCulture = specs.uiCultureName
			),
			supplierId, specs.countryConfiguration.iso3166CountryCode, specs.clientId
		)
	).fetch { it.authSession.toToken() }

	/**
	 * Only the membership type is read from membership, and the response body is ignored through
	 * send.
	 */
	fun activateMembership(clientType: ClientType?, country: CountryConfiguration, token: Token?, membership: Membership, membershipNumber: String?): Resource<Unit> =
		api.createMembership(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, MembershipRequest(membership.membershipType?.type, membershipNumber)).send()

	/**
	 * Unlike most calls here, a null client type is passed as null, not as an empty string. The
	 * response url is wrapped in a CreditCardSession.
	 */
	fun createCreditCardSession(clientType: ClientType?, country: CountryConfiguration, token: Token?): Resource<CreditCardSession> =
		api.getCreditCardRegistrationUrl(clientType?.value, country.iso3166CountryCode, token?.token).fetch { CreditCardSession(it.url) }

	/**
	 * Maps each entry of the response's options to a Reminder, keeping their order; an empty
	 * options list gives an empty list.
	 */
	fun getReminders(clientType: ClientType?, country: CountryConfiguration, token: Token?): Resource<List<Reminder>> =
		api.getParkingReminders(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token).fetch { response -> response.options.map { it.toReminder() } }

	/**
	 * Stores the reminder settings chosen during registration.
	 */
	fun submitPaymentDetails(clientType: ClientType?, country: CountryConfiguration, token: Token?, request: UpdateParkingReminderRequest): Resource<ReminderUpdateMessage> =
		api.updateParkingReminder(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, request)
			.fetch { ReminderUpdateMessage(it.message?.title.orEmpty(), it.message?.body.orEmpty()) }

	/**
	 * The source value is forwarded untouched, and the bank list is converted with toBanks.
	 */
	fun getBanks(clientType: ClientType?, country: CountryConfiguration, token: Token?, source: Source): Resource<List<Bank>> =
		api.getIdealBanks(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, source).fetch { it.toBanks() }

	fun getPaymentOptions(clientType: ClientType?, country: CountryConfiguration, token: Token?, supplierId: Int): Resource<PaymentOptions> =
		api.getPaymentOptions(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, supplierId).fetch { it.toPaymentOptions() }

	/**
	 * ProfileRequest gets only the company fields and the address through named arguments, so
	 * every other profile field keeps its constructor default. The address's house number, zip
	 * code, street and city map to AddressRequest's addressNumber, zipCode, addressLine1 and city.
	 */
	fun updateUserProfile(clientType: ClientType?, country: CountryConfiguration, token: Token?, data: AccountAddressData): Resource<UserProfile> =
		api.updateProfile(
			clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token,
			ProfileRequest(
				companyName = data.companyName, kvkNumber = data.kvkNumber, companyVatNumber = data.companyVatNumber,
				address = data.address.run { AddressRequest(houseNumber, zipCode, streetName, cityName) }
			)
		).fetch { it.toUserProfile() }

	/**
	 * The platform and push-service labels are fixed strings. The platform label here is
	 * "Android", whereas the dual-link request bodies send "ANDROID".
	 */
	fun updatePushToken(clientType: ClientType?, country: CountryConfiguration, token: Token?, pushId: String): Resource<Unit> =
		api.registerPushId(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, pushId, "Android", "FCM").send()

	/**
	 * Asks the backend to send the SMS code again (RequestPhoneVerificationCodeUseCase).
	 */
	fun confirmRegistration(token: Token?): Resource<Unit> = api.patchPhoneVerification(token?.token).send()

	/**
	 * Takes country before clientType, the reverse of its neighbours, so positional callers must
	 * keep that order. The response is ignored through send.
	 */
	fun addDirectDebit(country: CountryConfiguration, clientType: ClientType?, token: Token?, request: DirectDebitRequest): Resource<Unit> =
		api.updateDirectDebit(clientType?.value.orEmpty(), country.iso3166CountryCode, token?.token, request).send()

	/**
	 * The conversion is done by the response object's own getExtraServiceIdentifications method
	 * rather than an extension mapper.
	 */
	fun getSupportedIdentifications(): Resource<List<SupportedIdentification>> =
		api.getSupportedIdentifications().fetch { it.getExtraServiceIdentifications() }

	/**
	 * Orders the access medium; the type ordered is the answer.
	 */
	fun validateIdentification(request: IdentificationRequest): Resource<IdentityType> =
		api.orderIdentification(request).execute().let { Resource.success(IdentityType.fromValue(request.identityType)) }

	/**
	 * A missing token in the body becomes an empty string instead of a failure.
	 */
	fun createPayPalToken(supplierId: Int): Resource<PayPalToken> = api.getPayPalClientToken(supplierId).fetch { PayPalToken(it.token.orEmpty()) }

	/**
	 * Passes this instance, an integer and the arguments to DataSourceCall, invokes it and casts
	 * the untyped result. The type argument of that cast is not checked at runtime, which is the
	 * warning being suppressed.
	 */
	@Suppress("UNCHECKED_CAST")
	fun getAccountAddress(countryCode: String, request: AddressLookupRequest): Resource<AccountAddress> =
		DataSourceCall(this, 2, countryCode, request)() as Resource<AccountAddress>

	/**
	 * Links a business account to the signed-in one (RegisterDualB2BAccountUseCase): [authorization]
	 * is the session token, [refreshToken] the private account's, [expiration] the new token's end.
	 */
	fun registerWithAddress(
		clientType: ClientType?, country: CountryConfiguration, authorization: String, refreshToken: String, expiration: Long, data: AccountAddressData
	): Resource<Token> = api.registerDualLinkB2B(
		clientType?.value.orEmpty(), country.iso3166CountryCode, authorization,
		DualLinkB2BRegistrationRequest(
			refreshToken, clientType?.value.orEmpty(), data.companyName.orEmpty(), data.kvkNumber.orEmpty(),
			data.address.run { DualLinkB2BRegistrationRequest.Address(streetName, country.iso3166CountryCode, cityName, zipCode, houseNumber) }
		)
	).fetch { it.toToken(expiration) }

	/**
	 * Links a private account to the signed-in one (RegisterDualAccountUseCase).
	 */
	fun validateBankAccount(clientType: ClientType?, country: CountryConfiguration, authorization: String, expiration: Long, refreshToken: String): Resource<Token> =
		api.registerDualLink(clientType?.value.orEmpty(), country.iso3166CountryCode, authorization, DualLinkRegistrationRequest(refreshToken))
			.fetch { it.toToken(expiration) }

	/**
	 * countryCode is sent twice, and easyParkOnly swaps a null filter for a fixed filter string.
	 * Each response item goes through toMembership and Membership.fromAccountMembership. Its
	 * identificationsResponse is then mapped into supportedIdentifications, which stays null when
	 * the item has none.
	 */
	fun getMemberships(supplierId: Int, countryCode: String, clientType: String, retrieveGroupMemberships: Boolean?, easyParkOnly: Boolean): Resource<List<Membership>> =
		api.getMemberships(countryCode, supplierId, countryCode, clientType, retrieveGroupMemberships, if (easyParkOnly) "easypark" else null)
			.fetch { memberships -> memberships.map { Membership.fromAccountMembership(it.toMembership()).copy(supportedIdentifications = it.identificationsResponse?.map { i -> i.toSupportedIdentification() }) } }

	/**
	 * Stores the PayPal billing agreement as payment method.
	 */
	@Suppress("UNCHECKED_CAST")
	fun submitOnboardingRegistration(token: Token?, agreement: PayPalBillingAgreement): Resource<Unit> =
		DataSourceCall(this, 1, token, agreement)() as Resource<Unit>

	/**
	 * Same DataSourceCall pattern as getAccountAddress, with the token and the entered code, and
	 * the result is cast unchecked to the verification result type.
	 */
	@Suppress("UNCHECKED_CAST")
	fun verifyPhoneNumber(token: Token?, code: String): Resource<PhoneNumberVerificationResult> =
		DataSourceCall(this, 3, token, code)() as Resource<PhoneNumberVerificationResult>

	/**
	 * Conversion is done by the response's own toValroDexInfo.
	 */
	fun getValroDex(): Resource<ValroDexInfo> = api.getValroDexInfo().fetch { it.toValroDexInfo() }

	/**
	 * Checks a company registration number (ValidateCompanyNumberUseCase); the answer is the body.
	 */
	fun getPasswordResetCode(registrationNumber: String): Resource<String> =
		api.checkCompanyRegistrationNumber(registrationNumber).fetch { it.string() }

	/**
	 * countryCode is passed twice, and the reset token and new password come from
	 * ResetPasswordInfo. The response body becomes the returned Token.
	 */
	fun resetPassword(countryCode: String, supplierId: Int, language: String, data: ResetPasswordInfo): Resource<Token> =
		api.resetPassword(countryCode, supplierId, countryCode, language, data.token, data.password).fetch { it.toToken() }

	/**
	 * Tells the backend that the registration is complete (ConfirmUserInfoUseCase).
	 */
	fun getPaymentLookup(): Resource<Unit> = api.submitClientInfo("RegistrationComplete").send()

	/**
	 * Unlike the other methods, this one returns a cold Flow. Nothing is sent until the Flow is
	 * collected, and each collection sends a fresh code request.
	 */
	fun requestNewPhoneVerificationCode(
		phoneNumber: String,
		email: String,
		password: String,
		type: ClientType?
	): Flow<Resource<Unit>> = flow {
		// Emits exactly one Resource, then the flow completes.
		emit(
			executeResourceCall {
				// The body carries the phone number, email, password and the client type's value,
				// which is null when type is null. Whatever executeResourceCall returns around
				// send is what gets emitted.
				api.sendVerificationCode(PhoneVerificationRequest(phoneNumber, email, password, type?.value)).send()
			}
		)
	}
}
