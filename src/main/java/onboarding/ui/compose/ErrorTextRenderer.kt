/*
 * Redraws one of three composables from a nullable retry callback and nullable text: the login OTP
 * top bar, the phone-verification top bar, or a membership error view. kind chooses the target,
 * and each call receives the stored flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPTopBar
import com.mitavik.onboarding.ui.registration.b2b.membership.ErrorContent
import com.mitavik.onboarding.ui.registration.b2b.membership.LoadMembershipAction
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.PhoneVerificationTopBar

class ErrorTextRenderer(
    val onRetry: Function0<*>?,
    val text: String?,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind at 2, so invoke takes the ErrorContent branch. There, text!! cannot fail, because
     * this constructor only accepts a non-null String.
     */
    constructor(text: String, onRetry: LoadMembershipAction, changedFlags: Int) :
        this(onRetry, text, changedFlags, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0 and 1 pass a null onRetry and null text on unchanged.
            0 -> LoginOTPTopBar(
                onRetry as (() -> Unit)?,
                text,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            1 -> PhoneVerificationTopBar(
                onRetry as (() -> Unit)?,
                text,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            else -> ErrorContent(
                text!!,
                onRetry as LoadMembershipAction,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
        }
    }
}
