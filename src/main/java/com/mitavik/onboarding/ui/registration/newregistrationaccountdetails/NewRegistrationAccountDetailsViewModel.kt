/*
 * Backs a registration screen that collects personal, contact and optionally company details, then
 * asks the backend for a phone verification code. load() must run first: it reads the client type,
 * feature flags, stored contact details and the country prefix, and publishes the initial validity
 * and screen info. The UI then updates accountDetails, password and verification, and checks
 * isFormValid(). For business clients it calls validateCompanyFields(), which requests the code
 * only once the company number is valid. Results reach the UI through LiveData fields and one-shot
 * navigation or error events on events.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.util.compose.AppHelpers
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.domain.models.validation.isPasswordValid
import com.mitavik.core.domain.usecases.account.GetLocalCountryPrefixesUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.domain.model.AccountDetailsScreenInfo
import com.mitavik.onboarding.domain.model.MobileNumberValidator
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.GetContactDetailsUseCase
import com.mitavik.onboarding.domain.usecase.account.NewRequestPhoneVerificationCodeUseCase
import com.mitavik.onboarding.domain.usecase.account.ValidateCompanyNumberUseCase
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.model.CompanyNumberValidationResult
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsFormState
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsPasswordVerification
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsVerification
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class NewRegistrationAccountDetailsViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val contactDetailsUseCase: GetContactDetailsUseCase,
    private val passwordValidationUseCase: CheckPasswordValidationUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val registrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    private val countryPrefixesUseCase: GetLocalCountryPrefixesUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val requestPhoneVerificationCodeUseCase: NewRequestPhoneVerificationCodeUseCase,
    private val validateCompanyNumberUseCase: ValidateCompanyNumberUseCase,
    private val phoneValidator: MobileNumberValidator,
) : BaseViewModel() {

    /**
     * Filled only by load(), so observers receive nothing until load() has run.
     */
    private val screenInfo = MutableLiveData<AccountDetailsScreenInfo>()
    val screenInfoLiveData: LiveData<AccountDetailsScreenInfo> =
        AppHelpers.mapLiveData(screenInfo)

    val countryMobilePrefix = MutableLiveData<CountryMobilePrefix>()
    val countryMobilePrefixLiveData: LiveData<CountryMobilePrefix> =
        AppHelpers.mapLiveData(countryMobilePrefix)

    val verificationFlag = MutableLiveData<Boolean>()
    /**
     * distinctUntilChanged means posting the same Boolean twice in a row reaches observers once.
     */
    val verificationFlagLiveData = verificationFlag.map { it }
        .distinctUntilChanged()

    private val passwordVerification = MutableLiveData<AccountDetailsPasswordVerification>()
    val passwordVerificationLiveData: LiveData<AccountDetailsPasswordVerification> =
        passwordVerification.map { it }.distinctUntilChanged()

    val validationFlag = MutableLiveData<Boolean>()
    val validationFlagLiveData: LiveData<Boolean> =
        validationFlag.map { it }.distinctUntilChanged()

    /**
     * Holds a string resource id taken from CompanyNumberValidationResult. Because of
     * distinctUntilChanged, repeating the same validation outcome does not notify observers again.
     */
    private val errorTextId = MutableLiveData<Int>()
    val errorTextIdLiveData: LiveData<Int> =
        errorTextId.map { it }.distinctUntilChanged()

    /**
     * Starts with both flags false, so the form reads as incomplete until the UI replaces it.
     */
    val formState = MutableLiveData(AccountDetailsFormState(false, false))
    val formStateLiveData: LiveData<AccountDetailsFormState> =
        AppHelpers.mapLiveData(formState).distinctUntilChanged()

    /**
     * eventsLiveData is this same object exposed under the read-only LiveData type.
     */
    val events = SingleLiveEvent<NewRegistrationAccountDetailsEvent>()
    val eventsLiveData: LiveData<NewRegistrationAccountDetailsEvent> = events

    /**
     * Stays null until load() reads it. While it is null, no path in this class treats the client
     * as business or private.
     */
    private var clientType: ClientType? = null
    var isBusiness = false
    var verification = AccountDetailsVerification()
    var accountDetails = AccountDetailsData()
    /**
     * Kept outside accountDetails and passed separately to the verification request and to the
     * navigation event.
     */
    var password: String = ""

    var isFirstLoad: Boolean = true

    var countryMobilePrefixes = AvailableCountriesMapper.getCountryMobilePrefixes()

    private val businessModeFlag = MutableLiveData<Boolean>()
    val businessModeFlagLiveData = AppHelpers.mapLiveData(businessModeFlag)

    /**
     * Business clients also need a non-blank company name and company number. For example, a fully
     * valid personal form with an empty companyName still returns false when isBusiness is true.
     */
    fun isFormValid(): Boolean {
        return if (isBusiness) {
            verification.isValid() &&
                !accountDetails.companyName.isNullOrBlank() &&
                !accountDetails.companyNumber.isNullOrBlank()
        } else {
            verification.isValid()
        }
    }

    /**
     * Does nothing when companyNumber is null. The check runs on the IO dispatcher, and
     * errorTextId is updated afterwards in the launching context.
     */
    fun validateCompanyFields() {
        accountDetails.companyNumber?.let { companyNumber ->
            launch {
                val companyValidationResource = withContext(coroutineContextProvider.ioDispatcher) {
                    validateCompanyNumberUseCase.validateCompanyNumber(companyNumber)
                }

                // A non-success state and an unrecognised value both end in UNKNOWN's error text,
                // so the UI always gets some outcome.
                if (companyValidationResource.state == ResourceStatus.SUCCESS) {
                    when (companyValidationResource.value) {
                        CompanyNumberValidationResult.VALID.value -> {
                            errorTextId.value = CompanyNumberValidationResult.VALID.errorTextId
                            // Only a VALID company number continues to the phone verification
                            // request. The other outcomes stop at showing an error.
                            requestPhoneVerificationCode()
                        }

                        CompanyNumberValidationResult.NOT_VALID.value -> errorTextId.value =
                            CompanyNumberValidationResult.NOT_VALID.errorTextId

                        CompanyNumberValidationResult.ALREADY_IN_USED.value -> errorTextId.value =
                            CompanyNumberValidationResult.ALREADY_IN_USED.errorTextId

                        else -> errorTextId.value = CompanyNumberValidationResult.UNKNOWN.errorTextId
                    }
                } else {
                    errorTextId.value = CompanyNumberValidationResult.UNKNOWN.errorTextId
                }
            }
        }
    }

    /**
     * Reads accountDetails and password at call time, so the UI must have written its latest input
     * before calling this.
     */
    fun requestPhoneVerificationCode() {
        launch {
            // flowOn moves only the upstream work to the IO dispatcher. The collect block, which
            // assigns events.value directly, still runs in launch's context, and LiveData.setValue
            // needs that to be the main thread.
            requestPhoneVerificationCodeUseCase.execute(
                mobileNumber = accountDetails.mobileNumber,
                email = accountDetails.email,
                password = password
            ).flowOn(coroutineContextProvider.ioDispatcher)
                .collectLatest { resource ->
                    val error = resource.error
                    when {
                        resource.state == ResourceStatus.SUCCESS -> {
                            events.value =
                                NewRegistrationAccountDetailsEvent.NavigateToPhoneVerification(
                                    accountDetails,
                                    password,
                                    false
                                )
                        }

                        // Any error that is not a CoreResourceException.ApiError falls through to
                        // the final branch.
                        error is CoreResourceException.ApiError -> {
                            when (error.errorCode) {
                                // A blocked phone number and an already registered phone number
                                // both lead to the same helpdesk message rather than a server
                                // text.
                                ApiErrorCode.PHONE_NUMBER_BLOCKED.code,
                                ApiErrorCode.PHONE_ALREADY_REGISTERED.code -> {
                                    events.value =
                                        NewRegistrationAccountDetailsEvent.PhoneVerificationFailed(
                                            NewRegistrationAccountDetailsErrorDisplay.ContactHelpdeskErrorDisplay
                                        )
                                }

                                // In this case the user still navigates to phone verification, but
                                // with the third argument set to true, whereas success passes
                                // false.
                                ApiErrorCode.PHONE_VERIFICATION_BLOCKED_5_MIN.code -> {
                                    events.value =
                                        NewRegistrationAccountDetailsEvent.NavigateToPhoneVerification(
                                            accountDetails,
                                            password,
                                            true
                                        )
                                }

                                else -> {
                                    // When the API error has no message, no event is emitted and
                                    // the UI sees no change.
                                    error.message?.let { errorMessage ->
                                        events.value =
                                            NewRegistrationAccountDetailsEvent.PhoneVerificationFailed(
                                                NewRegistrationAccountDetailsErrorDisplay.MessageErrorDisplay(
                                                    errorMessage
                                                )
                                            )
                                    }
                                }
                            }
                        }

                        else -> {
                            // Also covers non-success states that carry no error. With a null
                            // error, nothing is emitted.
                            error?.message?.let { errorMessage ->
                                events.value =
                                    NewRegistrationAccountDetailsEvent.PhoneVerificationFailed(
                                        NewRegistrationAccountDetailsErrorDisplay.MessageErrorDisplay(
                                            errorMessage
                                        )
                                    )
                            }
                        }
                    }
                }
        }
    }

    /**
     * The list holds one "still empty" check per field. Example: every text field empty and
     * isGalraRexAccepted false gives all true, so isDataSaved is false. Typing only a first name
     * gives isDataSaved true.
     */
    fun emitClose() {
        // True when at least one of the form fields has been filled in
        val isDataSaved = listOf(
            accountDetails.firstName.isEmpty(),
            accountDetails.lastName.isEmpty(),
            accountDetails.email.isEmpty(),
            password.isEmpty(),
            accountDetails.mobileNumber.phoneNumberLocal.isNullOrEmpty(),
            !accountDetails.isGalraRexAccepted
        )
            .all { it }
            .not()
        // postValue lets this be called off the main thread.
        events.postValue(NewRegistrationAccountDetailsEvent.Close(isDataSaved))
    }

    /**
     * Whether the result includes a detailed breakdown of the rules is decided by a feature flag.
     * Its argument is stored as-is alongside that breakdown.
     */
    fun postPasswordVerification(newVerification: Boolean) {
        val passwordVerification =
            if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PASSWORD_VALIDATION_EXPERIMENT)) {
                // The breakdown comes from validating the current password field at the moment of
                // the call.
                AccountDetailsPasswordVerification.ExplainedVerification(
                    newVerification,
                    passwordValidationUseCase.validatePassword(password)
                )
            } else {
                AccountDetailsPasswordVerification.SimpleVerification(newVerification)
            }

        // Uses postValue, and the output has distinctUntilChanged, so posting an equal
        // verification twice reaches observers once.
        this.passwordVerification.postValue(passwordVerification)
    }

    fun load(extras: Extras?) {
        clientType = getClientTypeUseCase.getClientType()

        // Must match isBusiness below, because the UI shows business mode from this flag while
        // isFormValid() uses isBusiness.
        businessModeFlag.value =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EPIC_B2B_REGISTRATION) &&
                clientType == ClientType.BUSINESS

        isBusiness =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EPIC_B2B_REGISTRATION) &&
                clientType == ClientType.BUSINESS

        // Runs in the background and replaces the list when it finishes. The prefix lookup further
        // down uses whatever list this field holds at that point.
        launch {
            countryMobilePrefixes = withContext(coroutineContextProvider.ioDispatcher) {
                AvailableCountriesMapper.getCountryMobilePrefixes()
            }
        }

        // Overwrites any accountDetails set before load(). Every validity flag below is derived
        // from these stored details.
        accountDetails = contactDetailsUseCase.getContactDetails()

        val validFirstName = accountDetails.firstName.isNotBlank()
        val validLastName = accountDetails.lastName.isNotBlank()
        val validEmail = accountDetails.email.isValidEmail()
        val validPassword = password.isPasswordValid()
        // Any status except INVALID_NATIONAL_NUMBER_LENGTH counts as valid here, so other failure
        // statuses still set validPhoneNumber to true.
        val validPhoneNumber = MobileNumberValidator.validateMobileNumber(
            rawFullNumber = accountDetails.mobileNumber.phoneNumberLocal,
            countryPhoneCode = accountDetails.mobileNumber.countryPrefix
        ) != MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH
        // copy keeps any other fields of verification as they were and replaces only these five.
        verification = verification.copy(
            validFirstName = validFirstName,
            validLastName = validLastName,
            validEmail = validEmail,
            validPassword = validPassword,
            validPhoneNumber = validPhoneNumber
        )

        // Only used to choose a default country prefix when the stored number has none.
        val configuration = registrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()

        // If no prefix is stored, the configured phone code is matched as a string; a phoneCode of
        // 44 is compared with "44". Otherwise the stored prefix is matched. If nothing matches,
        // the first entry is used, and first() throws when the list is empty.
        val prefix = if (accountDetails.mobileNumber.countryPrefix.isNullOrEmpty()) {
            countryMobilePrefixes.find { it.prefix == configuration.phoneCode.toString() }
        } else {
            countryMobilePrefixes.find { accountDetails.mobileNumber.countryPrefix == it.prefix }
        } ?: countryMobilePrefixes.first()

        // Writes the chosen prefix back, so later verification requests and navigation carry the
        // prefix that is shown.
        accountDetails.mobileNumber.countryPrefix = prefix.prefix
        countryMobilePrefix.postValue(prefix)
        screenInfo.postValue(
            AccountDetailsScreenInfo(
                contactDetails = accountDetails,
                shouldVerifyPhoneNumber = if (clientType == ClientType.PRIVATE &&
                    isFeatureEnableUseCase.isFeatureEnabled(Feature.PHONE_VERIFICATION)
                ) {
                    true
                } else {
                    false
                },
                showPasswordValidationInfo = isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_PASSWORD_VALIDATION_EXPERIMENT
                )
            )
        )
    }
}
