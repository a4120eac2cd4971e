/*
 * Day-mode counterpart of BrandDarkColor with the same property names, which currentComposeColors
 * reads when night mode is not on.
 */
package com.mitavik.core.theme.color

import androidx.compose.ui.graphics.Color

internal object BrandLightColor {
    /**
     * As in the dark palette, this literal is repeated in timerEditForeground,
     * timerStopBackground, bottomBarForeground and poiIcon.
     */
    val accentBrand = Color(0xFF872878)
    /**
     * Several entries, this one included, have the same value as in BrandDarkColor, so they look
     * alike in both schemes.
     */
    val accentBrandSecondary = Color(0xFFFF52A3)

    val accentParking = Color(0xFF2571A2)
    val accentParkingSecondary = Color(0xFFE9F5FC)

    val parkingAction = Color(0xFFFFB0D5)
    val parkingActionForeground = Color(0xFF000000)

    val timerEditForeground = Color(0xFF872878)
    val timerStopBackground = Color(0xFF872878)
    val timerStopForeground = Color(0xFFFFFFFF)

    val parkingActionDivider = Color(0xFFFF8DCA)

    val promotionalBannerForeground = Color(0xFFFF52A3)
    val promotionalBannerBackground = Color(0xFFFFE9F3)

    val bottomBarForeground = Color(0xFF872878)
    val bottomBarBadge = Color(0xFFFF52A3)

    val poiIcon = Color(0xFF872878)

    val hardcodedInstructionBackground = Color(0xFFFF52A3)
    val hardcodedInstructionForeground = Color(0xFFFFFFFF)

    val successGreen = Color(0xFF10B461)

    val accentAttention = Color(0xFFF8D205)

    val surfaceForegroundPrimary = Color(0xFFFFFFFF)
}
