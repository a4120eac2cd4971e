package com.mitavik.onboarding.ui.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.mitavik.core.theme.iconTextSpacing

/**
 * Height from the theme's iconTextSpacing unless the caller gives one.
 */
@Composable
fun VerticalSpacer(height: Dp = iconTextSpacing) = Spacer(Modifier.height(height))

/**
 * Width is supplied by the caller, for example titleBodySpacing; the theme's iconTextSpacing
 * otherwise.
 */
@Composable
fun HorizontalSpacer(width: Dp = iconTextSpacing) = Spacer(Modifier.width(width))
