/*
 * Holds a vehicle pricing result: a billing profile, a list of fees and optional vehicle limits,
 * with value equality hand-written over all five fields; feeList compares element by element in
 * order, using VehiclePricingFee.equals.
 */
package com.mitavik.core.domain.models.vehicle

public class VehiclePricing(
    public val billingProfile: VehiclePricingBillingProfile,
    private val currentVehicleCount: Int,
    public val feeList: List<VehiclePricingFee>,
    public val maxVehicles: Int?,
    public val maxTemporaryVehicleLifetime: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehiclePricing) return false

        if (billingProfile != other.billingProfile) return false
        // currentVehicleCount is private, yet it is compared here and also feeds hashCode and
        // toString, so two pricings that differ only in it are unequal.
        if (currentVehicleCount != other.currentVehicleCount) return false
        if (feeList != other.feeList) return false
        if (maxVehicles != other.maxVehicles) return false
        if (maxTemporaryVehicleLifetime != other.maxTemporaryVehicleLifetime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = billingProfile.hashCode()
        result = 31 * result + currentVehicleCount
        result = 31 * result + feeList.hashCode()
        // Nullable limits hash through Kotlin's null-safe hashCode, which gives 0 for null: with
        // maxVehicles null this step only multiplies the running result by 31.
        result = 31 * result + maxVehicles.hashCode()
        result = 31 * result + maxTemporaryVehicleLifetime.hashCode()
        return result
    }

    override fun toString(): String {
        return "VehiclePricing(" +
            "billingProfile=$billingProfile, " +
            "currentVehicleCount=$currentVehicleCount, " +
            "feeList=$feeList, " +
            "maxVehicles=$maxVehicles, " +
            "maxTemporaryVehicleLifetime=$maxTemporaryVehicleLifetime" +
            ")"
    }
}
