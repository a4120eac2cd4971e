/*
 * Drives the password reset screen that a deep link opens. onExtrasReceived must run first: it
 * stores the deep link, copies its token into the shared ResetPasswordInfo and emits the user's
 * details and the first password rule checks. Each password edit updates that same object and
 * re-runs the checks. Submitting switches the registration country configuration to the deep
 * link's, runs the reset on the IO dispatcher, then reports the outcome through analytics and
 * one-shot events, restoring the earlier country on error.
 */
package com.mitavik.onboarding.ui.registration.resetpassword

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException.ApiError
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.ResetPasswordDeepLink
import com.mitavik.onboarding.domain.model.ResetPasswordInfo
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase
import com.mitavik.onboarding.domain.usecase.account.ResetPasswordUseCase
import com.mitavik.onboarding.domain.usecase.country.GetSelectedCountryUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.model.AttemptLoginFlow.RESET_PASSWORD
import com.mitavik.onboarding.ui.model.ResetPasswordExtras
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent.CloseResetPasswordFlow
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent.DisplayPasswordInfo
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent.DisplayUserInfo
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent.Failed
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent.GoToSplash
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent.InProgress
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent.PasswordResetAndGoToSuccess
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val checkPasswordValidationUseCase: CheckPasswordValidationUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val updateCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    private val getCountryUseCase: GetSelectedCountryUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Shared mutable holder: it gets the token from the deep link and the latest typed password,
     * and the whole object is sent on reset.
     */
    val resetPasswordInfo: ResetPasswordInfo = ResetPasswordInfo()

    /**
     * Set only in onExtrasReceived and read on submit, so submitting before extras arrive throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deepLink: ResetPasswordDeepLink

    private val _events = SingleLiveEvent<ResetPasswordEvent>()
    val events: LiveData<ResetPasswordEvent> = _events

    /**
     * A user coming from splash goes back to splash, and so does a logged-in user. Only a user who
     * is not logged in and came from elsewhere just closes the flow. The login check is skipped
     * when fromSplash is true.
     */
    fun navigateAfterBack(fromSplash: Boolean) {
        when {
            fromSplash -> {
                _events.value = GoToSplash
            }
            checkIfUserLoggedInUseCase.isUserLoggedIn() -> {
                _events.value = GoToSplash
            }
            else -> {
                _events.value = CloseResetPasswordFlow
            }
        }
    }

    override fun onExtrasReceived(extras: Extras) {
        // Any other Extras type fails at once, since every later step needs the deep link.
        val bundleExtras = extras as? ResetPasswordExtras
            ?: throw IllegalArgumentException("ResetPasswordExtras are required")
        analyticsManager.logSimpleEvent("ResetPasswValidated")
        deepLink = bundleExtras.deepLink
        resetPasswordInfo.token = deepLink.token
        // postValue schedules delivery on the main thread instead of setting the value at once.
        _events.postValue(
            DisplayUserInfo(
                userName = deepLink.username,
                fullName = deepLink.fullName,
                userNameType = deepLink.userNameType
            )
        )
        // Shows the checklist for the still-empty password before any typing happens.
        showPasswordInfo()
    }

    fun showPasswordInfo() {
        val passwordValidateInfo = checkPasswordValidationUseCase.validatePassword(
            resetPasswordInfo.password
        )
        // isSubmissionEnabled comes from isValid() on the same result, and includeNumber carries
        // the combined number-and-special-character check.
        _events.value = DisplayPasswordInfo(
            isCorrectLength = passwordValidateInfo.isCorrectLength,
            includeUpperCase = passwordValidateInfo.includeUpperCase,
            includeLowerCase = passwordValidateInfo.includeLowerCase,
            includeNumber = passwordValidateInfo.includeNumberAndSpecialChar,
            isSubmissionEnabled = passwordValidateInfo.isValid()
        )
    }

    /**
     * Stores the password before re-validating, because showPasswordInfo reads it back from
     * resetPasswordInfo.
     */
    fun onPasswordChanged(password: String) {
        resetPasswordInfo.password = password
        showPasswordInfo()
    }

    fun onResetPasswordButtonClicked() {
        // InProgress is set synchronously before the coroutine starts, so the screen can show
        // loading at once.
        _events.value = InProgress
        launch {
            // The current country is captured before it is overwritten so the ERROR branch can
            // restore it. On SUCCESS the deep link's configuration stays in place.
            val countryConfiguration = getCountryUseCase.getSelectedCountry()
            updateCountryConfigurationUseCase.updateRegistrationCountryConfiguration(
                deepLink.toCountryConfiguration()
            )

            // Only the reset call runs on ioDispatcher; the result is handled back in the context
            // launch started on.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                resetPasswordUseCase.resetPassword(
                    data = resetPasswordInfo,
                    userName = deepLink.username,
                    countryAbbreviation = deepLink.countryCode
                )
            }

            // Only SUCCESS and ERROR are handled; any other state throws IllegalStateException
            // inside the coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    analyticsManager.logSimpleEvent("ResetPasswChanged")
                    analyticsManager.identifyMixpanelUser(resource.value?.userId)
                    analyticsManager.trackLoginAttempt(true, RESET_PASSWORD)
                    _events.value = PasswordResetAndGoToSuccess
                }
                ResourceStatus.ERROR -> {
                    val error = resource.error
                    val apiError = error as? ApiError
                    // A non-ApiError or a missing code gives an empty string, which falls into the
                    // generic branch and is logged as an empty errorCode.
                    val errorCode = apiError?.errorCode.orEmpty()
                    when (errorCode) {
                        // API error code for a commonly used password
                        "2057" -> {
                            analyticsManager.logSimpleEvent("CommonlyUsedPassword")
                        }
                        else -> {
                            analyticsManager.logEventWithProperties(
                                "ResetPasswordError",
                                EventProperty("errorCode", errorCode),
                                EventProperty("errorMessage", error?.message.orEmpty())
                            )
                        }
                    }
                    // Failed carries the raw error, which may be null, for the screen to present.
                    _events.value = Failed(resource.error)
                    // Puts back the country captured before the attempt, undoing the switch to the
                    // deep link's configuration.
                    updateCountryConfigurationUseCase.updateRegistrationCountryConfiguration(
                        countryConfiguration
                    )
                    analyticsManager.trackLoginAttempt(false, RESET_PASSWORD)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
