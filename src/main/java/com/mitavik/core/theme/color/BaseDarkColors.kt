/*
 * Fixed night-mode values for the destructive, warning, foreground, system and background roles,
 * which currentComposeColors copies into the same-named ComposeColors fields when the night flag
 * is set.
 */
package com.mitavik.core.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Each property needs a same-named twin in BaseLightColors and a matching ComposeColors parameter,
 * because the mapping in currentComposeColors is written out by hand.
 */
internal object BaseDarkColors {
    val accentDestructive = Color(0xFFD42750)
    val accentDestructiveSecondary = Color(0xFF3F0C18)

    val accentWarning = Color(0xFFFF6E00)
    val accentWarningSecondary = Color(0xFF4D2100)

    val progressButtonLoadingIndicator = Color(0xFF999999)

    val foregroundPrimary = Color(0xFFFFFFFF)
    val foregroundSecondary = Color(0xFFC5C5CD)
    val foregroundTertiary = Color(0xFFAAAAB0)
    val foregroundQuaternary = Color(0xFF9E9EA4)

    val accentForegroundPrimary = Color(0xFF000000)
    val accentForegroundSecondary = Color(0xFF99000000)
    val accentForegroundTertiary = Color(0xFF66000000)

    /**
     * This entry has the same value as its counterpart in BaseLightColors.
     */
    val accentAttentionForegroundPrimary = Color(0xFF000000)

    val systemInactive = Color(0xFF757575)
    val systemRegular = Color(0xFF595959)
    val systemDivider = Color(0xFF282829)

    val backgroundPrimary = Color(0xFF121212)
    val backgroundSecondary = Color(0xFF1F1F1F)
}
