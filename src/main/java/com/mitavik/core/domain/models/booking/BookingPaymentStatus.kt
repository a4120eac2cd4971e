/*
 * Payment states whose `toString` returns the label, not the constant name.
 */
package com.mitavik.core.domain.models.booking

enum class BookingPaymentStatus(val label: String) {
    Success("Success"),
    New("New"),
    InProcess("InProcess"),
    Rejected("Rejected"),
    Undefined("Undefined");

    override fun toString(): String = label

    companion object {
        /**
         * Unlike the other `fromLabel` lookups, matching ignores case, so "success" maps to
         * `Success`. Unmatched labels fall back to `Undefined`.
         */
        fun fromLabel(label: String): BookingPaymentStatus =
            values().firstOrNull { it.label.equals(label, true) } ?: Undefined
    }
}
