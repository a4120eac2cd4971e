/*
 * Observer callback for the migration phone-verification screen that casts its single argument
 * according to kind and updates the fragment's binding views. Kind 0 takes the mobile number,
 * shows it in the title and rewires binding.g's click handler for that number; kind 1 pushes a
 * code into binding.d; kind 2 renders the resend area from a PhoneVerificationState; any other
 * kind reacts to one-off PhoneVerificationEvents. In kind 2, each non-null state leaves exactly
 * one of binding.g and binding.f visible.
 */
package app.migration2

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.account.R
import com.mitavik.account.ui.migration.NavigateToConfirmation
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationEvent
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationState
import com.mitavik.account.ui.migration.phoneverification.model.SmsCodeVerificationFailure
import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.mobileNumber.joinWithNonBreakingSpace
import com.mitavik.core.error.getErrorMessage
import app.ui.calendar.ActivityClickListener
import app.ui.callback.DialogButtonListener
import java.util.concurrent.TimeUnit

internal class PhoneVerificationStateObserver(
    val fragment: MigrationPhoneVerificationFragment,
    // Selects which observed value this instance handles.
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val phoneNumberVerificationNumber = value as MobileNumber
                fragment.binding.h.text = fragment.getString(
                    R.string.migration_phone_verification_title_label,
                    joinWithNonBreakingSpace(
                        phoneNumberVerificationNumber.prefix,
                        phoneNumberVerificationNumber.number,
                    ),
                )
                // The listener is replaced on every new number, so it holds the most recent one.
                fragment
                    .binding.g
                    .setOnClickListener(
                        ActivityClickListener(1, fragment, phoneNumberVerificationNumber),
                    )
            }
            1 -> {
                val code = value as String
                fragment.binding.d.setVerificationCode(code)
            }
            2 -> {
                // A null state is ignored, leaving the views as they were.
                val state = value as PhoneVerificationState?
                if (state != null) {
                    // A running countdown takes priority over sending: the f label shows the whole
                    // seconds left, truncated, so 4500 ms shows as 4, and g is hidden.
                    if (state.countDownMillis != null) {
                        fragment.binding.g.visibility = View.GONE
                        fragment.binding.f.visibility = View.VISIBLE
                        fragment.binding.f.text = fragment.getString(
                            R.string.migration_phone_verification_send_timer_label,
                            "${TimeUnit.MILLISECONDS.toSeconds(
                                state.countDownMillis,
                            )}",
                        )
                    } else if (state.sending) {
                        // Sending without a countdown shows a progress text in f instead of the
                        // timer.
                        fragment.binding.g.visibility = View.GONE
                        fragment.binding.f.visibility = View.VISIBLE
                        fragment.binding.f.setText(
                            R.string.onboarding_phone_verification_resend_link_progress,
                        )
                    } else {
                        // With neither countdown nor sending, g is shown again and f is hidden.
                        fragment.binding.g.visibility =
                            View.VISIBLE
                        fragment.binding.f.visibility =
                            View.GONE
                    }
                    // Applied for every non-null state, so e is enabled only while the state
                    // reports completion.
                    fragment.binding.e.isEnabled = state.isCompleted
                }
            }
            else -> {
                when (val event = value as PhoneVerificationEvent) {
                    is PhoneVerificationEvent.PhoneVerified -> {
                        // Success is forwarded by setting the migration flow event to
                        // NavigateToConfirmation.
                        fragment
                            .migrationViewModel
                            .value
                            .flowEvent
                            .value = NavigateToConfirmation
                    }
                    is PhoneVerificationEvent.ShowVerificationError -> {
                        // Used as an expression, this when must cover every
                        // SmsCodeVerificationFailure value, so a new failure value needs its own
                        // message here.
                        val error = when (event.error) {
                            SmsCodeVerificationFailure.INCOMPLETE_CODE -> {
                                fragment.getString(
                                    R.string.onboarding_phone_verification_incompleted_code_error
                                )
                            }
                            SmsCodeVerificationFailure.INCORRECT_CODE -> {
                                fragment.getString(
                                    R.string.onboarding_phone_verification_incorrect_code_error
                                )
                            }
                        }

                        fragment.binding.d.setErrorMessage(error)
                    }
                    is PhoneVerificationEvent.ShowUnexpectedCallError -> {
                        // The dialog cannot be cancelled by back or outside taps; it is closed
                        // through its OK button.
                        MaterialAlertDialogBuilder(fragment.requireContext()).setCancelable(false)
                            .setMessage(fragment.requireContext().getErrorMessage(event.error, false))
                            .setPositiveButton(R.string.general_dialog_button_ok, DialogButtonListener(2))
                            .create()
                            .show()
                    }
                }
            }
        }
    }
}
