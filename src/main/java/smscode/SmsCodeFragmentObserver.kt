/*
 * Applies observed values to the SMS code screen, with the mode fixed at construction deciding
 * whether the value is a code string, a verification state or a screen event. The code and state
 * only update the fragment's binding. Events can also write phoneVerified and events on the shared
 * verification view model, which is how the outcome of this step is passed on.
 */
package smscode

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.account.R
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationState
import com.mitavik.account.ui.migration.phoneverification.model.SmsCodeVerificationFailure
import com.mitavik.account.ui.mobileverification.NavigateToResult
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeEvent
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeFragment
import app.ui.callback.DialogButtonListener
import java.util.concurrent.TimeUnit

// Mode 0 observes the verification code, mode 1 the verification state, any other mode the screen events.
class SmsCodeFragmentObserver(
    val fragment: PhoneNumberSmsCodeFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    /**
     * The value must have the type its mode expects, or the cast fails. Only mode 1 accepts null,
     * and a null state leaves the screen unchanged.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val code = value as String
                fragment.binding.smsCodeInput.setVerificationCode(code)
            }

            1 -> {
                val state = value as PhoneVerificationState?
                state?.run {
                    // A running countdown takes priority over sending. Only whole seconds are
                    // shown, truncated, so 4999 ms shows 4. The request-new-code label becomes
                    // visible again only when neither case applies.
                    if (countDownMillis != null) {
                        fragment.binding.requestNewCodeLabel.visibility = View.GONE
                        fragment.binding.requestNewCodeCountdown.visibility = View.VISIBLE
                        fragment.binding.requestNewCodeCountdown.text =
                            fragment.getString(
                                R.string.migration_phone_verification_send_timer_label,
                                TimeUnit.MILLISECONDS.toSeconds(countDownMillis).toString()
                            )
                    } else if (sending) {
                        fragment.binding.requestNewCodeLabel.visibility = View.GONE
                        fragment.binding.requestNewCodeCountdown.visibility = View.VISIBLE
                        fragment.binding.requestNewCodeCountdown.setText(
                            R.string.onboarding_phone_verification_resend_link_progress
                        )
                    } else {
                        fragment.binding.requestNewCodeLabel.visibility = View.VISIBLE
                        fragment.binding.requestNewCodeCountdown.visibility = View.GONE
                    }

                    // The submit button follows isCompleted in every branch, whichever label is
                    // showing.
                    fragment.binding.submitButton.isEnabled = isCompleted
                }
            }

            else -> {
                val event = value as PhoneNumberSmsCodeEvent
                when (event) {
                    is PhoneNumberSmsCodeEvent.PhoneVerified -> {
                        val viewModel = fragment.verificationViewModel
                        // phoneVerified is set before NavigateToResult is emitted, so the flag
                        // already holds true when the navigation event goes out.
                        viewModel.phoneVerified.value = true
                        viewModel.events.value = NavigateToResult
                    }

                    is PhoneNumberSmsCodeEvent.ShowVerificationError -> {
                        val message =
                            when (event.error) {
                                SmsCodeVerificationFailure.INCOMPLETE_CODE ->
                                    fragment.getString(R.string.onboarding_phone_verification_incompleted_code_error)
                                SmsCodeVerificationFailure.INCORRECT_CODE ->
                                    fragment.getString(R.string.onboarding_phone_verification_incorrect_code_error)
                            }
                        fragment.binding.smsCodeInput.setErrorMessage(message)
                    }

                    is PhoneNumberSmsCodeEvent.ShowUnexpectedCallError ->
                        MaterialAlertDialogBuilder(fragment.requireContext())
                            .setCancelable(false)
                            .setMessage(
                                fragment.getString(com.mitavik.core.R.string.general_unknown_error_message)
                            )
                            .setPositiveButton(R.string.general_dialog_button_ok, DialogButtonListener(19))
                            .create()
                            .show()

                    // The failure path emits the same navigation event as success and differs only
                    // in setting phoneVerified to false.
                    PhoneNumberSmsCodeEvent.GoToFailureScreen -> {
                        val viewModel = fragment.verificationViewModel
                        viewModel.phoneVerified.value = false
                        viewModel.events.value = NavigateToResult
                    }
                }
            }
        }
    }
}
