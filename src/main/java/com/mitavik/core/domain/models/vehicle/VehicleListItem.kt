/*
 * Defines the rows a vehicle list can show: a vehicle, a membership offer, or a banner.
 */
package com.mitavik.core.domain.models.vehicle

import com.mitavik.core.presentation.models.parking.VehicleUiModel

sealed class VehicleListItem {
    data class VehicleItem(val vehicle: VehicleUiModel) : VehicleListItem()
    data class MembershipItem(
        val fee: String?,
        val maxVehicles: Int?,
        val monthlyFee: String?
    ) : VehicleListItem()

    /**
     * Holds no data, so one shared instance serves every banner.
     */
    object BannerItem : VehicleListItem()
}
