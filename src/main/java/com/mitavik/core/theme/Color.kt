/*
 * Theme color constants written as 32-bit ARGB literals, where the top byte is alpha. Some scheme
 * colors alias others.
 */
package com.mitavik.core.theme

import androidx.compose.ui.graphics.Color

// region Color Scheme

val colorWhite = Color(0xFFFFFFFF)
/**
 * colorSurface refers to this value, so changing it changes both colors.
 */
val colorPrimary = Color(0xFF333333)
val colorBackground = colorWhite
val colorSurface = colorPrimary
val colorSecondary = Color(0xFF872878)
val colorTertiary = Color(0xFFE8252D)
val colorError = Color(0xFFFEF9DC)
val colorSuccess = Color(0xFF121212)

// endregion

// region Others

val colorPinkLight = Color(0xFFFFB1D5)
val colorPink = Color(0xFFFF52A3)
val colorPlum = Color(0xFF650E57)
val colorPlumDark = Color(0xFF56004D)
val colorWhiteTranslucent = Color(0xCDFFFFFF)
val colorGreyLightest = Color(0xFFF2F2F2)
val colorGreyLighter = Color(0xFFEBEAEE)
val colorGreyLight = Color(0xFF999999)
val colorGrey = Color(0xFF666666)
/**
 * Alpha 0x80 is 128 of 255, about half opacity. The 0xCD and 0xE6 alphas on the translucent colors
 * give roughly 80% and 90% opacity.
 */
val colorBlackHalfTransparent = Color(0x80000000)
val colorBlackTranslucent = Color(0xE6000000)
val colorBlack = Color(0xFF000000)
val colorRedLight = Color(0xFFFCF3F3)

// endregion
