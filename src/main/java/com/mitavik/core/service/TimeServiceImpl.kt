/*
 * Supplies wall-clock time in epoch milliseconds to the TimeService users.
 */
package com.mitavik.core.service

import com.mitavik.core.domain.service.TimeService

class TimeServiceImpl : TimeService {
    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
