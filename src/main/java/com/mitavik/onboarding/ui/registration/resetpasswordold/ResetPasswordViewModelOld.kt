/*
 * Drives the legacy reset-password screen. initFromExtras must run first: it stores the deep link,
 * puts the link's token into the shared ResetPasswordInfo and announces the user details. Field
 * edits fill that same ResetPasswordInfo, and updateSubmissionState turns it into events that
 * enable or disable submission. Submission switches the country configuration to the link's and
 * resets on the IO dispatcher. It then reports success, or restores the prior country and reports
 * failure.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordold

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.validation.isPasswordValid
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.InvalidResetPasswordDataException
import com.mitavik.onboarding.domain.model.ResetPasswordDeepLink
import com.mitavik.onboarding.domain.model.ResetPasswordInfo
import com.mitavik.onboarding.domain.usecase.account.CheckResetPasswordInfoReadinessUseCase
import com.mitavik.onboarding.domain.usecase.account.ResetPasswordUseCase
import com.mitavik.onboarding.domain.usecase.country.GetSelectedCountryUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.model.AttemptLoginFlow
import com.mitavik.onboarding.ui.model.ResetPasswordExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordViewModelOld(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val checkResetPasswordInfoReadinessUseCase: CheckResetPasswordInfoReadinessUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val updateRegistrationCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    private val getCountryUseCase: GetSelectedCountryUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set only in initFromExtras; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var deepLink: ResetPasswordDeepLink
    /**
     * Mutable form state passed to resetPasswordUseCase; the token comes from the link and the
     * passwords from the text fields.
     */
    val resetPasswordInfo = ResetPasswordInfo()
    val events = SingleLiveEvent<ResetPasswordEventOld>()

    /**
     * A flow opened from login always returns to splash; otherwise a logged-in user goes to splash
     * and anyone else just closes the flow.
     */
    fun navigateAfterFlowClose(resetPasswordFromLogin: Boolean) {
        when {
            resetPasswordFromLogin -> {
                events.value = ResetPasswordEventOld.GoToSplash
            }
            checkIfUserLoggedInUseCase.isUserLoggedIn() -> {
                events.value = ResetPasswordEventOld.GoToSplash
            }
            else -> {
                events.value = ResetPasswordEventOld.CloseResetPasswordFlow
            }
        }
    }

    /**
     * Null or any other Extras type fails fast with IllegalArgumentException before anything is
     * logged or stored.
     */
    override fun initFromExtras(extras: Extras?) {
        val resetPasswordExtras = extras as? ResetPasswordExtras
            ?: throw IllegalArgumentException("ResetPasswordExtras are required")

        onBoardingAnalyticsManager.logSimpleEvent("ResetPasswValidated")

        deepLink = resetPasswordExtras.deepLink
        resetPasswordInfo.token = deepLink.token
        events.postValue(
            ResetPasswordEventOld.DisplayUserInfo(
                deepLink.username,
                deepLink.fullName,
                deepLink.userNameType
            )
        )

        // Gives the button its initial state from the same checks later edits use, before the user
        // has typed anything.
        updateSubmissionState()
    }

    /**
     * Only stores the value; the enabled state changes only when updateSubmissionState is called
     * afterwards.
     */
    fun onPasswordChanged(password: String) {
        resetPasswordInfo.password = password
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String) {
        resetPasswordInfo.passwordConfirmation = passwordConfirmation
    }

    /**
     * The exception is thrown and caught locally to carry both flags into DisableSubmission; for
     * example a valid password with a confirmation differing by one character yields
     * invalidPassword false and invalidPasswordConfirmation true.
     */
    fun updateSubmissionState() {
        try {
            val passwordInvalid = !resetPasswordInfo.password.isPasswordValid()
            // Exact string comparison, so an empty confirmation matches only when the password is
            // also empty.
            val confirmPasswordIsInvalid =
                (resetPasswordInfo.password != resetPasswordInfo.passwordConfirmation)

            if (passwordInvalid || confirmPasswordIsInvalid) {
                throw InvalidResetPasswordDataException(
                    passwordIsInvalid = passwordInvalid,
                    confirmPasswordIsInvalid = confirmPasswordIsInvalid
                )
            }

            events.value = ResetPasswordEventOld.EnableSubmission
        } catch (exception: InvalidResetPasswordDataException) {
            events.value = ResetPasswordEventOld.DisableSubmission(
                invalidPassword = exception.passwordIsInvalid,
                invalidPasswordConfirmation = exception.confirmPasswordIsInvalid
            )
        }
    }

    /**
     * InProgress is emitted synchronously before the coroutine starts, so the screen can show
     * loading before any network work.
     */
    fun onResetPasswordButtonClicked() {
        events.value = ResetPasswordEventOld.InProgress
        launch {
            // Update country configuration with the one specified in link.
            val selectedCountry = getCountryUseCase.getSelectedCountry()
            val deepLinkCountryConfiguration = deepLink.toCountryConfiguration()
            updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(
                deepLinkCountryConfiguration
            )

            // The reset request runs off the main thread; the result is handled back in the
            // launching context.
            val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
                resetPasswordUseCase.resetPassword(
                    data = resetPasswordInfo,
                    userName = deepLink.username,
                    deepLink.countryCode
                )
            }

            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    onBoardingAnalyticsManager.logSimpleEvent("ResetPasswChanged")
                    // The token may be null; its userId then reaches identifyMixpanelUser as null.
                    val token = resource.value
                    onBoardingAnalyticsManager.identifyMixpanelUser(token?.userId)
                    onBoardingAnalyticsManager.trackLoginAttempt(
                        true,
                        AttemptLoginFlow.RESET_PASSWORD
                    )
                    events.value =
                        ResetPasswordEventOld.PasswordResetAndGoToSuccess
                }
                ResourceStatus.ERROR -> {
                    // Failure is reported to the screen before the country rollback and analytics
                    // run.
                    events.value = ResetPasswordEventOld.Failed(resource.error)

                    // Rollback country configuration
                    updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(selectedCountry)

                    onBoardingAnalyticsManager.trackLoginAttempt(
                        false,
                        AttemptLoginFlow.RESET_PASSWORD
                    )
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
