package com.mitavik.core.domain.usecases.feature

/**
 * This enum contains the list of the squads we have in the project.
 */
enum class Squad {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    APP_PLATFORM,
    PARKING,
    B2C,
    B2B,
    OFFSTREET,
    GENERAL,
    ATEAM
}
