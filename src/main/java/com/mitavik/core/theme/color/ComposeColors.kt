/*
 * Bundles every themed color into one value. currentComposeColors fills the brand half from
 * BrandLightColor or BrandDarkColor and the base half from BaseLightColors or BaseDarkColors.
 * Because this is a data class, two instances built from the same scheme compare equal.
 */
package com.mitavik.core.theme.color

import androidx.compose.ui.graphics.Color

/**
 * No parameter has a default, so every call must pass all of them; a new field needs a value in
 * both branches of currentComposeColors.
 */
data class ComposeColors(

    // Brand colors
    val accentBrand: Color,
    val accentBrandSecondary: Color,
    val accentParking: Color,
    val accentParkingSecondary: Color,
    val parkingAction: Color,
    val parkingActionForeground: Color,
    val timerEditForeground: Color,
    val timerStopBackground: Color,
    val timerStopForeground: Color,
    val parkingActionDivider: Color,
    val promotionalBannerForeground: Color,
    val promotionalBannerBackground: Color,
    val bottomBarForeground: Color,
    val bottomBarBadge: Color,
    val poiIcon: Color,
    val hardcodedInstructionBackground: Color,
    val hardcodedInstructionForeground: Color,
    val successGreen: Color,
    val accentAttention: Color,
    val surfaceForegroundPrimary: Color,

    // Base colors
    val accentDestructive: Color,
    val accentDestructiveSecondary: Color,
    val accentWarning: Color,
    val accentWarningSecondary: Color,
    val progressButtonLoadingIndicator: Color,
    val foregroundPrimary: Color,
    val foregroundSecondary: Color,
    val foregroundTertiary: Color,
    val foregroundQuaternary: Color,
    val accentForegroundPrimary: Color,
    val accentForegroundSecondary: Color,
    val accentForegroundTertiary: Color,
    val accentAttentionForegroundPrimary: Color,
    val systemInactive: Color,
    val systemRegular: Color,
    val systemDivider: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,
)
