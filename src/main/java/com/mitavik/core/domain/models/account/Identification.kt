/*
 * Holds an identification record of identity type, number, user and vehicle ids and status, all
 * private and nullable, compared and hashed by value.
 */
package com.mitavik.core.domain.models.account

class Identification {
    private var identityType: IdentityType? = null
    private var number: String? = null
    private var userId: Int? = null
    private var vehicleId: Int? = null
    private var identificationStatus: IdentificationStatus? = null

    /**
     * Checks the five fields in declaration order and returns on the first mismatch; the status
     * comparison is the final result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Identification) {
            return false
        }

        if (identityType != other.identityType) return false
        if (number != other.number) return false
        if (userId != other.userId) return false
        if (vehicleId != other.vehicleId) return false
        return identificationStatus == other.identificationStatus
    }

    /**
     * Uses the same five fields as equals with 0 for null, so instances whose fields are all null
     * are equal and share hash 0.
     */
    override fun hashCode(): Int {
        var result = identityType?.hashCode() ?: 0
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (identificationStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("Identification(" +
            "identityType=$identityType, " +
            "number=$number, " +
            "userId=$userId, " +
            "vehicleId=$vehicleId, " +
            "identificationStatus=$identificationStatus" +
            ")")
    }
}
