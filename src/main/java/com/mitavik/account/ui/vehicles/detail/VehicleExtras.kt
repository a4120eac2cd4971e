/*
 * Holds a vehicle detail screen's edit flag, id and optional pricing, with equality over all three
 * fields.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel

class VehicleExtras : Extras() {
    var editMode: Boolean = false
    var vehicleId: Long = 0
    var vehiclePricing: VehiclePricingUiModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleExtras) return false

        // Fields are checked in turn and the first mismatch returns false; pricing compares with
        // its own equals, and two nulls match.
        if (editMode != other.editMode) return false
        if (vehicleId != other.vehicleId) return false
        if (vehiclePricing != other.vehiclePricing) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the values Java's Boolean.hashCode uses, then mixes in each field with 31; a
        // null pricing adds 0.
        var result = if (editMode) 1231 else 1237
        result = 31 * result + vehicleId.hashCode()
        result = 31 * result + (vehiclePricing?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VehicleExtras(editMode=$editMode, vehicleId=$vehicleId, vehiclePricing=$vehiclePricing)"
    }
}
