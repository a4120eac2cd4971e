/*
 * Redraws one of three composables from loosely typed fields: an OTP error dialog, a
 * phone-verification error dialog or a membership card. invoke casts data, host and secondary to
 * the types the chosen target needs. It ignores the changed argument it receives and instead
 * passes the stored flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.ui.compose

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.registration2.B2BMembershipViewModelAction
import com.mitavik.core.presentation.customview.CodeVerificationView
import com.mitavik.core.presentation.customview.LoginCodeVerificationView
import com.mitavik.core.presentation.models.membership.MembershipUIModel
import com.mitavik.onboarding.ui.authentication.otp.ErrorDialog
import com.mitavik.onboarding.ui.registration.b2b.membership.MembershipCard
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.ShowErrorDialog

class ErrorContentRenderer(
    val data: Any?,
    val host: Context,
    val secondary: Any,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // data may be null here because the cast is to Exception?. A host that is not an
            // AppCompatActivity, or a secondary of another type, throws ClassCastException when
            // invoke runs.
            0 -> ErrorDialog(
                data as Exception?,
                host as AppCompatActivity,
                secondary as LoginCodeVerificationView,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            1 -> ShowErrorDialog(
                data as Exception?,
                host as AppCompatActivity,
                secondary as CodeVerificationView,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            else -> MembershipCard(
                data as MembershipUIModel,
                host,
                secondary as B2BMembershipViewModelAction,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
        }
    }
}
