/*
 * Wraps the request-new-code listener as a no-argument function, so each call runs that listener
 * once and returns Unit whatever the flag holds.
 */
package app.onboarding.verification

import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationScreenContentListeners

class PhoneVerificationListenersCallback(
  val listeners: NewPhoneVerificationScreenContentListeners,
  val flag: Int,
) : () -> Any {
  override fun invoke(): Any {
    // Every flag value triggers the same listener.
    when (flag) {
      else -> listeners.onRequestNewVerificationCodeClicked.invoke()
    }
    return Unit
  }
}
