/*
 * Holds composable lambdas for the pre-registration components. One draws the info icon, tinted
 * with the brand accent colour. A private lambda lays out the shared components with placeholder
 * numbers and empty callbacks, so they can all be seen together.
 */
package com.mitavik.onboarding.ui.registration.preregistration.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R

/**
 * The String argument is never read, so every call draws the same drawable with the same tint.
 */
val `infoIconLambda`: @Composable (String) -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = "",
        tint = currentComposeColors.accentBrand
    )
}

// Sample content showing the components with placeholder data.
private val preRegistrationComponentsPreview: @Composable () -> Unit = {
    Column {
        PreRegistrationComponents.ReadMoreLink {}
        // Two options with the same number that differ only in isSelected, so the selected and
        // unselected looks appear side by side.
        PreRegistrationComponents.phoneNumberOption(number = "12345678", isSelected = true, onClick = {})
        PreRegistrationComponents.phoneNumberOption(number = "12345678", isSelected = false, onClick = {})
        // Uses the multi-number, non-B2B settings, with isSingleMode and isB2BFlow both false.
        PreRegistrationComponents.acceptDeclineButtons(
            modifier = Modifier.fillMaxWidth(),
            onAcceptButtonClick = {},
            onDeclineButtonClick = {},
            isSingleMode = false,
            isB2BFlow = false
        )
        PreRegistrationComponents.actionButton(onClick = {})
    }
}
