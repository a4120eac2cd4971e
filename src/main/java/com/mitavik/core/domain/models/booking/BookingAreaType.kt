/*
 * Area types with labels. `fromLabel` matches exactly, case-sensitively, and returns `Undefined`
 * for any unrecognised label.
 */
package com.mitavik.core.domain.models.booking

enum class BookingAreaType(val label: String) {
    Airport("Airport"),
    Undefined("Undefined");

    companion object {
        fun fromLabel(label: String): BookingAreaType =
            values().firstOrNull { it.label == label } ?: Undefined
    }
}
