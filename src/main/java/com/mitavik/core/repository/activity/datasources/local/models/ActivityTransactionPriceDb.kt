/*
 * Stored price of a transaction, as a plain class that writes by hand the equality, hash and text
 * a data class would build from both fields.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep

@Keep
class ActivityTransactionPriceDb(
    val formattedAmount: String?,
    val isVatIncluded: Boolean?
) {

    constructor(): this(null, null)

    /**
     * Two prices are equal only when formattedAmount and isVatIncluded both match, with null
     * matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityTransactionPriceDb) return false

        if (formattedAmount != other.formattedAmount) return false
        if (isVatIncluded != other.isVatIncluded) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two null fields give 31*0+0 = 0.
        var result = formattedAmount?.hashCode() ?: 0
        result = 31 * result + (isVatIncluded?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivityTransactionPriceDb(formattedAmount=$formattedAmount, isVatIncluded=$isVatIncluded)"
    }
}
