/*
 * Named Compose text styles, all in interFontFamily with an unspecified color. The color therefore
 * comes from wherever each style is applied. The styles differ only in font size and font weight.
 */
package com.mitavik.core.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Sizes are 32, 20, 16 and 14 sp. body16 and body16Medium hold identical values. display32Light
 * differs from display32 only in using Medium rather than SemiBold. Each value is an immutable
 * TextStyle, so callers adjust one with copy() instead of changing it here.
 */
object AppTypography {
    // HEADERS

    // Header/32
    val display32 = TextStyle(
        color = Color.Unspecified,
        fontSize = 32.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.SemiBold,
    )

    // Header/32
    val display32Light = TextStyle(
        color = Color.Unspecified,
        fontSize = 32.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.Medium,
    )

    // Title/20
    val title20 = TextStyle(
        color = Color.Unspecified,
        fontSize = 20.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.SemiBold,
    )

    // BODY TEXT

    // Body/16 SemiBold
    val body16SemiBold = TextStyle(
        color = Color.Unspecified,
        fontSize = 16.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.SemiBold,
    )

    // Body/16 Normal
    val body16Bold = TextStyle(
        color = Color.Unspecified,
        fontSize = 16.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.Normal,
    )

    // Body/16
    val body16 = TextStyle(
        color = Color.Unspecified,
        fontSize = 16.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.Medium,
    )

    // Body/16 Medium
    val body16Medium = TextStyle(
        color = Color.Unspecified,
        fontSize = 16.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.Medium,
    )

    // Caption/14
    val caption14 = TextStyle(
        color = Color.Unspecified,
        fontSize = 14.sp,
        fontFamily = interFontFamily,
        fontWeight = FontWeight.Medium,
    )
}
