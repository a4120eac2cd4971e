/*
 * Holds display state for one parking area; mutating its var fields changes equals and hashCode.
 */
package com.mitavik.parking.ui.model.velravio

import java.util.Date

data class VelraVioUiModel(
    val areaIcon: Int,
    val serviceCode: String,
    val areaName: String,
    var endDate: Date?,
    private var maxEndDate: Date?,
    var licensePlate: String?,
    var buttonEnabled: Boolean,
    val appName: String
)
