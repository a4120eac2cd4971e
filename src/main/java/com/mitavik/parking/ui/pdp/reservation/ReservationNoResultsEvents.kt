/*
 * Two one-shot outcomes of the no-results screen: reopen date selection with the current choice,
 * or change location.
 */
package com.mitavik.parking.ui.pdp.reservation

import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection

internal sealed class ReservationNoResultsEvents {
    data class ShowChangeDates(val selectedDate: ReservationDateTimeSelection?) :
        ReservationNoResultsEvents()

    object ShowChangeLocation : ReservationNoResultsEvents()
}
