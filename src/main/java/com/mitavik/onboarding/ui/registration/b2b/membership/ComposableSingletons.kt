/*
 * Two fixed pieces of row content, typed to run inside a RowScope such as a button body: one shows
 * an information icon followed by a "see more" caption, and the other shows the retry label.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mitavik.core.theme.AppTypography
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.core.theme.horizontalPadding
import com.mitavik.onboarding.R

/**
 * The icon has an empty content description, so screen readers take the meaning from the caption
 * text beside it; both the icon and the caption use the primary foreground color.
 */
internal val seeMoreLambda: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_information_icon),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = currentComposeColors.foregroundPrimary
    )
    Text(
        text = stringResource(id = R.string.general_switch_membership_see_more),
        modifier = Modifier.padding(start = horizontalPadding),
        color = currentComposeColors.foregroundPrimary,
        style = AppTypography.caption14
    )
}

/**
 * This holds only the localized retry text, so the surrounding button supplies its own colors and
 * padding.
 */
internal val retryButtonLambda: @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.general_retry_button))
}
