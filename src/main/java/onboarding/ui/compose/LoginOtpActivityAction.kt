package onboarding.ui.compose

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPActivity

/**
 * Actions bound to the login OTP activity, selected by [kind]:
 * 0 provides the view model factory, 1 starts the SMS user consent flow,
 * anything else navigates back.
 */
class LoginOtpActivityAction(
    val activity: LoginOTPActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelFactory
        1 -> {
            // A null sender number leaves the SMS user consent prompt unrestricted by sender.
            SmsRetriever.getClient(activity).startSmsUserConsent(null)
            // Side-effect kinds return Unit, so only kind 0 yields a usable value.
            Unit
        }
        else -> {
            activity.onBackPressed()
            Unit
        }
    }
}
