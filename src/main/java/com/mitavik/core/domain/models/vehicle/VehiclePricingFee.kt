/*
 * Holds one named fee with its display text and an optional raw amount, compared by value.
 */
package com.mitavik.core.domain.models.vehicle

public class VehiclePricingFee(
    public val formattedAmount: String,
    public val name: String,
    public val amount: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehiclePricingFee) return false

        if (formattedAmount != other.formattedAmount) return false
        if (name != other.name) return false
        // amount is compared as text, so "5.00" and "5.0" differ even if they denote the same sum;
        // a null amount equals only another null.
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formattedAmount.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "VehiclePricingFee(" +
            "formattedAmount=$formattedAmount, " +
            "name=$name, " +
            "amount=$amount" +
            ")"
    }
}
