/*
 * Runs the phone verification step of registration. It takes account details from extras, runs a
 * countdown before a new code can be requested, and turns a submitted one-time code into a started
 * session, a stored and identified account, and a navigation event. Results reach the screen
 * through three channels: events for outcomes, codeRequestState for the resend countdown, and the
 * loading and creating flags. initialize must run before any submit or resend, because both paths
 * read the account details and number it stores. The submit and resend paths share isPhoneBlocked
 * and the timer, and both restart the countdown on a blocked response.
 */
package com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification

import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.timer.Timer
import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationIdentifyUseCase
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationStartSessionUseCase
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationStoreAccountUseCase
import com.mitavik.onboarding.domain.usecase.account.NewRequestPhoneVerificationCodeUseCase
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenAvailableUseCase
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenFixEnabledUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.VerificationFailure
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * featureEnableUseCase is a plain constructor parameter, not a property, so it is only read during
 * construction.
 */
internal class NewPhoneVerificationViewModel internal constructor(
    private val analyticsManager: OnBoardingAnalyticsManager,
    private val verificationCodeFromMessageUseCase: GetVerificationCodeFromMessageUseCase,
    private val timer: Timer,
    private val updateGuestModeUserPropertiesUseCase: UpdateGuestModeUserPropertiesUseCase,
    private val isRegistrationTokenFixEnabledUseCase: IsRegistrationTokenFixEnabledUseCase,
    private val isRegistrationTokenAvailableUseCase: IsRegistrationTokenAvailableUseCase,
    private val getRegistrationFlowUseCase: GetRegistrationFlowUseCase,
    private val newRegistrationStartSessionUseCase: NewRegistrationStartSessionUseCase,
    private val getRegistrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val newRequestPhoneVerificationCodeUseCase: NewRequestPhoneVerificationCodeUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getRegistrationIdentifyUseCase: GetRegistrationIdentifyUseCase,
    private val newRegistrationStoreAccountUseCase: NewRegistrationStoreAccountUseCase,
    private val newRegistrationUpdatePushTokenUseCase: NewRegistrationUpdatePushTokenUseCase,
    private val setAccountActiveUseCase: SetAccountActiveUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    featureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {

    /**
     * Set from extras, and again by a blocked-number API error on either path. Cleared only when a
     * countdown started while blocked finishes. It decides the countdown length in
     * startResendTimer.
     */
    var isPhoneBlocked: Boolean = false
    /**
     * Read once at construction, so a feature flag change after the view model exists is not seen.
     */
    private val isEpicB2bEnabled: Boolean =
        featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EPIC_B2B_REGISTRATION)

    /**
     * The defaults here are replaced in initialize. Code that runs before initialize would send
     * empty values.
     */
    private var accountDetails: AccountDetailsData = AccountDetailsData()
    /**
     * Holds the extras' password value. It is passed to session start and as the password argument
     * when a new code is requested.
     */
    private var phoneNumber: String = ""

    internal val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * WhileSubscribed(5000) keeps sharing for five seconds after the last collector leaves.
     * Because the upstream is a StateFlow, collectors always resume from the current _isLoading
     * value.
     */
    val isLoadingState: StateFlow<Boolean> = _isLoading.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    private val _isCreatingAccount: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isCreatingAccountState: StateFlow<Boolean> = _isCreatingAccount.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    private var clientType: ClientType? = null
    private var pendingCode: String = ""
    private var hasStarted: Boolean = false
    /**
     * As a StateFlow, assigning a value equal to the current one emits nothing. createAccount
     * resets this to Idle first, so a repeated outcome such as OTPFailed differs from the current
     * value and is delivered again.
     */
    val events: MutableStateFlow<NewPhoneVerificationEvent> =
        MutableStateFlow(NewPhoneVerificationEvent.Idle)

    /**
     * Drives the resend control: Initial allows a new request, InProgress covers a running
     * request, and Countdown carries each timer tick.
     */
    val codeRequestState: MutableStateFlow<PhoneVerificationRequestNewCodeState> =
        MutableStateFlow(PhoneVerificationRequestNewCodeState.Initial)

    /**
     * Ignores taps while an attempt is running. The flag is cleared on a session error, when no
     * identify data is returned and when identify fails. It stays set once identify succeeds.
     */
    fun createAccount(otp: String) {
        if (_isCreatingAccount.value.not()) {
            events.value = NewPhoneVerificationEvent.Idle
            _isCreatingAccount.value = true
            // Both token flags are read synchronously at tap time, before the coroutine starts, so
            // analytics reports the state at the moment of submission.
            val tokenFixEnabled = isRegistrationTokenFixEnabledUseCase.isRegistrationTokenFixEnabled()
            val tokenAvailable = isRegistrationTokenAvailableUseCase.isRegistrationTokenAvailable()
            launch {
                analyticsManager.logEventWithProperty(
                    "VerificationSubmitCode", "Flow",
                    OnBoardingAnalyticsManager.Flow.Registration.label
                )
                // Session start runs on the IO dispatcher with the stored account details, the
                // stored number and the typed code. Only ERROR and SUCCESS are handled below.
                val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                    newRegistrationStartSessionUseCase.execute(accountDetails, phoneNumber, otp)
                }
                when (result.state) {
                    ResourceStatus.ERROR -> {
                        val analyticsFlow = OnBoardingAnalyticsManager.Flow.Registration
                        analyticsManager.trackVerificationCodeResult(
                            result = false,
                            flow = analyticsFlow,
                            userNameType = null
                        )
                        // API errors produce a specific event. Any other error produces a generic
                        // failure event.
                        when (val throwable = result.error) {
                            is CoreResourceException.ApiError -> {
                                when (throwable.errorCode) {
                                    // A wrong code leaves the timer and code request state
                                    // untouched, so the user can retype without waiting.
                                    ApiErrorCode.OTP_INCORRECT.code -> {
                                        events.value = NewPhoneVerificationEvent.OTPFailed
                                    }

                                    // The running countdown is cancelled before a new one starts.
                                    // This keeps two timers from both writing codeRequestState.
                                    // With isPhoneBlocked now true, the new countdown is 300000
                                    // ms.
                                    ApiErrorCode.PHONE_VERIFICATION_BLOCKED_5_MIN.code -> {
                                        isPhoneBlocked = true
                                        timer.cancel()
                                        startResendTimer()
                                        events.value = NewPhoneVerificationEvent.ShowMaxSmsCountWarning
                                    }

                                    else -> {
                                        events.value = NewPhoneVerificationEvent.Failed(throwable)
                                    }
                                }
                            }
                            else -> {
                                events.value = NewPhoneVerificationEvent.Failed(throwable)
                            }
                        }
                        // Both flags are cleared after every error branch, so the next tap or
                        // complete code is accepted.
                        _isLoading.value = false
                        _isCreatingAccount.value = false
                    }
                    ResourceStatus.SUCCESS -> {
                        val analyticsFlow = OnBoardingAnalyticsManager.Flow.Registration
                        analyticsManager.trackVerificationCodeResult(
                            result = true,
                            flow = analyticsFlow,
                            userNameType = null
                        )
                        // The country configuration status is only used as an analytics property
                        // here.
                        val status = getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()

                        // The token-fix flag picks which continue event is sent. With it on,
                        // tokenAvailable.not() is reported as the attempt flag. A null clientType
                        // is sent as UNKNOWN and counts as not private.
                        if (tokenFixEnabled) analyticsManager.trackContinueAccountWithAttempt(
                            clientType == ClientType.PRIVATE,
                            tokenAvailable.not(),
                            status,
                            clientType ?: ClientType.UNKNOWN
                        ) else analyticsManager.trackContinueAccount(
                            clientType == ClientType.PRIVATE,
                            status,
                            clientType ?: ClientType.UNKNOWN
                        )

                        // Once the code is accepted, the countdown stops so its callbacks no
                        // longer change codeRequestState.
                        timer.cancel()
                        // Launched on the view model itself rather than as a child of the current
                        // coroutine. The session block finishes without waiting for identify and
                        // storage.
                        this@NewPhoneVerificationViewModel.launch {
                            val identifyData = withContext(coroutineContextProvider.getIoDispatcher()) {
                                getRegistrationIdentifyUseCase.getRegistrationIdentify()
                            }
                            // Missing identify data ends the attempt with Failed(null) and clears
                            // the creating flag.
                            if (identifyData != null) {
                                // The user id comes from the registration flow token and may be
                                // null.
                                analyticsManager.identifyMixpanelUser(
                                    getRegistrationFlowUseCase.getRegistrationFlow().token?.userId
                                )
                                updateGuestModeUserPropertiesUseCase.updateGuestModeUserProperties()
                                analyticsManager.trackSignupFinished()
                                // The account is stored before the push token update and the
                                // active-account identify. An identify failure later still leaves
                                // it stored.
                                newRegistrationStoreAccountUseCase.execute(identifyData)
                                // adjust
                                when (clientType) {
                                    // One analytics event per client type. UNKNOWN or null sends
                                    // none.
                                    ClientType.PRIVATE -> analyticsManager.adjustProvider.trackEvent("ihvnvq")
                                    ClientType.BUSINESS -> analyticsManager.adjustProvider.trackEvent("b9c9b8")
                                    else -> {}
                                }
                                // save push token
                                this@NewPhoneVerificationViewModel.launch {
                                    // The push token update finishes before identify starts. Its
                                    // return value is not inspected.
                                    withContext(coroutineContextProvider.getIoDispatcher()) {
                                        newRegistrationUpdatePushTokenUseCase.updatePushToken()
                                    }

                                    // identify
                                    val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                                        // The stored identify data is reused to identify the
                                        // active account, on the IO dispatcher.
                                        getIdentifyForActiveAccountUseCase.identifyActiveAccount(identifyData)
                                    }
                                    when (result.state) {
                                        ResourceStatus.ERROR -> {
                                            events.value = NewPhoneVerificationEvent.Failed(result.error)
                                            _isCreatingAccount.value = false
                                        }

                                        ResourceStatus.SUCCESS -> {
                                            // Only an explicit true counts as success. A false or
                                            // null value with SUCCESS state reports Failed with
                                            // whatever error the result carries, which may be
                                            // null.
                                            if (result.value == true) {
                                                setAccountActiveUseCase.setAccountActive()
                                                // The vehicle screen is chosen only when the feature
                                                // was enabled at construction and the client type is
                                                // BUSINESS. Every other case, including a null
                                                // client type, goes to membership.
                                                if (isEpicB2bEnabled && clientType == ClientType.BUSINESS) {
                                                    events.value = NewPhoneVerificationEvent.NavigateToVehicleScreen
                                                } else {
                                                    events.value = NewPhoneVerificationEvent.NavigateToMembership
                                                }
                                            } else {
                                                events.value = NewPhoneVerificationEvent.Failed(result.error)
                                                _isCreatingAccount.value = false
                                            }
                                        }
                                    }
                                }
                            } else {
                                events.value = NewPhoneVerificationEvent.Failed(null)
                                _isCreatingAccount.value = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initialize(extras: Extras) {
        // Any extras of another type, or none, throw IllegalArgumentException, so the screen
        // cannot continue without account details.
        val arguments = (extras as? NewPhoneVerificationExtras)
            ?: throw IllegalArgumentException("No extras provided for BankSelectionViewModel")
        accountDetails = arguments.accountDetailsData
        phoneNumber = arguments.password
        isPhoneBlocked = arguments.maxSMSCodeReached
        // The countdown starts as soon as the screen initializes. If extras already report the SMS
        // limit, it runs the five-minute length.
        startResendTimer()
        // The Initialize event carries the mobile number to show and whether the blocked warning
        // should appear immediately.
        events.value = NewPhoneVerificationEvent.Initialize(
            accountDetails.mobileNumber,
            isPhoneBlocked
        )
        // clientType stays null until this point. Submissions made before it use UNKNOWN for
        // analytics and membership for navigation.
        clientType = getClientTypeUseCase.getClientType()
    }

    private fun startResendTimer() {
        // A blocked number clears loading right away, so progress is not shown during the long
        // wait.
        if (isPhoneBlocked) _isLoading.value = false
        // Blocked numbers wait five minutes, otherwise one minute
        val timestamp = if (isPhoneBlocked) 300000L else 60000L
        // Each tick's value goes straight into a Countdown state. The countdown runs in the view
        // model's scope. For example, a blocked number counts down from 300000 ms; when it
        // finishes, the flag clears, so the next countdown, after a successful resend, is 60000
        // ms.
        timer.scheduleCountdown(
            onTick = { codeRequestState.value = PhoneVerificationRequestNewCodeState.Countdown(it) },
            onFinish = {
                if (isPhoneBlocked) {
                    isPhoneBlocked = false
                    _isLoading.value = false
                    events.value = NewPhoneVerificationEvent.HideMaxSmsCountWarning
                }
                codeRequestState.value = PhoneVerificationRequestNewCodeState.Initial
            },
            totalMillis = timestamp,
            scope = this
        )
    }

    /** A complete code is submitted at once. */
    fun onDigitChanged(code: String, isComplete: Boolean) {
        // The latest input is kept even when incomplete, so onEditorDone can check or submit it
        // later.
        pendingCode = code
        // The caller decides completeness here. CODE_LENGTH is not checked on this path.
        if (isComplete) createAccount(code)
    }

    /** Done on the keyboard or Continue submits the code, or reports it as incomplete. */
    fun onEditorDone() {
        // Only an exact length of four submits. For example, "123" and "12345" both produce
        // INCOMPLETE_CODE, while "1234" goes to createAccount, which still ignores it while an
        // attempt runs.
        if (pendingCode.length == CODE_LENGTH) {
            createAccount(pendingCode)
        } else {
            events.value = NewPhoneVerificationEvent.VerificationFailed(VerificationFailure.INCOMPLETE_CODE)
        }
    }

    /** Shows progress, asks the screen to listen for the SMS and requests a new code. */
    fun onRequestNewVerificationCodeClicked() {
        codeRequestState.value = PhoneVerificationRequestNewCodeState.InProgress
        events.value = NewPhoneVerificationEvent.VerificationCodeRequested
        requestPhoneVerificationCode()
    }

    /** Fills in the code found in a received SMS, if any. */
    fun codeReceived(message: String) {
        // A message without a recognisable code produces no event, so the fields stay as they are.
        GetVerificationCodeFromMessageUseCase.extractVerificationCode(message)?.let {
            events.value = NewPhoneVerificationEvent.VerificationCodeReceived(it)
        }
    }

    fun requestPhoneVerificationCode() {
        // collectLatest cancels handling of an earlier emission when a new one arrives. flowOn
        // moves only the upstream request to the IO dispatcher. State updates happen in the
        // collector's context.
        launch {
            // This local shadows the phoneNumber property. The property, which holds the extras'
            // password, is passed explicitly through the qualified this.
            val phoneNumber = accountDetails.mobileNumber
            val emailAddress = accountDetails.email

            newRequestPhoneVerificationCodeUseCase.execute(phoneNumber, emailAddress, password = this@NewPhoneVerificationViewModel.phoneNumber)
                .flowOn(coroutineContextProvider.getIoDispatcher())
                .collectLatest { result ->
                    when (result.state) {
                        ResourceStatus.ERROR -> {
                            analyticsManager.trackVerificationNewCodeResult(false, OnBoardingAnalyticsManager.Flow.Registration)
                            when (val throwable = result.error) {
                                is CoreResourceException.ApiError -> {
                                    when (throwable.errorCode) {
                                        // Same handling as a blocked submit: cancel, restart at
                                        // the five-minute length, show the warning.
                                        // codeRequestState is then driven by the new countdown.
                                        ApiErrorCode.PHONE_VERIFICATION_BLOCKED_5_MIN.code -> {
                                            isPhoneBlocked = true
                                            timer.cancel()
                                            startResendTimer()
                                            events.value = NewPhoneVerificationEvent.ShowMaxSmsCountWarning
                                        }
                                        else -> {
                                            // Any other failure returns the control to Initial, so
                                            // the user can request again at once.
                                            codeRequestState.value = PhoneVerificationRequestNewCodeState.Initial
                                            events.value = NewPhoneVerificationEvent.RequestVerificationCodeFailed
                                        }
                                    }
                                }
                                else -> {
                                    codeRequestState.value = PhoneVerificationRequestNewCodeState.Initial
                                    events.value = NewPhoneVerificationEvent.RequestVerificationCodeFailed
                                }
                            }
                        }
                        ResourceStatus.SUCCESS -> {
                            analyticsManager.trackVerificationNewCodeResult(true, OnBoardingAnalyticsManager.Flow.Registration)
                            // A successful request starts a fresh countdown. Its length follows
                            // isPhoneBlocked, normally 60000 ms. It is not cancelled here first.
                            startResendTimer()
                        }
                    }
                }
        }
    }

    private companion object {
        /**
         * Used only by onEditorDone to decide between submitting and reporting an incomplete code.
         */
        const val CODE_LENGTH = 4
    }
}
