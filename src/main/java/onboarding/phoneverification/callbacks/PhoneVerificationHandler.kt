/*
 * Dispatches the phone verification activity's callbacks by methodId. Verification events update
 * the description, code input and verify button, or move on to the next onboarding step.
 * Request-new-code states switch between a static label and a countdown. A Boolean enables the
 * verify button, and any other id takes the value as a clicked view and goes back. Each branch
 * casts the value first, so a value of the wrong type throws ClassCastException.
 */
package onboarding.phoneverification.callbacks

import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mitavik.core.domain.models.mobileNumber.joinWithNonBreakingSpace
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationActivity
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationEvent
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.VerificationFailure
import com.mitavik.onboarding.ui.widget.showRegistrationError
import java.util.concurrent.TimeUnit

// methodId selects which of the activity's callbacks this instance serves.
class PhoneVerificationHandler(val callFrameBinding: PhoneVerificationActivity, val methodId: Int) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (methodId) {
      0 -> {
        val event = value as PhoneVerificationEvent
        when (event) {
          is PhoneVerificationEvent.UpdateDescription -> {
            val mobileNumber = event.mobileNumber
            // A null number hides the description instead of formatting it, so the text is only
            // set when a number is present.
            if (mobileNumber != null) {
              callFrameBinding.binding.verificationCodeDescription.setVisible(true)
              callFrameBinding.binding.verificationCodeDescription.text = callFrameBinding.getString(
                R.string.onboarding_phone_verification_description,
                joinWithNonBreakingSpace(mobileNumber.countryCode, mobileNumber.number)
              )
            } else {
              callFrameBinding.binding.verificationCodeDescription.setVisible(false)
            }
          }
          is PhoneVerificationEvent.VerificationCodeRequested -> {
            // Passing null as the sender to startSmsUserConsent lets the consent prompt accept a
            // message from any sender.
            SmsRetriever.getClient(callFrameBinding).startSmsUserConsent(null)
          }
          is PhoneVerificationEvent.InProgress -> {
            // While verification runs, the button is hidden and the input disabled so the code
            // can't be edited or resubmitted. Both failure branches call resetVerifyButton before
            // they report the error.
            callFrameBinding.binding.verifyButton.visibility = View.INVISIBLE
            callFrameBinding.binding.verifyButton.showProgress()
            callFrameBinding.binding.verificationCodeInput.isEnabled = false
          }
          is PhoneVerificationEvent.PhoneNumberVerifiedAndGoToAccountAddress -> {
            callFrameBinding.startActivity(
              callFrameBinding.onBoardingNavigation.getIntent(callFrameBinding, Step.PhoneVerificationToAccountAddress, null)
            )
            // Finishing after starting the next step removes this screen from the back stack, so
            // going back from the address step doesn't return here.
            callFrameBinding.finish()
          }
          is PhoneVerificationEvent.VerificationFailed -> {
            callFrameBinding.resetVerifyButton()
            // Used as an expression without an else, this when must cover every
            // VerificationFailure value, so a new failure kind fails to compile until it gets a
            // message here.
            val message = when (event.failure) {
              VerificationFailure.INCOMPLETE_CODE ->
                callFrameBinding.getString(R.string.onboarding_phone_verification_incompleted_code_error)
              VerificationFailure.INCORRECT_CODE ->
                callFrameBinding.getString(R.string.onboarding_phone_verification_incorrect_code_error)
            }
            callFrameBinding.binding.verificationCodeInput.setErrorMessage(message)
          }
          is PhoneVerificationEvent.Failed -> {
            callFrameBinding.resetVerifyButton()
            showRegistrationError(callFrameBinding, event.error)
          }
          is PhoneVerificationEvent.VerificationCodeReceived -> {
            callFrameBinding.binding.verificationCodeInput.setVerificationCode(event.code)
          }
          else -> {
          }
        }
      }
      1 -> {
        val state = value as PhoneVerificationRequestNewCodeState
        when (state) {
          is PhoneVerificationRequestNewCodeState.Initial -> {
            callFrameBinding.binding.requestNewCodeLabel.setVisible(true)
            callFrameBinding.binding.requestNewCodeCountdown.setVisible(false)
          }
          is PhoneVerificationRequestNewCodeState.InProgress -> {
            callFrameBinding.binding.requestNewCodeLabel.setVisible(false)
            callFrameBinding.binding.requestNewCodeCountdown.setVisible(true)
            callFrameBinding.binding.requestNewCodeCountdown.setText(R.string.onboarding_phone_verification_resend_link_progress)
          }
          is PhoneVerificationRequestNewCodeState.Countdown -> {
            callFrameBinding.binding.requestNewCodeLabel.setVisible(false)
            callFrameBinding.binding.requestNewCodeCountdown.setVisible(true)
            // Remaining time is truncated to whole seconds, for example 59900 ms shows as 59 and
            // anything under 1000 ms shows as 0.
            callFrameBinding.binding.requestNewCodeCountdown.text = callFrameBinding.getString(
              R.string.onboarding_phone_verification_countdown_text,
              TimeUnit.MILLISECONDS.toSeconds(state.remainingMillis).toString()
            )
          }
        }
      }
      2 -> {
        val allowed = value as Boolean
        // The flag follows the value as is, and the InProgress branch hides the button rather than
        // changing this flag.
        callFrameBinding.binding.verifyButton.isEnabled = allowed
      }
      else -> {
        // Any id above 2 expects the clicked View and maps the click to the system back action.
        value as View
        callFrameBinding.onBackPressed()
      }
    }
  }
}
