/*
 * Each constant becomes one row of the custom views list, in declaration order.
 */
package com.mitavik.core.presentation.screens.designsystem

enum class CustomViewUiModel {
    BANNER
}
