/*
 * Three visibility states for opening hour rows; no constant hides a row while showing its
 * divider, so a visible divider implies a visible row.
 */
package com.mitavik.parking.ui.model

internal enum class OpeningHourItemVisibility(
    val isVisible: Boolean,
    val isDividerVisible: Boolean
) {
    NotVisible(
        isVisible = false,
        isDividerVisible = false
    ),
    VisibleWithoutDivider(
        isVisible = true,
        isDividerVisible = false
    ),
    VisibleWithDivider(
        isVisible = true,
        isDividerVisible = true
    )
}
