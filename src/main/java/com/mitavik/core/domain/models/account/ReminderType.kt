/*
 * Enumerates reminder kinds, each with a numeric type id.
 */
package com.mitavik.core.domain.models.account

enum class ReminderType(val typeId: Int) {
    NO_VALUE(1),
    MINUTE_INTERVAL(2),
    TIME_INTERVAL(3)
}
