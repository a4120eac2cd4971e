/*
 * Holds one zone's parking-notes display data; only customerNote can be reassigned.
 */
package com.mitavik.core.presentation.models.parking

import androidx.annotation.DrawableRes

data class ParkingNotesUiModel(
    val id: Long?,
    val zoneName: String,
    @DrawableRes val icon: Int,
    val zoneCode: String,
    var customerNote: String?,
    val notes: List<String>,
)
