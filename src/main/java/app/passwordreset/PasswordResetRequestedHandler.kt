/*
 * Binds the password-reset-requested screen to its view model. PasswordResetRequestedHandler
 * reacts to events by showing an error, opening the login step that closes the reset flow, or
 * putting the returned message text into the secondary text view. The resend callback forwards
 * taps to the view model. The state callback restyles the primary text view, which serves as the
 * resend link, for each resend state.
 */
package app.passwordreset

import android.view.View
import androidx.core.content.ContextCompat
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.passwordresetrequested.PasswordResetRequestedActivity
import com.mitavik.onboarding.ui.registration.passwordresetrequested.PasswordResetRequestedEvent
import com.mitavik.onboarding.ui.registration.passwordresetrequested.ResendPasswordResetLinkState
import com.mitavik.onboarding.ui.widget.showError

internal class PasswordResetRequestedHandler(private val activity: PasswordResetRequestedActivity) : (PasswordResetRequestedEvent) -> Unit {

    override fun invoke(event: PasswordResetRequestedEvent) {
        when (event) {
            is PasswordResetRequestedEvent.Failed -> activity.showError(event.exception)
            is PasswordResetRequestedEvent.CloseResetPasswordFlow -> activity.startActivity(
                activity.navigation.createIntent(
                    activity,
                    Step.PasswordResetRequestedToLoginWithClosePasswordResetFlow,
                    null
                )
            )
            is PasswordResetRequestedEvent.DisplayResetRequestedMessage -> {
                activity.binding.secondaryTextView.text = event.message.message
            }
        }
    }
}

internal class PasswordResetRequestedResendCallback(
    private val activity: PasswordResetRequestedActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A tap asks the view model to send a new reset link.
        activity.viewModel.onResendLinkClicked()
    }
}

internal class PasswordResetRequestedResendStateCallback(
    private val activity: PasswordResetRequestedActivity
) : (ResendPasswordResetLinkState) -> Unit {

    override fun invoke(state: ResendPasswordResetLinkState) {
        // Only INITIAL uses the accent colour; IN_PROGRESS and SUCCESS share the secondary
        // foreground colour.
        val textColorResId = when (state) {
            ResendPasswordResetLinkState.INITIAL -> R.color.accentBrand
            ResendPasswordResetLinkState.IN_PROGRESS -> R.color.foregroundSecondary
            ResendPasswordResetLinkState.SUCCESS -> R.color.foregroundSecondary
        }
        val textStringResId = when (state) {
            ResendPasswordResetLinkState.INITIAL -> R.string.onboarding_password_reset_requested_resend_link
            ResendPasswordResetLinkState.IN_PROGRESS -> R.string.onboarding_password_reset_requested_resend_link_progress
            ResendPasswordResetLinkState.SUCCESS -> R.string.onboarding_password_reset_requested_resend_link_success
        }
        // Only INITIAL enables the link, so it cannot be tapped again while a link is being sent
        // or after a send succeeds. For example, SUCCESS shows the success string in the secondary
        // colour with the link disabled.
        val isEnabled = state == ResendPasswordResetLinkState.INITIAL

        // The colour resource is resolved against the activity, so it follows the activity's
        // current theme and configuration.
        val textColor = ContextCompat.getColor(activity, textColorResId)
        activity.binding.primaryTextView.apply {
            setTextColor(textColor)
            setText(textStringResId)
            this.isEnabled = isEnabled
        }
    }
}
