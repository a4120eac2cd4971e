/*
 * Drives the login screen: it picks the country and starting mode for the screen from the incoming
 * extras, runs manual or automatic login, and turns each outcome into a screen event.
 * processExtras sets the country on authCredentials and emits an initialise event. doLogin, or the
 * switch-account auto-login, passes the resulting token resource to identify. identify handles
 * errors and OTP, then identifies the active account, and onLoginSuccess chooses where the user
 * goes next. authCredentials is the shared state that the view fills in and that login and
 * validation read, and every result leaves through loginScreenEvents.
 */
package com.mitavik.onboarding.ui.authentication

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.usecases.account.CheckIfShouldStartPendingPaymentsFlowUseCase
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase
import com.mitavik.core.domain.usecases.account.authorization.AutoLoginUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.GetSupportedCountriesPerBrandUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.onboarding.domain.model.AuthCredentials
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.login.LoginUseCase
import com.mitavik.onboarding.domain.usecase.login.ResetPasswordUseCase
import com.mitavik.onboarding.domain.usecase.token.ClearRegistrationTokenUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.authentication.extras.DetachedRegistrationExtras
import com.mitavik.onboarding.ui.authentication.extras.ReactivateClientExtras
import com.mitavik.onboarding.ui.authentication.extras.SwitchAccountExtras
import com.mitavik.onboarding.ui.authentication.extras.UseAccountCountryExtras
import com.mitavik.onboarding.ui.model.AttemptLoginFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * resetPasswordUseCase is only a constructor parameter, not a property, so no method here can
 * reach it.
 */
class LoginViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val loginUseCase: LoginUseCase,
    private val autoLoginUseCase: AutoLoginUseCase,
    private val identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val supportedCountriesPerBrandUseCase: GetSupportedCountriesPerBrandUseCase,
    private val countryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val registrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    private val updateRegistrationCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    resetPasswordUseCase: ResetPasswordUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val detachedRegistrationModelUseCase: GetDetachedRegistrationModelUseCase,
    private val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    private val pendingConsentsUseCase: CheckIfUserHasPendingConsentsUseCase,
    private val syncAndCheckActiveParkingActionUseCase: SyncAndCheckIfAnyActiveParkingActionExistsUseCase,
    private val migrationInfoUseCase: GetMigrationInfoUseCase,
    private val clearRegistrationTokenUseCase: ClearRegistrationTokenUseCase,
    private val pendingPaymentsFlowUseCase: CheckIfShouldStartPendingPaymentsFlowUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val mobileVerificationUseCase: UserNeedsMobileVerificationUseCase,
) : BaseViewModel() {
    // Every initialisation, validation, failure and navigation result reaches the screen through
    // this single event stream.
    val loginScreenEvents = SingleLiveEvent<LoginScreenEvent>()

    // The view writes the username and password here. processExtras overwrites
    // countryConfiguration, and doLogin and validateCredentials read whatever the object holds at
    // call time.
    val authCredentials = AuthCredentials()
    // Evaluated once at construction, so later changes to the feature flag do not reach this
    // instance. The value is passed into every initialise event below.
    private val countrySelectorDisplayed: Boolean =
        isFeatureEnableUseCase.isFeatureEnabled(Feature.LOGIN_COUNTRY_SELECTOR_DISPLAYED)

    // Shared completion path for manual login and switch-account auto-login: it maps a token
    // resource to either a failure, the OTP step, or account identification followed by
    // onLoginSuccess.
    private suspend fun identify(resource: Resource<Token>) {
        if (resource.state == ResourceStatus.ERROR) {
            loginScreenEvents.postValue(LoginScreenEvent.LoginFail(resource.error))
            return
        }

        // Past the error check, only SUCCESS is accepted. Any other state throws, so callers must
        // pass a finished resource.
        if (resource.state != ResourceStatus.SUCCESS) throw IllegalStateException()
        val token = resource.value
        val identificationCode = token?.identificationCode
        // Both conditions are required. A token with otpRequested true but no identification code
        // falls through to normal account identification.
        if (token?.otpRequested == true && identificationCode != null) {
            loginScreenEvents.postValue(LoginScreenEvent.GoToLoginOTP(identificationCode, authCredentials))
            // The registration token and detached model are cleared on the OTP branch too, so a
            // pending detached registration does not survive into the OTP flow.
            clearRegistrationTokenUseCase.clearRegistrationToken()
            updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(null)
            return
        }

        // Runs on the IO dispatcher. The state of the returned account resource, not the token,
        // decides whether the login counts as successful for analytics.
        withContext(coroutineContextProvider.ioDispatcher) {
            identifyForActiveAccountUseCase.identifyActiveAccount(null)
        }.also { accountResource ->
            if (accountResource.state == ResourceStatus.SUCCESS) {
                // The user is identified in Mixpanel before the successful attempt is tracked, so
                // the tracked event is attributed to that user.
                analyticsManager.identifyMixpanelUser(token?.userId)
                analyticsManager.trackLoginAttempt(result = true, flow = AttemptLoginFlow.DEFAULT)
                onLoginSuccess()
            } else {
                analyticsManager.trackLoginAttempt(result = false, flow = AttemptLoginFlow.DEFAULT)
                loginScreenEvents.postValue(LoginScreenEvent.LoginFail(accountResource.error))
            }
        }
    }

    // The credentials are read on the IO dispatcher when login runs, so edits made after this call
    // but before the request starts are included.
    fun doLogin() {
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                loginUseCase.login(authCredentials)
            }
            identify(resource)
        }
    }

    // Sign-up is offered only when the caller allows it and
    // ALL_COUNTRIES_DISABLED_FOR_REGISTRATION is off. For example, isSignUpDisplayed true with the
    // flag on yields false.
    fun initialiseLoginFlow(supportedCountries: List<CountryConfiguration>, isSignUpDisplayed: Boolean) {
        loginScreenEvents.value = LoginScreenEvent.InitialiseLoginFlow(
                supportedCountries,
                authCredentials.countryConfiguration,
                countrySelectorDisplayed,
                isSignUpDisplayed && !isFeatureEnableUseCase.isFeatureEnabled(Feature.ALL_COUNTRIES_DISABLED_FOR_REGISTRATION),
            )
    }

    // Refreshes migration info and active parking, then gathers the post-login flags. The first
    // matching branch of the when decides the single destination.
    private suspend fun onLoginSuccess() {
        withContext(coroutineContextProvider.ioDispatcher) { migrationInfoUseCase.fetchInfo() }

        // Force refresh and check the latest active parking actions
        val hasActiveParkingAction: Boolean = withContext(coroutineContextProvider.ioDispatcher) {
            syncAndCheckActiveParkingActionUseCase.hasActiveParkingAfterSync()
        }
        // Branch order sets priority: mobile verification, then pending payments, consents,
        // detached registration, active parking, and finally the map. A user who needs mobile
        // verification and also has pending consents goes only to mobile verification.
        val hasPendingConsents = pendingConsentsUseCase.hasPendingConsents()
        val shouldStartPendingPaymentsFlow = pendingPaymentsFlowUseCase.shouldStartPendingPaymentsFlow()
        // Read here because the model is cleared at the end of this method, whichever branch runs.
        val detachedRegistrationModel = detachedRegistrationModelUseCase.getDetachedRegistrationModel()
        val needsMobileVerification = mobileVerificationUseCase.userNeedsMobileVerification()
        when {
            needsMobileVerification -> loginScreenEvents.postValue(LoginScreenEvent.GoToMobileVerification)
            shouldStartPendingPaymentsFlow -> loginScreenEvents.postValue(LoginScreenEvent.GoToPendingPayments)
            // The consents event carries the active-parking result, so the consents screen can
            // still route on it afterwards.
            hasPendingConsents -> loginScreenEvents.postValue(LoginScreenEvent.GoToConsents(hasActiveParkingAction))
            detachedRegistrationModel != null -> loginScreenEvents.postValue(LoginScreenEvent.ResumeFromDetachedRegistration(
                detachedRegistrationModel
            ))
            hasActiveParkingAction -> loginScreenEvents.postValue(LoginScreenEvent.GoToActivity)
            else -> {
                // This analytics event is logged only on the default route to the parking map.
                analyticsManager.logSimpleEvent("NewSessionMap")
                loginScreenEvents.postValue(LoginScreenEvent.GoToParkingMap)
            }
        }
        // Runs after every branch, so a resumed detached registration is delivered once and not
        // offered again on a later login.
        clearRegistrationTokenUseCase.clearRegistrationToken()
        updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(null)
    }

    // Each call reports the same Adjust event and the LoginScreen event before branching. It also
    // loads the non-extended list of supported countries, which is shared by every branch.
    override fun processExtras(extras: Extras?) {
        Adjust.trackEvent(AdjustEvent("whbowo"))
        analyticsManager.logSimpleEvent("LoginScreen")

        val supportedCountries = supportedCountriesPerBrandUseCase.getSupportedCountriesPerBrand(isExtended = false)

        when (extras) {
            is SwitchAccountExtras -> {
                // The country abbreviation from the switched account's profile is resolved against
                // the country configuration. The let block runs even when that country is null,
                // because it is not a safe-call let.
                extras.accountWithUserProfile?.userProfile?.country.let { userAccountCountry ->
                    authCredentials.countryConfiguration = CountryConfiguration
                        .fromAbbreviation(countryConfigurationUseCase.getCountryConfiguration(), userAccountCountry)
                }

                val errorMessage = extras.errorMessage

                // The three switch-account modes are: no account means add an account; an account
                // with no error message means auto-login; an account with an error message means
                // show the failure without retrying.
                if (extras.accountWithUserProfile == null) {
                    loginScreenEvents.value = LoginScreenEvent.InitialiseSwitchAccountAddAccountFlow(
                        supportedCountries,
                        authCredentials.countryConfiguration,
                        countrySelectorDisplayed,
                        !isFeatureEnableUseCase.isFeatureEnabled(Feature.ALL_COUNTRIES_DISABLED_FOR_REGISTRATION),
                    )
                } else if (errorMessage == null) {
                    loginScreenEvents.value = LoginScreenEvent.InitialiseSwitchAccountAutoLoginFlow(
                        supportedCountries,
                        authCredentials.countryConfiguration,
                        extras.accountWithUserProfile.account?.email,
                        countrySelectorDisplayed,
                        !isFeatureEnableUseCase.isFeatureEnabled(Feature.ALL_COUNTRIES_DISABLED_FOR_REGISTRATION),
                    )
                    // The auto-login result goes through identify exactly as a manual login does,
                    // including the OTP and success routing.
                    launch {
                        val resource = withContext(coroutineContextProvider.ioDispatcher) {
                            autoLoginUseCase.autoLogin(extras.accountWithUserProfile)
                        }
                        identify(resource)
                    }
                } else {
                    loginScreenEvents.value = LoginScreenEvent.InitialiseSwitchAccountAutoLoginFailedFlow(
                        supportedCountries,
                        authCredentials.countryConfiguration,
                        extras.accountWithUserProfile.account?.email,
                        countrySelectorDisplayed,
                        errorMessage,
                        !isFeatureEnableUseCase.isFeatureEnabled(Feature.ALL_COUNTRIES_DISABLED_FOR_REGISTRATION),
                    )
                }
            }
            is UseAccountCountryExtras -> {
                // The account's country becomes both the stored registration country and the login
                // country. Sign-up is hidden for this entry.
                val accountCountry = countryConfigurationUseCase.getCountryConfiguration()
                updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(accountCountry)
                authCredentials.countryConfiguration = accountCountry
                initialiseLoginFlow(supportedCountries, false)
            }
            is DetachedRegistrationExtras -> {
                val accountCountry = countryConfigurationUseCase.getCountryConfiguration()
                updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(accountCountry)
                authCredentials.countryConfiguration = accountCountry
                // Storing the model here is what lets onLoginSuccess later post
                // ResumeFromDetachedRegistration. Only this branch passes the caller's sign-up
                // flag through.
                updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(extras.detachedRegistrationModel)
                initialiseLoginFlow(supportedCountries, extras.isSignUpDisplayed)
            }
            is ReactivateClientExtras -> {
                // The reactivation analytics event is sent only when a deep link is present.
                extras.deepLink?.let {
                    analyticsManager.logEventWithProperties("ReactiveClientShowLoginPage", EventProperty("UserId", it.userId), EventProperty("ClientId", it.clientId), EventProperty("CountryCode", it.countryConfiguration.countryAbbreviation))
                }
                // The deep-link country is used only if it equals an entry in the supported list.
                // Otherwise, including when there is no deep link, the country configuration from
                // the use case is used instead.
                val countryConfiguration = supportedCountries.firstOrNull { it == extras.deepLink?.countryConfiguration } ?: countryConfigurationUseCase.getCountryConfiguration()
                updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(countryConfiguration)
                authCredentials.countryConfiguration = countryConfiguration
                initialiseLoginFlow(supportedCountries, false)
            }
            else -> {
                // Without recognised extras, the last stored registration country is used and
                // sign-up is hidden.
                authCredentials.countryConfiguration = registrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()
                initialiseLoginFlow(supportedCountries, false)
            }
        }
    }

    // Checks only for empty strings, so whitespace counts as filled. For example, username "a"
    // with password " " is reported as valid.
    fun validateCredentials() {
        val isInvalid = authCredentials.username.isEmpty() || authCredentials.password.isEmpty()
        loginScreenEvents.value = LoginScreenEvent.LoginCredentialsValidity(!isInvalid)
    }
}
