package com.mitavik.core.domain.models.parking

/**
 * Defaults give empty categories and info lines.
 */
data class OpeningHours(
    val categories: List<OpeningHourCategory> = emptyList(),
    val infoLines: List<String> = emptyList()
) {
    /**
     * any() without a predicate is true only when infoLines is non-empty.
     */
    fun hasInfoLines() = infoLines.any()

    // True when at least one entry over all categories is not currently applicable.
    fun hasCurrentlyApplicableHour() =
        categories.flatMap { it.entries }.any { !it.currentlyApplicable }
}
