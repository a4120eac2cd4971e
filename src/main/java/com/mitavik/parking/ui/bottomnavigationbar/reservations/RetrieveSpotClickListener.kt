/*
 * Handles the retrieve click by reading the area and dates from the activity's view model. If any
 * of them is null, the click does nothing. Otherwise it launches zone retrieval and sets the
 * loading flag to true before it and false after it.
 */
package com.mitavik.parking.ui.bottomnavigationbar.reservations

import android.view.View
import kotlinx.coroutines.launch

internal class RetrieveSpotClickListener(
    private val reservationActivity: ReservationActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(reservationActivity.viewModel) {
            val poi = selectedArea
            val start = startDate
            val end = endDate

            if (poi != null && start != null && end != null) {
                launch {
                    loadingLiveData.value = true
                    retrieveBookableZones(poi, start, end)
                    loadingLiveData.value = false
                }
            }
        }
    }
}
