/*
 * Stateless Compose building blocks for the pre-registration screen: a tappable explanatory link,
 * a checkbox-style row, an info sheet and an accept/decline button pair. Each one takes its state
 * and callbacks from the caller and holds no state of its own, so the caller re-renders them with
 * new values and handles every click. Colours are read from currentComposeColors during
 * composition, and spacing comes from the theme constants.
 */
package com.mitavik.onboarding.ui.registration.preregistration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.mitavik.core.theme.AppTypography
import com.mitavik.core.theme.paddingDefault
import com.mitavik.core.theme.spacingMedium
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.compose.components.HorizontalSpacer
import com.mitavik.onboarding.ui.compose.components.PrimaryButton
import com.mitavik.onboarding.ui.compose.components.VerticalSpacer

object PreRegistrationComponents {

    @Composable
    fun ReadMoreLink(onClick: () -> Unit) {

        // This key ties the placeholder appended to the text to its entry in the inlineContent
        // map, so both places must use the same string.
        val id = "inlineContent"

        val text = buildAnnotatedString {
            withStyle(SpanStyle(currentComposeColors.foregroundPrimary)) {
                append("Your new account will be linked to your existing one.")
            }

            withStyle(SpanStyle(currentComposeColors.accentBrand)) {
                append(" Read more about this ")
            }

            appendInlineContent(id, "[icon]")
        }

        // The placeholder reserves a 12 by 12 sp box centred on the text line. Because the size is
        // in sp, it scales with the user's font size setting.
        val inlineContent = mapOf(
            Pair(
                id,
                InlineTextContent(
                    Placeholder(12.sp, 12.sp, PlaceholderVerticalAlign.TextCenter),
                ) {}
            )
        )

        // The click handler sits on the whole Text, so tapping either coloured span or the icon
        // space calls onClick. No span has a click handler of its own.
        Text(
            modifier = Modifier.clickable(onClick = onClick),
            text = text,
            inlineContent = inlineContent,
        )
    }

    @Composable
    fun CheckRow(
        modifier: Modifier = Modifier,
        label: String,
        checked: Boolean,
        onClick: () -> Unit
    ) {
        val composeColors = currentComposeColors
        // clickable comes before padding, so the padded area around the icon and label is also
        // part of the tap target.
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .padding(paddingDefault),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon switches between the selected and unselected drawables. The content
            // description is the Boolean as text, "true" or "false".
            Image(
                painter = painterResource(if (checked) R.drawable.ic_check_circle else R.drawable.ic_check_circle_not_selected),
                contentDescription = checked.toString()
            )

            HorizontalSpacer()

            Text(
                text = label,
                color = composeColors.foregroundPrimary,
            )
        }
    }

    /**
     * Lays out a header row with a title and close icon, then a divider and the subtitle. It draws
     * only the content and reports dismissal solely through onClose.
     */
    @Composable
    fun InfoDialog(
        modifier: Modifier = Modifier,
        onClose: () -> Unit
    ) {
        Column(modifier) {
            Row(
                modifier = Modifier
                    .padding(paddingDefault)
            ) {
                Text(
                    text = stringResource(R.string.link_b2b_account_registration_choose_phone_info_title),
                )

                // The weighted spacer takes all the leftover row width, which pushes the close
                // icon to the end of the row.
                Spacer(Modifier.weight(1f))

                // Only this Box is clickable, so tapping the title does not trigger onClose.
                Box(
                    modifier = Modifier.clickable(onClick = onClose)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(R.string.general_dialog_button_cancel),
                    )
                }
            }

            Divider()

            Text(
                text = stringResource(R.string.link_b2b_account_registration_choose_phone_info_subtitle),
                modifier = Modifier.padding(paddingDefault)
            )

            // The bottom gap equals the navigation bar inset, which keeps the subtitle above the
            // system navigation bar.
            VerticalSpacer(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        }
    }

    @Composable
    fun AcceptDeclineButtons(
        modifier: Modifier,
        onAccept: () -> Unit,
        onDecline: () -> Unit,
        enabled: Boolean,
        visible: Boolean
    ) {
        Column(modifier = modifier) {

            // The caller's enabled flag is passed as isEnabled, and its visible flag is passed as
            // the button's isLoading state.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.link_b2b_account_registration_choose_phone_accept_button),
                onClick = onAccept,
                isEnabled = enabled,
                isLoading = visible
            )

            VerticalSpacer(spacingMedium)

            // Decline is styled text rather than a button. It takes no enabled flag, so it stays
            // tappable whatever the value of enabled.
            Text(
                text = stringResource(R.string.link_b2b_account_registration_choose_phone_refuse_button),
                modifier = Modifier.clickable(onClick = onDecline),
                color = currentComposeColors.accentBrand,
                style = AppTypography.body16SemiBold
            )
        }
    }
}
