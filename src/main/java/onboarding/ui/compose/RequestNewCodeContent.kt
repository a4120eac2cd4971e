/*
 * Redraws the request-new-code link of either the OTP screen or the phone-verification screen,
 * using the stored enabled state, label and click handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mitavik.onboarding.ui.authentication.otp.RequestNewCodeLink
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.RequestNewCodeLink as PhoneVerificationRequestNewCodeLink

class RequestNewCodeContent(
    val isEnabled: Boolean,
    val text: String?,
    val onRequestNewCodeClicked: () -> Unit,
    val changed: Int,
    val changedMask: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The stored changed field, not the invoke parameter of the same name, gets its lowest bit set
     * and goes through updateChangedFlags. changedMask is passed on untouched as the last
     * argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 selects the OTP link; every other value selects the phone-verification one.
        when (kind) {
            0 -> RequestNewCodeLink(
                isEnabled,
                text,
                onRequestNewCodeClicked,
                composer,
                updateChangedFlags(this.changed or 0b1),
                changedMask
            )
            else -> PhoneVerificationRequestNewCodeLink(
                isEnabled,
                text,
                onRequestNewCodeClicked,
                composer,
                updateChangedFlags(this.changed or 0b1),
                changedMask
            )
        }
    }
}
