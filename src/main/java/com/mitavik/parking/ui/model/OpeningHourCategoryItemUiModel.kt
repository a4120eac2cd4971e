/*
 * An opening hour row whose two visibility flags follow the mutable visibility field, so
 * reassigning that field updates both flags.
 */
package com.mitavik.parking.ui.model

internal data class OpeningHourCategoryItemUiModel(
    val label: String,
    val time: String,
    var visibility: OpeningHourItemVisibility
) {
    val isDividerVisible get() = visibility.isDividerVisible

    val isVisible get() = visibility.isVisible
}
