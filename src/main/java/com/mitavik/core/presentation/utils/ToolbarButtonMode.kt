/*
 * Selects which navigation buttons setupToolbar shows and what each one calls.
 */
package com.mitavik.core.presentation.utils

enum class ToolbarButtonMode {
    NONE,
    BACK,
    CLOSE,
    BACK_AND_CLOSE
}
