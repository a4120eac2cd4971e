/*
 * Builds the Inter font family from three bundled font resources, one each for Normal, Medium and
 * Bold weight. It then defines styles that use it: a standalone centered bold body style in
 * colorSecondary, and a Material 3 Typography.
 */
package com.mitavik.core.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.mitavik.core.R

// region Font Family

val interFontFamily = FontFamily(
    Font(
        resId = R.font.inter_regular,
        weight = FontWeight.Normal,
    ),
    Font(
        resId = R.font.inter_medium,
        weight = FontWeight.Medium,
    ),
    Font(
        resId = R.font.inter_bold,
        weight = FontWeight.Bold,
    ),
)

// endregion

// region Styles

val coloredBodyStyle = TextStyle(
    color = colorSecondary,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = interFontFamily,
    textAlign = TextAlign.Center,
)

/**
 * Only headlineLarge, headlineMedium and bodyMedium are set here, and every other slot keeps its
 * Material 3 default. The three set styles use Bold, Medium and Normal weights, and each has a
 * matching font resource in interFontFamily.
 */
val materialTypography = Typography(
    headlineLarge = TextStyle(
        color = Color.Unspecified,
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = interFontFamily,
    ),
    headlineMedium = TextStyle(
        color = Color.Unspecified,
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = interFontFamily,
    ),
    bodyMedium = TextStyle(
        color = Color.Unspecified,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
    ),
)

// endregion
