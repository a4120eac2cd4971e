/*
 * Applies reset-password events to a ResetPasswordActivity. In mode 0 the argument is treated as a
 * ResetPasswordEvent and drives the user info texts, the four validation icons, the reset button
 * state and navigation. Any other mode ignores the argument and performs a back press. The
 * navigation events close the current screen before starting the intent that the onboarding
 * navigation builds for the matching Step.
 */
package app.ui.listeners

import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordActivity
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordEvent
import com.mitavik.onboarding.ui.widget.showError

class ResetPasswordEventHandler(private val activity: ResetPasswordActivity, private val mode: Int)
    : Function1<Any, Unit> {
    /**
     * value is typed Any; in mode 0 anything that is not a ResetPasswordEvent throws
     * ClassCastException, and in other modes it is never read.
     */
    override fun invoke(value: Any) {
            when (mode) {
                0 -> {
                    val event = value as ResetPasswordEvent
                    when (event) {
                        is ResetPasswordEvent.DisplayUserInfo -> {
                            activity.binding.fullNameText.text = event.fullName
                            activity.binding.userNameText.text = event.userName
                        }

                        is ResetPasswordEvent.DisplayPasswordInfo -> {
                            // Inside with(event) the bare flag names refer to the event's fields;
                            // each password rule drives its own icon.
                            with(event) {
                                activity.setValidationIcon(activity.binding.validationCorrectLength, isCorrectLength)
                                activity.setValidationIcon(activity.binding.validationUpperCase, includeUpperCase)
                                activity.setValidationIcon(activity.binding.validationLowerCase, includeLowerCase)
                                activity.setValidationIcon(activity.binding.validationNumber, includeNumber)

                                // Both branches make the same two activity calls, so only the
                                // reset button's enabled state follows isSubmissionEnabled.
                                when {
                                    isSubmissionEnabled -> {
                                        activity.setContinueEnabled(true)
                                        activity.showLoading()
                                        activity.binding.resetPasswordButton.setEnabled(true)
                                    }
                                    else -> {
                                        activity.setContinueEnabled(true)
                                        activity.showLoading()
                                        activity.binding.resetPasswordButton.setEnabled(false)
                                    }
                                }
                            }
                        }

                        is ResetPasswordEvent.InProgress -> {
                            // The progress state set here lasts until a later event; Failed
                            // re-enables the button.
                            activity.setContinueEnabled(false)
                            activity.binding.resetPasswordButton.showProgress()
                        }

                        is ResetPasswordEvent.PasswordResetAndGoToSuccess -> {
                            activity.setContinueEnabled(true)
                            activity.showLoading()
                            // finish() only marks this activity to close, so startActivity still
                            // runs, and the reset screen is not left behind the success screen.
                            activity.finish()
                            val intent =
                                activity.onBoardingNavigation.createIntent(activity, Step.ResetPasswordToResetPasswordSuccess, null)
                            activity.startActivity(intent)
                        }

                        is ResetPasswordEvent.Failed -> {
                            activity.showLoading()
                            activity.setContinueEnabled(true)
                            activity.binding.resetPasswordButton.setEnabled(true)
                            // The button is re-enabled before the error is shown, so the user can
                            // submit again after a failure.
                            showError(activity, event.error)
                        }

                        is ResetPasswordEvent.GoToSplash -> {
                            // finishAffinity closes this activity and those below it in the task
                            // with the same affinity, so onboarding opens with no earlier screens
                            // to go back to.
                            activity.finishAffinity()
                            val intent =
                                activity.onBoardingNavigation.createIntent(activity, Step.ResetPasswordToOnBoarding, null)
                            activity.startActivity(intent)
                        }

                        is ResetPasswordEvent.CloseResetPasswordFlow -> {
                            // Same finish-then-start order as the success case, but this opens
                            // login through the close-flow step.
                            activity.finish()
                            val intent =
                                activity.onBoardingNavigation.createIntent(activity, Step.ResetPasswordToLoginWithClosePasswordResetFlow, null)
                            activity.startActivity(intent)
                        }
                    }
                }

                else -> {
                    activity.onBackPressed()
                }
            }
    }
}
