package com.mitavik.parking.ui.booking.overview

import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.booking.Booking
import java.util.Calendar

/**
 * One-off events from the overview screen to its Activity. The failure events take an optional
 * Exception that defaults to null when no cause is given. As data classes, events with equal
 * fields are equal.
 */
sealed class AlvaNoEvent {

    /**
     * in case we want to close the Activity
     */
    object Close : AlvaNoEvent()

    /**
     * in case we retrieve banks successfully
     */
    data class ShowBanks(
        val booking: Booking,
        val banks: List<Bank>
    ) : AlvaNoEvent()

    /**
     * in case we encounter an error while trying to retrieve banks
     */
    data class RetrieveBanksFailed(val error: Exception? = null) : AlvaNoEvent()

    /**
     * in case we want to modify the selected vehicle
     */
    data class ModifySelectedVehicle(val canSkip: Boolean) : AlvaNoEvent()

    /**
     * in case we want to modify the enter date
     */
    data class ModifyEnterDate(
        val minimumDate: Calendar?,
        val maximumDate: Calendar?
    ) : AlvaNoEvent()

    /**
     * in case we want to modify the leave date
     */
    data class ModifyLeaveDate(
        val minimumDate: Calendar?,
        val maximumDate: Calendar?
    ) : AlvaNoEvent()

    /**
     * in case the user failed to confirm his booking
     */
    data class ConfirmBookingFailed(val error: Exception? = null) : AlvaNoEvent()

    /**
     * in case the user failed to check availability
     */
    data class CheckAvailabilityFailed(val error: Exception? = null) : AlvaNoEvent()
}
