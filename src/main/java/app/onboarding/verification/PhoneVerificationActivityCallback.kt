/*
 * Chooses one action on the phone verification activity by flag: flag 0 returns its view model
 * factory, flag 1 starts SMS user consent, and any other flag goes back.
 */
package app.onboarding.verification

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationActivity

class PhoneVerificationActivityCallback(
  val activity: NewPhoneVerificationActivity,
  val flag: Int,
) : () -> Any {
  override fun invoke(): Any =
    when (flag) {
      0 -> activity.viewModelFactory
      1 -> {
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
        Unit
      }
      else -> activity.onBackPressed()
    }
}
