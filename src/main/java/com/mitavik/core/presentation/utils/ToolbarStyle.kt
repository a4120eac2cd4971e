/*
 * Chooses the toolbar color scheme; setupToolbar recolors only for ACCENT_PARKING.
 */
package com.mitavik.core.presentation.utils

enum class ToolbarStyle {
    DEFAULT,
    ACCENT_PARKING
}
