/*
 * Either an available time in milliseconds, or the Unknown singleton.
 */
package com.mitavik.core.domain.models.time

sealed class CurrentTimeMillisStatus {
    data class Available(val currentTimeMillis: Long) : CurrentTimeMillisStatus()
    object Unknown : CurrentTimeMillisStatus()
}
