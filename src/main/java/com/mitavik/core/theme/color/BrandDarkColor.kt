/*
 * Night-mode values for the brand, parking, timer, banner, bottom bar, map icon and status colors;
 * currentComposeColors copies each one into the same-named ComposeColors field.
 */
package com.mitavik.core.theme.color

import androidx.compose.ui.graphics.Color

internal object BrandDarkColor {
    /**
     * This literal is repeated in timerEditForeground, timerStopBackground, bottomBarForeground
     * and poiIcon, so changing it here leaves those four unchanged.
     */
    val accentBrand = Color(0xFFAC549B)
    val accentBrandSecondary = Color(0xFFFF52A3)

    val accentParking = Color(0xFF2571A2)
    val accentParkingSecondary = Color(0xFF0F222A)

    val parkingAction = Color(0xFF801350)
    val parkingActionForeground = Color(0xFFFFFFFF)

    val timerEditForeground = Color(0xFFAC549B)
    val timerStopBackground = Color(0xFFAC549B)
    val timerStopForeground = Color(0xFFFFFFFF)

    val parkingActionDivider = Color(0xFFFF8DCA)

    val promotionalBannerForeground = Color(0xFFFF52A3)
    val promotionalBannerBackground = Color(0xFF450424)

    val bottomBarForeground = Color(0xFFAC549B)
    val bottomBarBadge = Color(0xFFFF52A3)

    val poiIcon = Color(0xFFAC549B)

    val hardcodedInstructionBackground = Color(0xFFFF52A3)
    val hardcodedInstructionForeground = Color(0xFFFFFFFF)

    val successGreen = Color(0xFF10B461)

    val accentAttention = Color(0xFFF8D205)

    val surfaceForegroundPrimary = Color(0xFFFFFFFF)
}
