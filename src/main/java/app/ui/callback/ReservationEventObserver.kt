/*
 * Observes several streams for ReservationActivity, with caseIndex picking which value type one
 * instance casts and handles. Index 0 turns ReservationEvent values into dialogs, date pickers or
 * activity launches, 1 renders the search area and dates, 2 toggles the loading state, 3 shows the
 * reservation count, and any other index receives date picker results. A picker opened by branch 0
 * is tagged with a request code, and its picked value comes back through the last branch, which
 * stores it in the view model and republishes reservationParkingLiveData.
 */
package app.ui.callback

import android.content.Intent
import dialog.DialogPositiveClickListener
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.check.BookingCheckActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationEvent
import com.mitavik.parking.ui.model.PagedBookableParkingZonesParcelable
import com.mitavik.parking.ui.model.ServiceParcelable
import com.mitavik.parking.ui.model.booking.reservation.parking.BookingReservationParkingUiModel
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import java.util.Calendar

/**
 * These codes tag each date picker so its result can be routed to the start or end date, so the
 * two must stay distinct.
 */
private const val REQUEST_START_DATE = 1
private const val REQUEST_END_DATE = 2

class ReservationEventObserver(
  val activity: ReservationActivity,
  val caseIndex: Int
) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (caseIndex) {
        0 -> {
            // The cast throws ClassCastException if this instance observes a stream of another
            // type, so caseIndex must match the LiveData it is attached to.
            val event = value as ReservationEvent

            when (event) {
                is ReservationEvent.RetrieveResultFailed -> {
                    AlertDialog.Builder(activity).setMessage(getErrorMessage(activity, event.error, false))
                        .setPositiveButton(R.string.general_dialog_button_ok, DialogPositiveClickListener(0))
                        .create().show()
                }
                is ReservationEvent.ModifyEnterDate -> {
                    // The start picker opens at the event's minimum date, is capped at its maximum
                    // date and rounds the picked time down.
                    showDateTimePicker(
                            activity.supportFragmentManager,
                            title = activity.getString(R.string.parking_booking_select_date_dialog_header),
                            maximumDate = event.maximumDate,
                            initialDate = event.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundDown,
                            requestCode = REQUEST_START_DATE)
                }
                is ReservationEvent.ModifyLeaveDate -> {
                    // The end picker is floored at the minimum date and opens at the maximum date,
                    // falling back to the minimum when no maximum is set; it rounds the picked
                    // time up, the opposite of the start picker.
                    showDateTimePicker(
                            activity.supportFragmentManager,
                            title = activity.getString(R.string.parking_booking_select_date_dialog_header),
                            minimumDate = event.minimumDate,
                            initialDate = event.maximumDate ?: event.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundUp,
                            requestCode = REQUEST_END_DATE)
                }
                is ReservationEvent.ShowResults -> {
                    val area = PoiParcelable.fromDomain(event.area)

                    // The zones are rebuilt as a parcelable page holding the mapped services plus
                    // total, offset and limit, so they can travel as an intent extra.
                    val pagedZones = event.zones.let {
                        PagedBookableParkingZonesParcelable(
                                ArrayList(it.services.map { service -> ServiceParcelable.fromService(service) }),
                                it.total, it.offset, it.limit
                        )
                    }

                    // The extra keys are plain strings, so the result activity has to read them
                    // under exactly these names.
                    val intent = Intent(activity, ReservationParkingResultActivity::class.java)
                        .putExtra("bookingReservationParkingResultArea", area)
                        .putExtra("bookingReservationParkingResultZones", pagedZones)
                        .putExtra("bookingReservationParkingResultStartDate", event.start)
                        .putExtra("bookingReservationParkingResultEndDate", event.end)
                    activity.startActivity(intent)
                }
                ReservationEvent.ShowSearch -> {
                    val intent = SearchPointOfInterestActivity.createIntent(activity, false)
                    // Search is started through resultLauncher rather than startActivity so that a
                    // result can come back to this activity.
                    activity.resultLauncher.launch(intent)
                }
                ReservationEvent.ShowAirportReservation -> {
                    activity.startActivity(Intent(activity, TeldaRexActivity::class.java))
                }
                is ReservationEvent.ShowBooking -> {
                    val intent = BookingCheckActivity.createIntent(
                        activity,
                        event.id,
                        false,
                        fromActivity = true
                    )
                    activity.startActivity(intent)
                }
                ReservationEvent.ShowActivity -> {
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target
                    // activity forward instead of stacking a new one.
                    val intent = activity.bottomNavigationBarNavigation.getActivityAssistantIntent(null)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    activity.startActivity(intent)
                }
            }
        }
        1 -> {
            value as BookingReservationParkingUiModel

            // With an area, the query shows it and the hint is hidden; with a null area, the query
            // is hidden and the hint shown, so only one of the two is visible.
            value.area?.let {
                activity.binding.reservationParkingSearchQuery.text = it

                activity.binding.reservationParkingSearchHint.setVisible(false)
                activity.binding.reservationParkingSearchQuery.setVisible(true)
            } ?: run {
                activity.binding.reservationParkingSearchQuery.setVisible(false)
                activity.binding.reservationParkingSearchHint.setVisible(true)
            }
            activity.binding.reservationParkingDateSelector.setDate(
                    value.startDate, value.endDate)
        }
        2 -> {
            value as Boolean

            // While loading, the overlay is shown and the button starts its loading state; when
            // loading ends, the overlay hides and finishLoading is called with true.
            activity.binding.reservationParkingOverlay.setVisible(value)
            if (value) {
                activity.binding.reservationParkingFindSpotButton.startLoading()
            } else {
                activity.binding.reservationParkingFindSpotButton.finishLoading(true)
            }
        }
        3 -> {
            value as Int

            // The count fills the string resource, and the label shows only for a count above
            // zero: 0 hides it, while 2 shows it.
            activity.binding.reservationParkingMyReservations.text =
                    activity.getString(R.string.parking_booking_reservation_my_reservation, value)
            activity.binding.reservationParkingMyReservations.setVisible(value > 0)
        }
        else -> {
            value as DateTimePickerEvent

            // Only DateTimePicked events are handled, and any other picker event is ignored.
            if (value is DateTimePickerEvent.DateTimePicked) {
                val newDateTime = Calendar.getInstance().apply { time = value.dateTimeUtc }

                when (value.requestCode) {
                    // Both the Calendar field and a copy of reservationParking are updated, and
                    // the copy is then posted so observers see the new date; setting
                    // LiveData.value must happen on the main thread.
                    REQUEST_START_DATE -> {
                        val model = activity.viewModel
                        model.startDate = newDateTime
                        model.reservationParking = model.reservationParking.copy(startDate = newDateTime.time)
                        model.reservationParkingLiveData.value = model.reservationParking
                    }
                    REQUEST_END_DATE -> {
                        val model = activity.viewModel
                        model.endDate = newDateTime
                        model.reservationParking = model.reservationParking.copy(endDate = newDateTime.time)
                        model.reservationParkingLiveData.value = model.reservationParking
                    }
                }
            }
        }
    }
  }
}
