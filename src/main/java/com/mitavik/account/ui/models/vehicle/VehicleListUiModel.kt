/*
 * Holds an optional fee text and the vehicle items of a list, with custom hashCode and toString.
 */
package com.mitavik.account.ui.models.vehicle

import com.mitavik.core.domain.models.vehicle.VehicleListItem

data class VehicleListUiModel(
    val fee: String?,
    val vehiclesList: List<VehicleListItem>
) {
    override fun hashCode(): Int {
        // A null fee adds 0, so the hash is then the list hash times 31.
        return vehiclesList.hashCode() * 31 + (fee?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "VehicleListUiModel(vehiclesList=$vehiclesList, fee=$fee)"
    }
}
