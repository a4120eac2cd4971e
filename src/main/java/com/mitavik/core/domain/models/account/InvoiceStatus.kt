/*
 * Maps invoice status text to constants with codes; unrecognised text becomes UNKNOWN.
 */
package com.mitavik.core.domain.models.account

/**
 * Class encapsulating InvoiceStatus.
 */
enum class InvoiceStatus(val code: Int, val value: String) {
    SUCCESSFUL(0, "Success"),
    REJECTED(1, "Rejected"),
    IN_PROCESS(1, "InProcess"),
    NEW(1, "New"),
    UNKNOWN(-1, "Unknown");

    companion object {
        /**
         * Null or empty text returns UNKNOWN before the search. Matching is exact and
         * case-sensitive: "Success" gives SUCCESSFUL, but "success" gives UNKNOWN.
         */
        fun fromValue(value: String?): InvoiceStatus {
            if (value.isNullOrEmpty()) {
                return UNKNOWN
            }
            InvoiceStatus.values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }
    }
}
