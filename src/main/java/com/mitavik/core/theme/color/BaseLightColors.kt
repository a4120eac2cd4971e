/*
 * Day-mode counterpart of BaseDarkColors. currentComposeColors reads it whenever the night flags
 * of uiMode are anything other than UI_MODE_NIGHT_YES, and that includes the undefined state.
 */
package com.mitavik.core.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Internal, so code outside this module reaches these values only through ComposeColors; a renamed
 * property breaks the hand-written mapping until it is renamed there too.
 */
internal object BaseLightColors {
    val accentDestructive = Color(0xFFBF2348)
    val accentDestructiveSecondary = Color(0xFFF8E9EC)

    val accentWarning = Color(0xFFFF8B33)
    val accentWarningSecondary = Color(0xFFFFF3EA)

    val progressButtonLoadingIndicator = Color(0xFF464646)

    val foregroundPrimary = Color(0xFF000000)
    val foregroundSecondary = Color(0xFF5C5C62)
    val foregroundTertiary = Color(0xFF75757A)
    val foregroundQuaternary = Color(0xFF7F7F84)

    val accentForegroundPrimary = Color(0xFFFFFFFF)
    val accentForegroundSecondary = Color(0xFF99FFFFFF)
    val accentForegroundTertiary = Color(0xFF66FFFFFF)

    val accentAttentionForegroundPrimary = Color(0xFF000000)

    val systemInactive = Color(0xFF999999)
    val systemRegular = Color(0xFFB2B2B5)
    val systemDivider = Color(0xFFE2E2E5)

    val backgroundPrimary = Color(0xFFFFFFFF)
    val backgroundSecondary = Color(0xFFF6F6F9)
}
