/*
 * Gives composable code the color set for the current day or night mode. Reading
 * currentComposeColors looks up the Android Configuration from the composition, reduces its uiMode
 * to a ColorScheme, and builds a ComposeColors whose brand half comes from BrandLightColor or
 * BrandDarkColor and whose base half comes from BaseLightColors or BaseDarkColors. Because it
 * reads a CompositionLocal, it can only be read during composition, and readers recompose to pick
 * up the other set when a new configuration is provided. JvmName sets the Java-facing class to
 * ComposeColorsKt rather than the ComposeColorsKtKt this file name would otherwise give.
 */
@file:JvmName("ComposeColorsKt")

package com.mitavik.core.theme.color

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The annotation targets the getter because a property cannot itself be composable. Nothing is
 * remembered, so each read constructs a new ComposeColors, though one built from the same scheme
 * equals the previous one.
 */
@get:Composable
val currentComposeColors: ComposeColors
    get() {
        // Read from LocalConfiguration so that Compose tracks the read and it follows whatever
        // configuration the composition provides.
        val configuration = LocalConfiguration.current
        // uiMode packs the device type and the night flags into one int, and the mask keeps only
        // the night flags. For example, UI_MODE_TYPE_NORMAL or'd with UI_MODE_NIGHT_YES masks down
        // to UI_MODE_NIGHT_YES and gives Dark. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // land on Light, so an unknown mode shows the day palette.
        val currentColorScheme = when (configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> ColorScheme.Dark
            else -> ColorScheme.Light
        }
        // Used as an expression over the sealed ColorScheme, this when must be exhaustive, so a
        // new scheme object fails to compile here until it gets its own branch.
        return when (currentColorScheme) {
            // Named arguments tie each value to its field in any order, and all 38 parameters must
            // be passed. The compiler cannot tell a light object from a dark one, so every line in
            // this branch must name a Light object.
            ColorScheme.Light -> ComposeColors(
                accentBrand = BrandLightColor.accentBrand,
                accentBrandSecondary = BrandLightColor.accentBrandSecondary,
                accentParking = BrandLightColor.accentParking,
                accentParkingSecondary = BrandLightColor.accentParkingSecondary,
                parkingAction = BrandLightColor.parkingAction,
                parkingActionForeground = BrandLightColor.parkingActionForeground,
                timerEditForeground = BrandLightColor.timerEditForeground,
                timerStopBackground = BrandLightColor.timerStopBackground,
                timerStopForeground = BrandLightColor.timerStopForeground,
                parkingActionDivider = BrandLightColor.parkingActionDivider,
                promotionalBannerForeground = BrandLightColor.promotionalBannerForeground,
                promotionalBannerBackground = BrandLightColor.promotionalBannerBackground,
                bottomBarForeground = BrandLightColor.bottomBarForeground,
                bottomBarBadge = BrandLightColor.bottomBarBadge,
                poiIcon = BrandLightColor.poiIcon,
                hardcodedInstructionBackground = BrandLightColor.hardcodedInstructionBackground,
                hardcodedInstructionForeground = BrandLightColor.hardcodedInstructionForeground,
                successGreen = BrandLightColor.successGreen,
                accentAttention = BrandLightColor.accentAttention,
                surfaceForegroundPrimary = BrandLightColor.surfaceForegroundPrimary,
                accentDestructive = BaseLightColors.accentDestructive,
                accentDestructiveSecondary = BaseLightColors.accentDestructiveSecondary,
                accentWarning = BaseLightColors.accentWarning,
                accentWarningSecondary = BaseLightColors.accentWarningSecondary,
                progressButtonLoadingIndicator = BaseLightColors.progressButtonLoadingIndicator,
                foregroundPrimary = BaseLightColors.foregroundPrimary,
                foregroundSecondary = BaseLightColors.foregroundSecondary,
                foregroundTertiary = BaseLightColors.foregroundTertiary,
                foregroundQuaternary = BaseLightColors.foregroundQuaternary,
                accentForegroundPrimary = BaseLightColors.accentForegroundPrimary,
                accentForegroundSecondary = BaseLightColors.accentForegroundSecondary,
                accentForegroundTertiary = BaseLightColors.accentForegroundTertiary,
                accentAttentionForegroundPrimary = BaseLightColors.accentAttentionForegroundPrimary,
                systemInactive = BaseLightColors.systemInactive,
                systemRegular = BaseLightColors.systemRegular,
                systemDivider = BaseLightColors.systemDivider,
                backgroundPrimary = BaseLightColors.backgroundPrimary,
                backgroundSecondary = BaseLightColors.backgroundSecondary
            )
            // Mirrors the Light branch field for field using the Dark objects. When a color is
            // added or renamed, this branch, the Light branch, ComposeColors and both palette
            // objects of each kind must all change together.
            ColorScheme.Dark -> ComposeColors(
                accentBrand = BrandDarkColor.accentBrand,
                accentBrandSecondary = BrandDarkColor.accentBrandSecondary,
                accentParking = BrandDarkColor.accentParking,
                accentParkingSecondary = BrandDarkColor.accentParkingSecondary,
                parkingAction = BrandDarkColor.parkingAction,
                parkingActionForeground = BrandDarkColor.parkingActionForeground,
                timerEditForeground = BrandDarkColor.timerEditForeground,
                timerStopBackground = BrandDarkColor.timerStopBackground,
                timerStopForeground = BrandDarkColor.timerStopForeground,
                parkingActionDivider = BrandDarkColor.parkingActionDivider,
                promotionalBannerForeground = BrandDarkColor.promotionalBannerForeground,
                promotionalBannerBackground = BrandDarkColor.promotionalBannerBackground,
                bottomBarForeground = BrandDarkColor.bottomBarForeground,
                bottomBarBadge = BrandDarkColor.bottomBarBadge,
                poiIcon = BrandDarkColor.poiIcon,
                hardcodedInstructionBackground = BrandDarkColor.hardcodedInstructionBackground,
                hardcodedInstructionForeground = BrandDarkColor.hardcodedInstructionForeground,
                successGreen = BrandDarkColor.successGreen,
                accentAttention = BrandDarkColor.accentAttention,
                surfaceForegroundPrimary = BrandDarkColor.surfaceForegroundPrimary,
                accentDestructive = BaseDarkColors.accentDestructive,
                accentDestructiveSecondary = BaseDarkColors.accentDestructiveSecondary,
                accentWarning = BaseDarkColors.accentWarning,
                accentWarningSecondary = BaseDarkColors.accentWarningSecondary,
                progressButtonLoadingIndicator = BaseDarkColors.progressButtonLoadingIndicator,
                foregroundPrimary = BaseDarkColors.foregroundPrimary,
                foregroundSecondary = BaseDarkColors.foregroundSecondary,
                foregroundTertiary = BaseDarkColors.foregroundTertiary,
                foregroundQuaternary = BaseDarkColors.foregroundQuaternary,
                accentForegroundPrimary = BaseDarkColors.accentForegroundPrimary,
                accentForegroundSecondary = BaseDarkColors.accentForegroundSecondary,
                accentForegroundTertiary = BaseDarkColors.accentForegroundTertiary,
                accentAttentionForegroundPrimary = BaseDarkColors.accentAttentionForegroundPrimary,
                systemInactive = BaseDarkColors.systemInactive,
                systemRegular = BaseDarkColors.systemRegular,
                systemDivider = BaseDarkColors.systemDivider,
                backgroundPrimary = BaseDarkColors.backgroundPrimary,
                backgroundSecondary = BaseDarkColors.backgroundSecondary
            )
        }
    }
