package com.mitavik.core.domain.models.parking

/**
 * Parking tariff information: structured [entries] and informational text [infoLines].
 * Either list may be empty.
 */
public data class Tariffs(
    public val entries: List<TariffInfo> = emptyList(),
    public val infoLines: List<String> = emptyList(),
) {
    /** True when there is any tariff content to display (structured entries or informational text). */
    public fun hasContent(): Boolean = entries.isNotEmpty() || infoLines.isNotEmpty()

    /** True when at least one entry is not currently applicable. */
    public fun hasFlaggedEntry(): Boolean =
        entries.any { !it.currentlyApplicable }
}
