package com.mitavik.core.repository.account

import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.exceptions.ResourceException

/**
 * Returned when no further reminder can be enabled; lastReminderTime is the time of the last one
 * allowed.
 */
class LastReminderReachedError(
    val lastReminderTime: String?,
    data: ErrorData? = null,
) : ResourceException(data, null)
