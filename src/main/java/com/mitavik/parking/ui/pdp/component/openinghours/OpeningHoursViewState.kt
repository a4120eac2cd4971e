/*
 * Holds the opening hour sections, their collapse state and whether the toggle action is offered.
 */
package com.mitavik.parking.ui.pdp.component.openinghours

import com.mitavik.parking.ui.model.OpeningHourSectionUiModel

internal data class OpeningHoursViewState(
    val openingHours: List<OpeningHourSectionUiModel>,
    val isCollapsed: Boolean,
    val showExpandCollapseAction: Boolean
)
