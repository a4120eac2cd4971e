/*
 * Forwards to the airport results screen without showing anything of its own. createIntent stores
 * the area as a parcelable and the start and end Calendars as extras. onCreate copies every extra
 * of its own intent onto a new intent for TeldaRexResultActivity, then finishes, so this screen
 * leaves the back stack at once.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import java.util.Calendar

/**
 * Goes on from the chosen area and dates to the airport results, which retrieve the area's zones
 * themselves.
 */
class TeldaRexStartingLocationsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // putExtras(intent) copies all extras unchanged, so the keys written in createIntent reach
        // the results screen under the same names.
        startActivity(Intent(this, TeldaRexResultActivity::class.java).putExtras(intent))
        finish()
    }

    companion object {
        fun createIntent(from: Context, selectedArea: BookingArea, start: Calendar, end: Calendar): Intent =
            Intent(from, TeldaRexStartingLocationsActivity::class.java)
                .putExtra("bookingReservationResultArea", BookingAreaParcelable.toParcelable(selectedArea))
                .putExtra("bookingReservationResultStartDate", start)
                .putExtra("bookingReservationResultEndDate", end)
    }
}
