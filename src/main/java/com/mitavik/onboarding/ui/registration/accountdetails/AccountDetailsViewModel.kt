/*
 * Drives the account-details registration step: prepareData loads the stored contact details and
 * client type, works out which fields are valid, picks a mobile prefix and publishes the screen
 * setup. createAccount sends whatever accountDetails and password hold at that moment through one
 * of two account use cases, toggles the form state around the request, records analytics and emits
 * a single navigation or failure event. updatePasswordVerification and emitCloseEvent read the
 * same shared accountDetails and password fields. One-off outcomes go out through eventChannel,
 * and lasting UI state goes out through the LiveData fields.
 */
package com.mitavik.onboarding.ui.registration.accountdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.domain.models.validation.isPasswordValid
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.domain.model.AccountDetailsScreenInfo
import com.mitavik.onboarding.domain.model.MobileNumberValidator
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase
import com.mitavik.onboarding.domain.usecase.account.CreateAccountUseCase
import com.mitavik.onboarding.domain.usecase.account.CreateOrUpdateAccountUseCase
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.GetContactDetailsUseCase
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenAvailableUseCase
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenFixEnabledUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountDetailsViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val getContactDetailsUseCase: GetContactDetailsUseCase,
    private val checkPasswordValidationUseCase: CheckPasswordValidationUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val createOrUpdateAccountUseCase: CreateOrUpdateAccountUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getRegistrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    private val getRegistrationFlowUseCase: GetRegistrationFlowUseCase,
    private val updateGuestModeUserPropertiesUseCase: UpdateGuestModeUserPropertiesUseCase,
    private val isRegistrationTokenFixEnabledUseCase: IsRegistrationTokenFixEnabledUseCase,
    private val isRegistrationTokenAvailableUseCase: IsRegistrationTokenAvailableUseCase,
    private val getAvailableCountriesPrefixesUseCase: GetAvailableCountriesPrefixesUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val phoneValidator: MobileNumberValidator,
) : BaseViewModel() {

    // region LiveData Variable
    private val _screenInfo = MutableLiveData<AccountDetailsScreenInfo>()
    /**
     * Mapping with the identity and applying distinctUntilChanged exposes a read-only view that
     * only notifies observers when the new value is not equal to the previous one.
     */
    val screenInfo: LiveData<AccountDetailsScreenInfo?> = _screenInfo.map { it }.distinctUntilChanged()

    val _selectedPrefix = MutableLiveData<CountryMobilePrefix>()
    val selectedPrefix: LiveData<CountryMobilePrefix?> = _selectedPrefix.map { it }.distinctUntilChanged()

    val _validityFlag = MutableLiveData<Boolean>()
    val validityFlag: LiveData<Boolean> = _validityFlag.map { it }.distinctUntilChanged()

    private val _passwordVerification = MutableLiveData<AccountDetailsPasswordVerification>()
    val passwordVerification: LiveData<AccountDetailsPasswordVerification> =
        _passwordVerification.map { it }.distinctUntilChanged()

    val _dirtyFlag = MutableLiveData<Boolean>()
    val dirtyFlag: LiveData<Boolean> = _dirtyFlag.map { it }.distinctUntilChanged()

    /**
     * Observers see continue disabled and no request in progress before createAccount has ever
     * run.
     */
    val _formState = MutableLiveData(AccountDetailsFormState(canContinue = false, submitting = false))
    val formState = _formState.map { it }.distinctUntilChanged()

    /**
     * Carries one-off outcomes: navigation after success, a failed creation or a close request.
     * events exposes it without the setter.
     */
    val eventChannel = SingleLiveEvent<AccountDetailsEvent>()
    val events: LiveData<AccountDetailsEvent> = eventChannel
    // endregion

    private var clientType: ClientType? = null
    /**
     * Holds per-field validity; createAccount uses isValid() to re-enable the continue button once
     * a request ends.
     */
    var verification = AccountDetailsVerification()
    var accountDetails: AccountDetailsData = AccountDetailsData()
    var password = ""
    var firstLoad = true

    /**
     * Starts from the mapper's list so a prefix lookup has data before prepareData's fetch
     * replaces it.
     */
    var countryPrefixes = AvailableCountriesMapper.getCountryMobilePrefixes()

    // region Public Function
    fun createAccount() {
        // Both flags are read once, before launching, so the same values pick the use case and the
        // analytics call for the whole request.
        val useAccountFix = isRegistrationTokenFixEnabledUseCase.isRegistrationTokenFixEnabled()
        val hasTokenAgreement = isRegistrationTokenAvailableUseCase.isRegistrationTokenAvailable()
        launch {
            // Continue is disabled while the request is in flight, which blocks a second
            // submission through the form state.
            _formState.value = AccountDetailsFormState(canContinue = false, submitting = true)

            // Only the account request runs on the IO dispatcher; the state updates and events
            // below run back in the launch context.
            val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
                if (useAccountFix) {
                    createOrUpdateAccountUseCase.createOrUpdateAccount(accountDetails, password)
                } else {
                    createAccountUseCase.createAccount(accountDetails, password)
                }
            }

            // Runs for both success and error, so submitting always ends and continue returns to
            // whatever the current field validity allows.
            _formState.value = AccountDetailsFormState(verification.isValid(), false)

            // Only SUCCESS and ERROR are handled; any other status throws IllegalStateException
            // inside the coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // The token or its userId may be null, and the null is passed to
                    // identifyMixpanelUser unchanged.
                    val accountId = getRegistrationFlowUseCase.getRegistrationFlow().token?.userId
                    analyticsManager.identifyMixpanelUser(accountId)
                    updateGuestModeUserPropertiesUseCase.updateGuestModeUserProperties()

                    val countryConfig = getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()
                    // This local copy shadows the field for the analytics calls; a null client
                    // type is reported as UNKNOWN but counts as not private.
                    val clientType = clientType

                    if (useAccountFix) {
                        // Only this variant reports !hasTokenAgreement, which reflects token
                        // availability read before the request started.
                        analyticsManager.trackContinueAccountWithAttempt(
                            clientType == ClientType.PRIVATE,
                            !hasTokenAgreement,
                            countryConfig,
                            clientType = clientType ?: ClientType.UNKNOWN,
                        )
                    } else {
                        analyticsManager.trackContinueAccount(
                            clientType == ClientType.PRIVATE,
                            countryConfig,
                            clientType = clientType ?: ClientType.UNKNOWN,
                        )
                    }
                    // Phone verification is chosen only for a PRIVATE client with the feature
                    // enabled; otherwise the event goes to address entry with the client type,
                    // which may be null.
                    val event = if (
                        this@AccountDetailsViewModel.clientType == ClientType.PRIVATE &&
                        isFeatureEnableUseCase(Feature.PHONE_VERIFICATION)
                    ) {
                        AccountDetailsEvent.NavigateToPhoneVerification
                    } else {
                        AccountDetailsEvent.NavigateToAddAddress(clientType)
                    }
                    eventChannel.value = event
                }
                ResourceStatus.ERROR -> {
                    // The error from the failed resource is forwarded unchanged for the screen to
                    // present.
                    eventChannel.value = AccountDetailsEvent.FailedCreateAccount(
                        resource.error,
                    )
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The experiment flag decides whether the current password is run through the rule-by-rule
     * check; passwordInteraction is passed through in both cases so the UI knows whether the user
     * has touched the field.
     */
    fun updatePasswordVerification(passwordInteraction: Boolean) {
        val event = when (isFeatureEnableUseCase(Feature.ENABLE_PASSWORD_VALIDATION_EXPERIMENT)) {
            true -> {
                val explainedVerification = checkPasswordValidationUseCase.validatePassword(password)
                AccountDetailsPasswordVerification.ExplainedVerification(
                    passwordInteraction,
                    explainedVerification,
                )
            }
            false -> AccountDetailsPasswordVerification.SimpleVerification(passwordInteraction)
        }

        _passwordVerification.value = event
    }

    fun emitCloseEvent() {
        // Each entry is true when a field is still blank, so any { !it } is true once at least one
        // field has content. For example, with only a first name typed, the first entry is false
        // and askConfirmation becomes true. Accepted terms also count as input.
        val hasInputData = listOf(
            accountDetails.firstName.isEmpty(),
            accountDetails.lastName.isEmpty(),
            accountDetails.email.isEmpty(),
            password.isEmpty(),
            accountDetails.mobileNumber.phoneNumberLocal.isNullOrEmpty(),
            !accountDetails.isGalraRexAccepted,
        ).any { !it }
        eventChannel.value = AccountDetailsEvent.Close(askConfirmation = hasInputData)
    }

    override fun prepareData(extras: Extras?) {
        // The prefix lookup below does not wait for this fetch, and nothing here repeats the
        // lookup when the fetched list arrives.
        launch {
            countryPrefixes = withContext(coroutineContextProvider.getIoDispatcher()) {
                getAvailableCountriesPrefixesUseCase.getAvailableCountriesPrefixes()
            }
        }

        clientType = getClientTypeUseCase.getClientType()
        accountDetails = getContactDetailsUseCase.getContactDetails()
        // Names only need to be non-blank. For the phone, every validation status except
        // INVALID_NATIONAL_NUMBER_LENGTH counts as valid, including the status returned for an
        // empty number.
        verification = verification.copy(
            validFirstName = accountDetails.firstName.isNotBlank(),
            validLastName = accountDetails.lastName.isNotBlank(),
            validEmail = accountDetails.email.isValidEmail(),
            validPassword = password.isPasswordValid(),
            validPhoneNumber = MobileNumberValidator.validateMobileNumber(
                accountDetails.mobileNumber.phoneNumberLocal,
                accountDetails.mobileNumber.countryPrefix,
            ) != MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH,
        )

        val countryConfig = getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()

        // A stored prefix is matched directly. If none is stored, the string form of the country
        // configuration's phone code is matched. When neither matches, the first list entry is
        // used, and first() throws on an empty list.
        val selectedPrefix = if (accountDetails.mobileNumber.countryPrefix.isNullOrEmpty()) {
            countryPrefixes.find { countryConfig.phoneCode.toString() == it.prefix }
        } else {
            countryPrefixes.find { accountDetails.mobileNumber.countryPrefix == it.prefix }
        }?: countryPrefixes.first()

        // Writing the chosen prefix back means a later createAccount sends it even if the user
        // never opens the prefix picker.
        accountDetails.mobileNumber.countryPrefix = selectedPrefix.prefix
        _selectedPrefix.value = selectedPrefix

        // Phone verification uses the same PRIVATE-and-feature rule as createAccount's navigation,
        // so the screen's promise and the next step agree.
        _screenInfo.value = AccountDetailsScreenInfo(
            contactDetails = accountDetails,
            shouldVerifyPhoneNumber = clientType == ClientType.PRIVATE &&
                isFeatureEnableUseCase(
                    Feature.PHONE_VERIFICATION,
                ),
            showPasswordValidationInfo = isFeatureEnableUseCase(
                Feature.ENABLE_PASSWORD_VALIDATION_EXPERIMENT,
            ),
        )
    }
    // endregion
}
