package com.mitavik.core.domain.models.parking

/** Kind of time block used by a zone. */
public enum class TimeBlockType(
    public val label: String,
) {
    /**
     * Each label equals its constant name.
     */
    Consecutive("Consecutive"),

    PreDefined("PreDefined"),

    Undefined("Undefined");

    public companion object
}
