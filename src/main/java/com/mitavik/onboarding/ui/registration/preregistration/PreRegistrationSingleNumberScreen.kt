/*
 * Shows the pre-registration screen for the case with one phone number. It has a Cancel text at
 * the top right, a title, the number taken from the display, a read-more link, and accept and
 * decline buttons held near the bottom by a weighted spacer. The screen keeps no state of its own.
 * Every user action is sent out through the Listeners callbacks, and the caller decides what each
 * one does.
 */
package com.mitavik.onboarding.ui.registration.preregistration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mitavik.core.theme.AppTypography
import com.mitavik.core.theme.materialTypography
import com.mitavik.core.theme.sectionSpacing
import com.mitavik.core.theme.spacingLarge
import com.mitavik.core.theme.spacingMedium
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.compose.components.VerticalSpacer
import com.mitavik.onboarding.ui.registration.preregistration.components.PreRegistrationComponents

import kotlin.Unit

object PreRegistrationSingleNumberScreen {

    /**
     * Groups the four click callbacks so the caller hands over one value. Each callback is called
     * only from its matching element in Content.
     */
    internal data class Listeners(
        val onCancelClicked: () -> Unit,
        val onReadMoreClick: () -> Unit,
        val onAcceptButtonClick: () -> Unit,
        val onDeclineButtonClick: () -> Unit
    )

    /**
     * Only the number field of the display is read. The isLoading value is passed unchanged as the
     * buttons' visible argument, and enabled is fixed at true.
     */
    @Composable
    internal fun Content(
        listeners: Listeners,
        display: PreRegistrationDisplay.SinglePhoneNumber,
        isLoading: Boolean
    ) {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Modifier.align(Alignment.End) moves just this child to the end edge, while the
            // Column keeps the other children at Start. The tap area is the text itself.
            Text(
                text = stringResource(R.string.general_dialog_button_cancel),
                modifier = Modifier.align(Alignment.End).clickable { listeners.onCancelClicked() },
                color = currentComposeColors.foregroundPrimary,
                style = materialTypography.bodyLarge
            )

            VerticalSpacer(22.dp)

            Text(
                text = stringResource(R.string.link_b2b_account_registration_choose_phone_single_title),
                color = currentComposeColors.foregroundPrimary,
                style = AppTypography.display32,
            )

            VerticalSpacer(spacingMedium)

            // The number is shown exactly as the display holds it, with no formatting applied
            // here.
            Text(
                text = display.number,
                color = currentComposeColors.foregroundPrimary,
                style = AppTypography.display32Light,
            )

            VerticalSpacer(spacingMedium)

            // The read-more link draws its own text and styling and only reports taps back through
            // onReadMoreClick.
            PreRegistrationComponents.ReadMoreLink(listeners.onReadMoreClick)

            VerticalSpacer(sectionSpacing)

            // Takes up whatever height is left, so the buttons sit at the bottom. The gap above
            // them is never less than sectionSpacing.
            Spacer(Modifier.weight(1f))

            PreRegistrationComponents.AcceptDeclineButtons(
                modifier = Modifier.fillMaxWidth(),
                onAccept = listeners.onAcceptButtonClick,
                onDecline = listeners.onDeclineButtonClick,
                enabled = true,
                visible = isLoading
            )

            // Keeps a fixed gap below the buttons, so they stay clear of the bottom edge even when
            // the weighted spacer has no room left to fill.
            VerticalSpacer(spacingLarge)
        }
    }
}
