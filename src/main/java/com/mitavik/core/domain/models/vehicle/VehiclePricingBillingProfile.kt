/*
 * Holds optional name, phone and postal address fields for billing, with every field defaulting to
 * null and value equality hand-written over all eight.
 */
package com.mitavik.core.domain.models.vehicle

public class VehiclePricingBillingProfile(
    public val firstName: String? = null,
    public val lastName: String? = null,
    public var mobile: String? = null,
    public val addressLine1: String? = null,
    public val addressNumber: String? = null,
    public val zipCode: String? = null,
    public val city: String? = null,
    public val country: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehiclePricingBillingProfile) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        // mobile is the only var in this class, so changing it after the object is stored as a
        // HashMap key or HashSet element changes its hashCode and the lookup no longer finds it;
        // the hash of a VehiclePricing holding this profile moves with it.
        if (mobile != other.mobile) return false
        if (addressLine1 != other.addressLine1) return false
        if (addressNumber != other.addressNumber) return false
        if (zipCode != other.zipCode) return false
        if (city != other.city) return false
        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes to 0, so an all-default profile stays 0 at every step: 31 * 0 + 0
        // is 0.
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + mobile.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + addressNumber.hashCode()
        result = 31 * result + zipCode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    override fun toString(): String {
        return "VehiclePricingBillingProfile(" +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "mobile=$mobile, " +
            "addressLine1=$addressLine1, " +
            "addressNumber=$addressNumber, " +
            "zipCode=$zipCode, " +
            "city=$city, " +
            "country=$country" +
            ")"
    }
}
