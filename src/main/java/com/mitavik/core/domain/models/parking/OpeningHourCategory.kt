/*
 * Groups opening hour entries under a title and type, with type checks.
 */
package com.mitavik.core.domain.models.parking

data class OpeningHourCategory(
    val type: OpeningTimeType,
    val title: String,
    val entries: List<OpeningHour>
) {
    /**
     * False when the entry list is empty.
     */
    fun hasCurrentlyApplicableEntry() = entries.any { it.currentlyApplicable }
    fun isGeneral() = type == OpeningTimeType.General
    fun isDriveIn() = type == OpeningTimeType.DriveIn
}
