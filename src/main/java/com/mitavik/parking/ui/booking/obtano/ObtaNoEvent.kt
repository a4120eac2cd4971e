/*
 * A closed set of one-shot instructions that ObtaNoActivity's event observer handles: open a date
 * picker, open vehicle selection, continue the reservation or go back.
 */
package com.mitavik.parking.ui.booking.obtano

import java.util.Calendar

sealed class ObtaNoEvent {
    data class ModifyEnterDate(
        val minimumDate: Calendar?,
        val maximumDate: Calendar?,
    ) : ObtaNoEvent()

    data class ModifyLeaveDate(
        val minimumDate: Calendar?,
        val maximumDate: Calendar?,
    ) : ObtaNoEvent()

    data class ModifySelectedVehicle(
        val canSkip: Boolean,
    ) : ObtaNoEvent()

    /**
     * Every field is passed unchanged to AlvaNoActivity.createIntent.
     */
    data class ContinueReservation(
        val zoneId: Int,
        val locationName: String,
        val locationType: String,
        val startCalendar: Calendar,
        val endCalendar: Calendar,
        val selectedVehicleId: Long?,
    ) : ObtaNoEvent()

    object Back : ObtaNoEvent()
}
