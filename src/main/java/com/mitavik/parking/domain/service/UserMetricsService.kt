/*
 * Abstraction the domain layer calls to schedule a background user-metrics sync.
 */
package com.mitavik.parking.domain.service

interface UserMetricsService {
    fun scheduleUserMetricsSync()
}
