/*
 * Wraps one of two ContinueButton composables in a function object that takes a Composer and an
 * Int. The button can then be drawn again with the stored enabled, click and loading values.
 * invoke sets the lowest bit of the stored flags and passes them through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mitavik.onboarding.ui.authentication.otp.ContinueButton
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.ContinueButton as PhoneVerificationContinueButton

class ClickableActionContent(
    val isEnabled: Boolean,
    val onClick: () -> Unit,
    val isLoading: Boolean,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 selects the OTP ContinueButton. Any other value, such as 1 or -3, selects the
        // phone-verification one.
        when (kind) {
            0 -> ContinueButton(
                isEnabled,
                onClick,
                isLoading,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            else -> PhoneVerificationContinueButton(
                isEnabled,
                onClick,
                isLoading,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
        }
    }
}
