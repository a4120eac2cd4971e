/*
 * Maps known reminder option ids to enum constants.
 */
package com.mitavik.core.domain.models.account

enum class ReminderOptionType(val optionId: Long) {
    ACTIVE_SESSION(20),
    MAX_PARK_TIME_1ST(22),
    MAX_PARK_TIME_2ND(155),
    NIGHT_TIME(25);

    companion object {
        /**
         * Gives null for a null or unknown id, e.g. 22 gives MAX_PARK_TIME_1ST.
         */
        fun findByOptionId(optionId: Long?): ReminderOptionType? = values().firstOrNull { it.optionId == optionId }
    }
}
