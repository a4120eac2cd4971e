/*
 * Describes an identification access medium by type, status, display texts and an optional cost,
 * with value equality and a readable toString.
 */
package com.mitavik.core.domain.models.account

/**
 * Every property defaults to null, so IdentificationAccessMedia() builds an empty instance.
 */
class IdentificationAccessMedia(
    val identityType: IdentityType? = null,
    val identityStatus: IdentityStatus? = null,
    val identityName: String? = null,
    val identityDescription: String? = null,
    val identityNote: String? = null,
    val cost: Cost? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdentificationAccessMedia) {
            return false
        }

        // cost is compared through Cost's own equals, so equality here depends on how that type
        // defines it.
        if (identityType != other.identityType) return false
        if (identityStatus != other.identityStatus) return false
        if (identityName != other.identityName) return false
        if (identityDescription != other.identityDescription) return false
        if (identityNote != other.identityNote) return false
        if (cost != other.cost) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, in order, with 0 for null; two default-built
        // instances are equal and both hash to 0.
        var result = identityType?.hashCode() ?: 0
        result = 31 * result + (identityStatus?.hashCode() ?: 0)
        result = 31 * result + (identityName?.hashCode() ?: 0)
        result = 31 * result + (identityDescription?.hashCode() ?: 0)
        result = 31 * result + (identityNote?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the nested cost through its own toString.
     */
    override fun toString(): String {
        return ("IdentificationAccessMedia(" +
            "identityType=$identityType, " +
            "identityStatus=$identityStatus, " +
            "identityName=$identityName, " +
            "identityDescription=$identityDescription, " +
            "identityNote=$identityNote, " +
            "cost=$cost" +
            ")")
    }
}
