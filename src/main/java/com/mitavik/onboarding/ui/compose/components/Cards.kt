/*
 * Draws a tappable card with an optional tinted icon, a title above a body text, and a trailing
 * arrow icon. A Material3 Card forwards taps anywhere on it to onClick. Colors come from
 * currentComposeColors, and spacing comes from the theme and the spacer helpers.
 */
package com.mitavik.onboarding.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mitavik.core.theme.AppTypography
import com.mitavik.core.theme.titleBodySpacing
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R

/**
 * The caller's modifier goes only to the Card, so the caller sets outer size and placement; the
 * content always gets 18.dp inner padding.
 */
@Composable
fun ClickableCard(
    modifier: Modifier,
    title: String,
    body: String,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = currentComposeColors.backgroundSecondary
        )
    ) {
        Row(
            modifier = Modifier.padding(18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When iconRes is null, neither the leading icon nor its spacer is drawn, so the text
            // starts at the padding edge.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp),
                    tint = currentComposeColors.accentBrand
                )
                HorizontalSpacer()
            }
            // weight(1F) gives the text column all the width left after the icons, so long text
            // wraps instead of pushing the arrow out.
            Column(
                modifier = Modifier
                    .weight(1F)
            ) {
                Text(
                    text = title,
                    style = AppTypography.title20,
                    color = currentComposeColors.foregroundPrimary
                )
                // Passing titleBodySpacing replaces VerticalSpacer's iconTextSpacing default.
                VerticalSpacer(titleBodySpacing)
                Text(
                    text = body,
                    style = AppTypography.body16,
                    color = currentComposeColors.foregroundSecondary
                )
            }
            // The arrow comes from this module's own drawable and is drawn in every card; its
            // contentDescription reuses the title.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = title,
                modifier = Modifier
                    .size(32.dp)
            )
        }
    }
}
