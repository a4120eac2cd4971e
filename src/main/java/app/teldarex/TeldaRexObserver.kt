/*
 * Routes events given to a lifecycle Observer into a TeldaRexActivity, with the index choosing
 * which event stream is handled. Index 0 forwards picked dates to the reservation view model. Any
 * other index reacts to screen events by showing errors, opening date pickers or starting the
 * result activity. Pickers opened here report back through index 0 using request codes 1 and 2.
 */
package app.teldarex

import android.content.Intent
import androidx.lifecycle.Observer
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.utils.showErrorWithRetryOption
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexEvent
import com.mitavik.parking.ui.booking.reservation.airport.RetrieveAreasCallback
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZoneInfoParcelable

internal class TeldaRexObserver(

    private val activity: TeldaRexActivity,
    private val index: Int
) : Observer<Any> {

    override fun onChanged(event: Any) {
        when (index) {
            0 -> with(activity) {
                when (event) {
                    // Request code 1 is the enter date picker, 2 the leave date picker
                    is DateTimePickerEvent.DateTimePicked -> when (event.requestCode) {
                        1 -> reservationViewModel.onEnterDateChanged(event.dateTimeUtc)
                        2 -> reservationViewModel.onLeaveDateChanged(event.dateTimeUtc)
                    }
                }
            }
            else -> with(activity) {
                when (event) {
                    is TeldaRexEvent.RetrieveAreaFailed -> {
                        val callback = RetrieveAreasCallback(activity)
                        // Switches the flipper to its child at position 2, then fills the error
                        // view with the message from getErrorMessage. The trailing lambda runs
                        // RetrieveAreasCallback for this activity.
                        binding.viewFlipper.displayedChild = 2
                        binding.errorView.showError(getErrorMessage(activity, event.error, false))
                            {
                            callback()
                        }
                    }
                    is TeldaRexEvent.ModifyEnterDate -> {
                        // Request code 1 sends the result back through index 0 to
                        // onEnterDateChanged. The picker starts at the minimum date, has only an
                        // upper bound and rounds the picked time down.
                        showDateTimePicker(
                            fragmentManager = supportFragmentManager,
                            title = getString(R.string.parking_booking_select_date_dialog_header),
                            maximumDate = event.maximumDate,
                            initialDate = event.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundDown,
                            requestCode = 1
                        )
                    }
                    is TeldaRexEvent.ModifyLeaveDate -> {
                        // Mirrors the enter picker with request code 2, a lower bound only and
                        // rounding up. It starts at maximumDate when that is set and otherwise at
                        // minimumDate.
                        showDateTimePicker(
                            fragmentManager = supportFragmentManager,
                            title = getString(R.string.parking_booking_select_date_dialog_header),
                            minimumDate = event.minimumDate,
                            initialDate = event.maximumDate ?: event.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundUp,
                            requestCode = 2
                        )
                    }
                    is TeldaRexEvent.RetrieveZonesFailed -> {
                        // The retry goes through ActionInvoker branch 0, which ignores its
                        // argument and runs the TeldaRexAction built with index 1.
                        showErrorWithRetryOption(
                            error = event.error,
                            retryCallback = ActionInvoker(TeldaRexAction(activity, 1), 0)
                        )
                    }
                    is TeldaRexEvent.ShowResults -> {
                        // The domain area and zones are converted to parcelables so they can be
                        // carried in the Intent.
                        val parcelableArea = BookingAreaParcelable.fromDomain(event.area)
                        val parcelableZones =
                            event.zones.map { BookingZoneInfoParcelable.fromDomain(it) }
                        // putParcelableArrayListExtra takes an ArrayList, hence the copy. The
                        // receiving activity has to read these extras under the same string keys.
                        // Events that match no branch are ignored.
                        startActivity(Intent(activity, TeldaRexResultActivity::class.java)
                            .putExtra("bookingReservationResultArea", parcelableArea)
                            .putParcelableArrayListExtra(
                                "bookingReservationResultZones",
                                ArrayList(parcelableZones)
                            )
                            .putExtra("bookingReservationResultStartDate", event.start)
                            .putExtra("bookingReservationResultEndDate", event.end)
                        )
                    }
                }
            }
        }
    }
}
