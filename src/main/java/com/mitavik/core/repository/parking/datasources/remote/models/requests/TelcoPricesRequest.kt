/*
 * Request for telco prices in a zone for one vehicle. equals, hashCode and toString are written by
 * hand so that they also cover timeBlockUnit, which is declared in the body.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

class TelcoPricesRequest(
    val internalZoneCode: String,
    val timeBlockQuantity: String?,
    val vehicleVrn: String
) {
    /**
     * Fixed to "minutes" and not a constructor parameter. Gson still serializes it, because it has
     * a backing field.
     */
    val timeBlockUnit = "minutes"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelcoPricesRequest) return false

        if (internalZoneCode != other.internalZoneCode) return false
        if (timeBlockUnit != other.timeBlockUnit) return false
        if (timeBlockQuantity != other.timeBlockQuantity) return false
        return vehicleVrn == other.vehicleVrn
    }

    override fun hashCode(): Int {
        var result = internalZoneCode.hashCode()
        result = 31 * result + timeBlockUnit.hashCode()
        // A null timeBlockQuantity hashes to 0 through Kotlin's Any?.hashCode(), so this step does
        // not throw.
        result = 31 * result + timeBlockQuantity.hashCode()
        result = 31 * result + vehicleVrn.hashCode()
        return result
    }

    override fun toString(): String {
        return "TelcoPricesRequest(internalZoneCode=$internalZoneCode, timeBlockUnit=$timeBlockUnit, timeBlockQuantity=$timeBlockQuantity, vehicleVrn=$vehicleVrn)"
    }
}
