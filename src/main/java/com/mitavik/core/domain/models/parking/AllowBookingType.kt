/*
 * Lists booking allowance levels; fromLabel matches exact labels and falls back to None, null
 * included.
 */
package com.mitavik.core.domain.models.parking

enum class AllowBookingType(val label: String) {
    None("None"),
    Optional("Optional"),
    Required("Required");

    companion object {
        fun fromLabel(label: String?) = entries.firstOrNull { it.label == label } ?: None
    }
}
