/*
 * Draws a rounded, theme-colored Material button that cannot be clicked while disabled or loading.
 * While loading, its label stays in the layout but is hidden, and a spinner is drawn in its place.
 */
package com.mitavik.onboarding.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.mitavik.core.theme.AppTypography
import com.mitavik.core.theme.color.currentComposeColors

@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        val onCTAClick: () -> Unit = {
            onClick()
        }

        Button(
            onClick = onCTAClick,
            modifier = modifier,
            enabled = isEnabled && !isLoading,
            shape = RoundedCornerShape(5),
            colors = ButtonDefaults.buttonColors(
                containerColor = currentComposeColors.accentBrand,
                contentColor = currentComposeColors.surfaceForegroundPrimary,
                disabledContainerColor = currentComposeColors.systemInactive,
                disabledContentColor = currentComposeColors.surfaceForegroundPrimary,
            ),
            contentPadding = ButtonDefaults.ContentPadding,
        ) {
            // Stacks the label and spinner at the same centered spot, so the spinner sits where
            // the label was.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier.alpha(if (isLoading) 0f else 1f),
                    text = text,
                    style = AppTypography.body16SemiBold,
                )
                // Composed only while loading: a hidden indicator would still animate on every frame.
                if (isLoading) CircularProgressIndicator(
                    modifier = Modifier
                        .alpha(if (isLoading) 1f else 0f)
                        .size(32.dp),
                    color = currentComposeColors.accentBrand,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}
