/*
 * Adapts the listeners to a no-argument callback. For kind 0, 1 or any other value, invoke calls
 * onRequestNewCodeCallback on them.
 */
package onboarding.ui.compose

import com.mitavik.onboarding.ui.authentication.otp.NewPhoneVerificationScreenContentListeners

class ListenerActionCallback(
    val listeners: NewPhoneVerificationScreenContentListeners,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> listeners.onRequestNewCodeCallback()
            1 -> listeners.onRequestNewCodeCallback()
            else -> listeners.onRequestNewCodeCallback()
        }
    }
}
