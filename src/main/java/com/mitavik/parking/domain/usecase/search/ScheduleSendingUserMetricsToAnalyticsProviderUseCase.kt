/*
 * Schedules a background user-metrics sync by delegating directly to the user metrics service.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.parking.domain.service.UserMetricsService

class ScheduleSendingUserMetricsToAnalyticsProviderUseCase(
    private val userMetricsService: UserMetricsService,
) {
    fun execute() {
        userMetricsService.scheduleUserMetricsSync()
    }
}
