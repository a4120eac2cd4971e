/*
 * Entry mode holding an optional start date, null when none is given.
 */
package com.mitavik.parking.ui.model.booking

import java.util.Date

data class InAppButtonExitForEarlyAccessUiModel(
    val startDate: Date? = null
) : BookingEntryModeUiModel()
