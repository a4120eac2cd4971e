/*
 * Holds a list of invoices with a count and a total page count, all nullable, and compares and
 * hashes instances by those three fields.
 */
package com.mitavik.core.domain.models.account

/**
 * Class encapsulating invoices entity.
 */
class Invoices {
    private val count: Int? = null
    private val invoices: List<Invoice>? = null
    private val totalPages: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Invoices) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        // List equality compares elements in order using Invoice.equals, so the same invoices in a
        // different order are not equal.
        if (this.invoices != other.invoices) {
            return false
        }
        if (this.totalPages != other.totalPages) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Any?.hashCode, so an instance with all three fields null
        // hashes to 0.
        var result = count.hashCode()
        result = 31 * result + invoices.hashCode()
        result = 31 * result + totalPages.hashCode()
        return result
    }

    override fun toString(): String {
        return "Invoices(" +
            "count=$count, " +
            "invoices=$invoices, " +
            "totalPages=$totalPages" +
            ")"
    }
}
