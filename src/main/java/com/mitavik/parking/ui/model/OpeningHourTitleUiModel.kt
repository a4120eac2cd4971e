/*
 * Category heading text with a flag that says whether to show it.
 */
package com.mitavik.parking.ui.model

internal data class OpeningHourTitleUiModel(
    val label: String,
    val isVisible: Boolean
)
