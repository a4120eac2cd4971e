/*
 * Converts between booking status text and enum values, and falls back to Undefined when no value
 * matches.
 */
package com.mitavik.core.domain.models.booking

enum class BookingStatus(val label: String) {
    Approved("Approved"),
    Canceled("Canceled"),
    Requested("Requested"),
    Confirmed("Confirmed"),
    CancellationRequested("CancellationRequested"),
    CancelledByProvider("CancelledByProvider"),
    Started("Started"),
    Stopped("Stopped"),
    Undefined("Undefined");

    override fun toString(): String {
        return this.label
    }

    companion object {
        /**
         * Matching ignores case, so "started" gives Started; a null or unknown label gives
         * Undefined.
         */
        fun fromLabel(label: String?): BookingStatus {
            return enumValues<BookingStatus>().firstOrNull {
                it.label.equals(label, true)
            } ?: Undefined
        }
    }
}
