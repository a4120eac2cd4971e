/*
 * Handles a click on the reset button. It hides the keyboard and marks the form in progress. It
 * then requests the reset through the activity's view model off the main thread and turns the
 * result into a navigation or failure event.
 */
package com.mitavik.onboarding.ui.registration.forgotpassword

import android.view.View

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.utils.hideKeyboard

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ResetButtonClickHandler(
    private val activity: ForgotPasswordActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.hideKeyboard(view.windowToken)

        activity.viewModel.apply {
            events.value = ForgotPasswordEvent.InProgress

            launch {
                // The request runs on the IO dispatcher. The events below are set only after
                // withContext returns to the launching context.
                val resource = withContext(coroutineContextProvider.ioDispatcher) {
                    requestResetPasswordUseCase.requestPasswordReset(info)
                }
                when (resource.state) {
                    ResourceStatus.SUCCESS -> {
                        onBoardingAnalyticsManager.logSimpleEvent(
                            "PasswordResetRequest"
                        )
                        // The !! throws if a SUCCESS resource has no value.
                        events.value = ForgotPasswordEvent.GoToPasswordResetRequested(
                            resource.value!!,
                            info
                        )
                    }
                    ResourceStatus.ERROR -> {
                        events.value = ForgotPasswordEvent.Failed(
                            resource.error
                        )
                    }
                    else -> throw IllegalStateException()
                }
            }
        }
    }
}
