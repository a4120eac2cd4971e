/*
 * Compose screen that lets the user pick private or business registration, or cancel. It holds no
 * state and makes no decisions. Each tap goes straight to a lambda in the caller-supplied
 * Listeners, so what happens next is decided outside this screen. From top to bottom it shows a
 * right-aligned cancel label, a title, then the private card and the business card.
 */
package com.mitavik.onboarding.ui.registration.preregistration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mitavik.core.theme.spacingLarge
import com.mitavik.core.theme.spacingSmall
import com.mitavik.core.theme.materialTypography
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.compose.components.ClickableCard
import com.mitavik.onboarding.ui.compose.components.VerticalSpacer

internal object PreRegistrationLandingScreen {
    @Composable
    fun Content(listeners: Listeners) {
        // The 18.dp padding wraps the whole column, so the End alignment below places the cancel
        // label inside that margin.
        Column(modifier = Modifier.padding(all = 18.dp)) {
            // A clickable Text serves as the close control instead of a Button, so it gets no
            // button styling. Tapping it calls onCloseClick.
            Text(
                text = stringResource(id = R.string.general_dialog_button_cancel),
                style = materialTypography.labelLarge,
                color = currentComposeColors.foregroundPrimary,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = listeners.onCloseClick)
            )
            // A fixed 22.dp gap, while the other gaps use theme spacing values.
            VerticalSpacer(22.dp)
            Text(
                text = stringResource(id = R.string.link_b2b_account_registration_select_type_title),
                style = materialTypography.bodyLarge,
                color = currentComposeColors.foregroundPrimary
            )
            VerticalSpacer(spacingLarge)
            // The private (b2c) card calls onPrivateClick.
            ClickableCard(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.link_b2b_account_registration_select_type_b2c_title),
                body = stringResource(id = R.string.link_b2b_account_registration_select_type_b2c_subtitle),
                iconRes = R.drawable.ic_account_profile,
                onClick = listeners.onPrivateClick
            )
            // A smaller gap between the two cards than the spacingLarge gap above them.
            VerticalSpacer(spacingSmall)
            // The business (b2b) card calls onBusinessClick.
            ClickableCard(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.link_b2b_account_registration_select_type_b2b_title),
                body = stringResource(id = R.string.link_b2b_account_registration_select_type_b2b_subtitle),
                iconRes = R.drawable.ic_account_business,
                onClick = listeners.onBusinessClick
            )
        }
    }

    /**
     * As a data class, its equality compares the three lambda references.
     */
    data class Listeners(
        val onPrivateClick: () -> Unit,
        val onBusinessClick: () -> Unit,
        val onCloseClick: () -> Unit
    )
}
