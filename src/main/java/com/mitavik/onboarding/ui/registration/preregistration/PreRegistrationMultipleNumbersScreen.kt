/*
 * Renders a stateless Compose screen where the user picks among several phone numbers from a
 * PreRegistrationDisplay.MultiplePhoneNumbers. Content reads the numbers, their selection flags
 * and the continue flag from display. It sends every tap (cancel, read more, a number row, accept,
 * decline) back through the Listeners callbacks, so a changed selection only appears once the
 * caller passes a new display. The layout stacks a cancel link, a title and a read-more link above
 * a scrolling card of number rows, with the accept and decline buttons below.
 */
package com.mitavik.onboarding.ui.registration.preregistration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mitavik.core.theme.AppTypography
import com.mitavik.core.theme.spacingMedium
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.core.theme.sectionSpacing
import com.mitavik.core.theme.materialTypography
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.compose.components.VerticalSpacer
import com.mitavik.onboarding.ui.registration.preregistration.components.PreRegistrationComponents

object PreRegistrationMultipleNumbersScreen {

    /**
     * Groups the callbacks that Content forwards taps to; the screen itself never handles any
     * event, it only invokes these.
     */
    data class Listeners(
        val onNumberClicked: (number: PreRegistrationNumber) -> Unit,
        val onCancelClicked: () -> Unit,
        val onReadMoreClick: () -> Unit,
        val onAcceptButtonClick: () -> Unit,
        val onDeclineButtonClick: () -> Unit
    )

    @Composable
    fun Content(
        listeners: Listeners,
        display: PreRegistrationDisplay.MultiplePhoneNumbers,
        isLoading: Boolean
    ) {
        Column(
            modifier = Modifier
                .padding(18.dp)
        ) {

            // A right-aligned piece of text is made tappable through clickable rather than being
            // drawn as a button; tapping it only calls onCancelClicked.
            Text(
                text = stringResource(R.string.general_dialog_button_cancel),
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { listeners.onCancelClicked() },
                color = currentComposeColors.foregroundPrimary,
                style = materialTypography.labelMedium,
            )

            VerticalSpacer(22.dp)

            Text(
                text = stringResource(R.string.link_b2b_account_registration_choose_phone_several_title),
                color = currentComposeColors.foregroundPrimary,
                style = AppTypography.display32,
            )

            VerticalSpacer(spacingMedium)

            PreRegistrationComponents.ReadMoreLink(
                onClick = listeners.onReadMoreClick
            )

            VerticalSpacer(sectionSpacing)

            // weight(1f) gives this column the height left over after the header, spacers and
            // buttons, so the buttons keep their place at the bottom; the inner verticalScroll
            // lets a long list scroll inside the card instead of pushing the buttons out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = currentComposeColors.backgroundSecondary)
                ) {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        // Rows are drawn in list order, and each row shows number.isSelected and
                        // passes its own PreRegistrationNumber to onNumberClicked; for example,
                        // three numbers give three rows with dividers after the first two.
                        display.numbers.forEachIndexed { index, number ->
                            PreRegistrationComponents.CheckRow(
                                modifier = Modifier.fillMaxWidth(),
                                label = number.number,
                                checked = number.isSelected,
                                onClick = { listeners.onNumberClicked(number) }
                            )
                            // Separator between rows, none after the last one
                            if (index < display.numbers.size - 1) {
                                Divider()
                            }
                        }
                    }
                }
            }

            VerticalSpacer(spacingMedium)

            // Whether the buttons are enabled follows display.isContinueEnabled, while isLoading
            // is passed straight through as visible with no further check here.
            PreRegistrationComponents.AcceptDeclineButtons(
                modifier = Modifier.fillMaxWidth(),
                onAccept = listeners.onAcceptButtonClick,
                onDecline = listeners.onDeclineButtonClick,
                enabled = display.isContinueEnabled,
                visible = isLoading
            )

            VerticalSpacer(spacingMedium)
        }
    }
}
