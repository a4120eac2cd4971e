/*
 * Fetches the bookings on one activity page, passing the page number straight to the repository.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.ActivityRepository

class GetBookingListUseCase(
    private val activityRepository: ActivityRepository
) {
    fun getBookings(currentPage: Int) = activityRepository.getActivityBookings(currentPage)
}
