/*
 * Supplies the current time in milliseconds behind an interface, so implementations can be
 * swapped.
 */
package com.mitavik.core.domain.service

interface TimeService {
    fun getCurrentTimeMillis(): Long
}
