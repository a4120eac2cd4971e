/*
 * Draws one small piece of onboarding text, or a see-more button, from a single stored value
 * chosen by kind. Kinds 0 to 3 treat value as a String for a subtitle, a phone description, an
 * SMS-code limit warning or membership text. Any other kind treats value as a click callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mitavik.onboarding.ui.authentication.otp.ContactInfoSubtitle
import com.mitavik.onboarding.ui.registration.b2b.membership.MembershipText
import com.mitavik.onboarding.ui.registration.b2b.membership.SeeMoreButton
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.MaxSmsCodesWarning
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.PhoneNumberDescription

class TextContentRenderer(
    val changedFlags: Int,
    val kind: Int,
    val value: Any
) : (Composer, Int) -> Unit {
    /**
     * Every branch passes the stored flags with bit 0 set; the changed parameter is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ContactInfoSubtitle(
                value as String,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            1 -> PhoneNumberDescription(
                value as String,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            2 -> MaxSmsCodesWarning(
                value as String,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            // Kind 3 is the last String kind. Kind 4, or any higher or negative value, reaches
            // SeeMoreButton and needs value to be a function.
            3 -> MembershipText(
                value as String,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            else -> SeeMoreButton(
                value as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
        }
    }
}
