/*
 * Runs the login step where the user enters a one-time code. initialize stores the identification
 * code and credentials from the extras and starts a 60-second countdown for the resend control. A
 * code that is typed or pulled from a received message is kept in otpCode, and doLogin sends it
 * once it has six characters. A successful login is followed by identifying the active account,
 * and then by onLoginSuccess, which picks exactly one navigation event by a fixed priority. The
 * screen reads eventFlow for one-off outcomes, newCodeStateFlow for the resend control, and
 * isLoading and isSubmitting for progress.
 */
package com.mitavik.onboarding.ui.authentication.otp

import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.domain.usecases.account.CheckIfShouldStartPendingPaymentsFlowUseCase
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.timer.Timer
import com.mitavik.onboarding.domain.model.AuthCredentials
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.login.LoginUseCase
import com.mitavik.onboarding.domain.usecase.login.LoginWithOTPUseCase
import com.mitavik.onboarding.domain.usecase.token.ClearRegistrationTokenUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.authentication.extras.LoginOTPExtras
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.VerificationFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * initialize must run before doLogin or requestVerificationCode, since both read the lateinit
 * identificationCode and authCredentials, which are assigned only in initialize and in a
 * successful resend.
 */
class LoginOTPViewModel(
    private val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val getVerificationCodeFromMessageUseCase: GetVerificationCodeFromMessageUseCase,
    private val timer: Timer,
    private val loginUseCase: LoginUseCase,
    private val loginWithOTPUseCase: LoginWithOTPUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val getDetachedRegistrationModelUseCase: GetDetachedRegistrationModelUseCase,
    private val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    private val checkIfUserHasPendingConsentsUseCase: CheckIfUserHasPendingConsentsUseCase,
    private val syncAndCheckIfAnyActiveParkingActionExistsUseCase: SyncAndCheckIfAnyActiveParkingActionExistsUseCase,
    private val getMigrationInfoUseCase: GetMigrationInfoUseCase,
    private val clearRegistrationTokenUseCase: ClearRegistrationTokenUseCase,
    private val checkIfShouldStartPendingPaymentsFlowUseCase: CheckIfShouldStartPendingPaymentsFlowUseCase,
    val coroutineContextProvider: CoroutineContextProvider,
    private val mobileVerificationUseCase: UserNeedsMobileVerificationUseCase
) : BaseViewModel() {

    /**
     * Set from the editor's done flag in onDigitChanged, and cleared again when a login attempt or
     * the identification fails.
     */
    private val submittingFlow = MutableStateFlow(false)

    /**
     * Exposed read-only; sharing with the upstream stops five seconds after the last collector
     * leaves, and false is the value before any other is collected.
     */
    val isSubmitting = submittingFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val loadingFlow = MutableStateFlow(false)
    /**
     * Also acts as a guard: while it is true, doLogin returns at once, so a second tap cannot
     * start a parallel login. It is cleared only when a login or the identification fails; after a
     * success it stays true.
     */
    val isLoading = loadingFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Holds the latest one-off outcome; being a StateFlow, it drops a value equal to the current
     * one, which is why doLogin resets it to Idle first.
     */
    val eventFlow = MutableStateFlow<LoginOTPEvent>(LoginOTPEvent.Idle)

    /**
     * Moves to InProgress on a resend request and to Countdown on each timer tick. It returns to
     * Initial when the countdown ends, when a resend fails, or when a login fails with an
     * unrecognized API error.
     */
    val newCodeStateFlow = MutableStateFlow<PhoneVerificationRequestNewCodeState>(PhoneVerificationRequestNewCodeState.Initial)

    /**
     * Sent together with the OTP on login; it is replaced only when a resend succeeds and reports
     * otpRequested.
     */
    private lateinit var identificationCode: String

    private lateinit var authCredentials: AuthCredentials

    /**
     * Latest code from onDigitChanged or from a received message; onEditorDoneAction submits it.
     */
    var otpCode: String = ""

    /**
     * Set on the first resend request and never reset in this class.
     */
    var hasRequestedCode: Boolean = false

    /**
     * Validates OTP and performs the login
     * @param otp code to validate
     */
    fun doLogin(otp: String) {
        // Ignores the call while a login is running, and also after one succeeded, since loading
        // stays set on success.
        if (loadingFlow.value) return

        // Resetting to Idle turns a repeated outcome, such as a second wrong code, into a new
        // value that collectors receive again.
        eventFlow.value = LoginOTPEvent.Idle
        loadingFlow.value = true

        // Track code submission
        onBoardingAnalyticsManager.logEventWithProperty(
            "VerificationSubmitCode",
            "Flow",
            OnBoardingAnalyticsManager.Flow.Login.label
        )

        launch {
            // The login call runs on the IO dispatcher; its result is then handled back on the
            // launching context.
            val loginResource = withContext(coroutineContextProvider.ioDispatcher) {
                loginWithOTPUseCase.loginWithOtp(authCredentials, identificationCode, otp)
            }

            // The username's format chooses the analytics user-name type: email if it passes
            // isValidEmail, otherwise phone number.
            val userNameType = if (authCredentials.username.isValidEmail()) {
                OnBoardingAnalyticsManager.UserNameType.Email
            } else {
                OnBoardingAnalyticsManager.UserNameType.PhoneNumber
            }

            when (loginResource.state) {
                ResourceStatus.SUCCESS -> {
                    // Track success verification
                    onBoardingAnalyticsManager.trackVerificationCodeResult(
                        result = true,
                        flow = OnBoardingAnalyticsManager.Flow.Login,
                        userNameType = userNameType
                    )
                    identify(loginResource)
                }
                ResourceStatus.ERROR -> {
                    // Track failed verification
                    onBoardingAnalyticsManager.trackVerificationCodeResult(
                        result = false,
                        flow = OnBoardingAnalyticsManager.Flow.Login,
                        userNameType = userNameType
                    )

                    val error = loginResource.error
                    // Only API errors are mapped by code. For example, an INVALID_OTP code gives
                    // OTPFailed, while an unknown code resets the resend control to Initial and
                    // emits Failed. Any other error emits Failed and leaves the resend control as
                    // it is.
                    if (error is CoreResourceException.ApiError) {
                        when (error.errorCode) {
                            ApiErrorCode.INVALID_OTP.code -> eventFlow.value = LoginOTPEvent.OTPFailed
                            ApiErrorCode.OTP_TOO_MANY_ATTEMPTS.code -> eventFlow.value = LoginOTPEvent.OTPMaxNumberReached
                            ApiErrorCode.OTP_EXPIRED.code -> eventFlow.value = LoginOTPEvent.OTPExpired
                            else -> {
                                newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Initial
                                eventFlow.value = LoginOTPEvent.Failed(loginResource.error)
                            }
                        }
                    } else {
                        eventFlow.value = LoginOTPEvent.Failed(loginResource.error)
                    }
                    // On this path both flags are cleared here, so another code can be submitted;
                    // the success path leaves the clearing to identify.
                    submittingFlow.value = false
                    loadingFlow.value = false
                }
                else -> throw IllegalStateException()
            }
        }
    }

    private suspend fun identify(loginResource: Resource<Token>) {
        val identifyResource = withContext(coroutineContextProvider.ioDispatcher) {
            getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
        }
        // Navigation happens only after the active account is identified. On failure a Failed
        // event is emitted and the flags are cleared so another code can be submitted.
        if (identifyResource.state == ResourceStatus.SUCCESS) {
            // The user id comes from the login token, not from the identify result; a null value
            // is passed on as it is.
            onBoardingAnalyticsManager.identifyMixpanelUser(loginResource.value?.userId)
            onLoginSuccess()
        } else {
            eventFlow.value = LoginOTPEvent.Failed(identifyResource.error)
            submittingFlow.value = false
            loadingFlow.value = false
        }
    }

    private suspend fun onLoginSuccess() {
        withContext(coroutineContextProvider.ioDispatcher) {
            // Fetched before any of the checks; its result is not read here, and the call finishes
            // before the parking sync starts.
            getMigrationInfoUseCase.fetchInfo()
        }
        val hasActiveParkingAfterSync = withContext(coroutineContextProvider.ioDispatcher) {
            syncAndCheckIfAnyActiveParkingActionExistsUseCase.hasActiveParkingAfterSync()
        }
        // These three checks run on the current context, unlike the two IO calls above. The
        // detached model is read now because it is cleared at the end.
        val hasPendingConsents = checkIfUserHasPendingConsentsUseCase.hasPendingConsents()
        val shouldStartPendingPaymentsFlow = checkIfShouldStartPendingPaymentsFlowUseCase.shouldStartPendingPaymentsFlow()
        val detachedRegistrationModel = getDetachedRegistrationModelUseCase.getDetachedRegistrationModel()

        // User needs verification, drop everything and go to verify
        if (mobileVerificationUseCase.userNeedsMobileVerification()) {
            eventFlow.value = LoginOTPEvent.GoToMobileVerification
        } else if (shouldStartPendingPaymentsFlow) {
            eventFlow.value = LoginOTPEvent.GoToPendingPayments
        } else if (hasPendingConsents) {
            eventFlow.value = LoginOTPEvent.GoToConsents(hasActiveParkingAfterSync)
        } else if (detachedRegistrationModel != null) {
            eventFlow.value = LoginOTPEvent.ResumeFromDetachedRegistration(detachedRegistrationModel)
        } else if (hasActiveParkingAfterSync) {
            eventFlow.value = LoginOTPEvent.GoToActivity
        } else {
            // The analytics event is logged only when no other destination applies.
            onBoardingAnalyticsManager.logSimpleEvent(eventName = "NewSessionMap")
            eventFlow.value = LoginOTPEvent.GoToParkingMap
        }

        // Runs after the event is set, whichever branch was taken; any detached model sent in
        // ResumeFromDetachedRegistration was read before this clearing.
        clearRegistrationTokenUseCase.clearRegistrationToken()
        updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(null)
    }

    /** Keeps the digits typed so far; a complete code allows submitting it. */
    fun onDigitChanged(code: String, notifyEditorDone: Boolean) {
        otpCode = code
        // The editor's done flag, not the code length, sets submitting.
        submittingFlow.value = notifyEditorDone
    }

    /** Done on the keyboard submits a complete code, or reports it as incomplete. */
    fun onEditorDoneAction() {
        // Counts characters, not digits. A five-character code such as 12345 gives
        // INCOMPLETE_CODE; only a code of exactly six characters calls doLogin.
        if (otpCode.length == OTP_CODE_LENGTH) {
            doLogin(otpCode)
        } else {
            eventFlow.value = LoginOTPEvent.VerificationFailed(VerificationFailure.INCOMPLETE_CODE)
        }
    }

    fun onContinueButtonClicked() {
        // Takes the same path as the keyboard action, so both obey the six-character check.
        onEditorDoneAction()
    }

    /** Shows progress, asks the screen to listen for the SMS and requests a new code. */
    fun onRequestNewVerificationCodeClicked() {
        hasRequestedCode = true
        newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.InProgress
        eventFlow.value = LoginOTPEvent.VerificationCodeRequested
        // The event is emitted before the request is sent.
        requestVerificationCode()
    }

    /** Fills in the code found in a received SMS, if any. */
    fun onVerificationCodeReceived(message: String) {
        // When no code is found, the call does nothing: otpCode and eventFlow keep their values,
        // and nothing is submitted until the user confirms.
        GetVerificationCodeFromMessageUseCase.extractVerificationCode(message)?.let {
            otpCode = it
            eventFlow.value = LoginOTPEvent.VerificationCodeReceived(it)
        }
    }

    /**
     * Requests a new identification code with the saved [authCredentials].
     * If the request for the new identification code is successful, then the OTP
     * countdown is re-enabled but if it fails an error event is emitted.
     */
    fun requestVerificationCode() {
        launch {
            launch {
                val loginResource = withContext(coroutineContextProvider.ioDispatcher) {
                    // Calls the credential login again with the saved credentials; here it serves
                    // only to get a fresh identification code.
                    loginUseCase.login(authCredentials)
                }
                if (loginResource.state == ResourceStatus.SUCCESS) {
                    // The stored code changes only when the response has a non-null identification
                    // code and otpRequested is true. Otherwise the earlier code stays in use,
                    // though the countdown still restarts.
                    loginResource.value?.identificationCode?.let { idCode ->
                        if (loginResource.value?.otpRequested == true) {
                            identificationCode = idCode
                        }
                    }
                    // Track success verification code request
                    onBoardingAnalyticsManager.trackVerificationNewCodeResult(
                        result = true,
                        flow = OnBoardingAnalyticsManager.Flow.Login
                    )
                    // Restarts the same 60000 ms countdown as initialize: each tick publishes
                    // Countdown with the milliseconds left, and the finish callback sets the state
                    // back to Initial.
                    timer.scheduleCountdown(
                        { millisUntilFinished ->
                            newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Countdown(millisUntilFinished)
                        },
                        {
                            newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Initial
                        },
                        60000L,
                        this@LoginOTPViewModel
                    )
                } else if (loginResource.state == ResourceStatus.ERROR) {
                    // Track error verification code request
                    onBoardingAnalyticsManager.trackVerificationNewCodeResult(
                        result = false,
                        flow = OnBoardingAnalyticsManager.Flow.Login
                    )

                    // A failed request sets the control back to Initial without starting a
                    // countdown.
                    newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Initial
                    eventFlow.value = LoginOTPEvent.Failed(loginResource.error)
                } else {
                    throw IllegalStateException()
                }
            }
        }
    }

    override fun initialize(extras: Extras?) {
        // Null extras, or a missing identification code or credentials, throw
        // IllegalArgumentException; non-null extras of another type fail the cast instead.
        val loginOTPExtras = extras as LoginOTPExtras? ?: throw IllegalArgumentException()
        identificationCode = loginOTPExtras.identificationCode ?: throw IllegalArgumentException()
        authCredentials = loginOTPExtras.authCredentials ?: throw IllegalArgumentException()

        // The first countdown starts here, at initialization, before any resend request.
        timer.scheduleCountdown(
            { millisUntilFinished ->
                newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Countdown(millisUntilFinished)
            },
            {
                newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Initial
            },
            60000L,
            this
        )

        // Emitted last, once both lateinit fields are set.
        eventFlow.value = LoginOTPEvent.Initialize(authCredentials.username)
    }

    private companion object {
        /**
         * The length onEditorDoneAction requires before it submits a code.
         */
        const val OTP_CODE_LENGTH = 6
    }
}
