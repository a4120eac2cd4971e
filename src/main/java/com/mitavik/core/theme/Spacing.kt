package com.mitavik.core.theme

import androidx.compose.ui.unit.dp

// region Spacing

val spacingExtraSmall = 4.dp
val spacingSmall = 8.dp
val spacingMedium = 16.dp
val spacingLarge = 24.dp
val sectionSpacing = 32.dp

// endregion

// region Padding

val paddingDefault = 16.dp
val horizontalPadding = 16.dp
val topBarPadding = 8.dp

// endregion

// region Components

val titleBodySpacing = 4.dp
val iconTextSpacing = 8.dp
val indicatorSize = 8.dp
val indicatorCornerRadius = 4.dp

// endregion
