/*
 * Whole activity screen state: active parking actions, bookings, history rows and the loading
 * state.
 */
package com.mitavik.activity.ui.models

import com.mitavik.core.domain.models.parking.ParkingAction

data class ActivityUiModel(
    val activeParking: List<ParkingAction>,
    val booking: List<ActivityBookingUiModel>,
    val transactions: List<ActivityTransactionUiModel>,
    val state: ActivityStateUiModel
)
