package com.mitavik.onboarding.ui.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.mitavik.core.theme.iconTextSpacing

/**
 * Fixed height from the theme's iconTextSpacing; it takes no argument.
 */
@Composable
fun VerticalSpacer() = Spacer(Modifier.height(iconTextSpacing))

/**
 * Width is supplied by the caller, for example titleBodySpacing.
 */
@Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))
