/*
 * A callable that asks the activity's reservation view model to reload the areas.
 */
package com.mitavik.parking.ui.booking.reservation.airport

internal class RetrieveAreasCallback(
    private val activity: TeldaRexActivity
) : () -> Unit {
    override fun invoke() {
        activity.getReservationViewModel().retrieveAreas()
    }
}
