/*
 * Reacts to values pushed to the reservation result screen, where kind decides how the value is
 * read: 0 a loading flag, 1 the search query and dates, 2 the result state, 3 the list or map
 * choice, 4 a one-off screen event, and any other kind a date-time picker result. Each branch
 * casts the untyped value, so an instance must only observe a source of the matching type. Picker
 * results with request codes 1 and 2 store the new start or end in the view model, republish its
 * information and reload zones.
 */
package app.reservation.result

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import account.changemembership.callbacks.DialogButtonClickListener
import app.handlers.ActionInvoker
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultEvent
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingSelectedView
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingState
import com.mitavik.parking.ui.booking.reservation.parking.result.list.ReservationParkingResultListFragment
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity
import com.mitavik.parking.ui.model.booking.reservation.parking.BookingReservationParkingResultUiModel
import java.util.Calendar

/**
 * A cast in any branch throws when the value is null or of another type; kind is fixed for the
 * observer's lifetime.
 */
class ResultObserver(val activity: ReservationParkingResultActivity, val kind: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        val activity = this.activity

        when(kind) {
            0 -> {
                val isLoading = value as Boolean
                if (isLoading) {
                    activity.progressOverlayHelper?.show()
                    // Loading also returns the flipper to child 0, the position the Empty state
                    // uses, so the error view at child 3 is left behind.
                    activity.binding.viewFlipper.displayedChild = 0
                } else {
                    activity.progressOverlayHelper?.hide()
                }
            }
            1 -> {
                val resultUiModel = value as BookingReservationParkingResultUiModel
                activity.binding.reservationResultSearchText.setText(resultUiModel.query)
                activity.binding.reservationResultDateSelector.setDates(resultUiModel.startDate, resultUiModel.endDate)
            }
            2 -> {
                val state = value as ReservationParkingState

                // Empty, NoResults and Result take children 0, 1 and 2; child 3 belongs to the
                // content error view further down.
                val newPosition = when (state) {
                    ReservationParkingState.Empty -> 0
                    ReservationParkingState.NoResults -> 1
                    ReservationParkingState.Result -> 2
                }

                // Assigns only on a change, so repeating the current state leaves the flipper
                // untouched.
                if (activity.binding.viewFlipper.displayedChild != newPosition) {
                    activity.binding.viewFlipper.displayedChild = newPosition
                }
            }
            3 -> {
                val viewType = value as ReservationParkingSelectedView

                val newFragment: Fragment = when(viewType) {
                    ReservationParkingSelectedView.List -> ReservationParkingResultListFragment()
                    ReservationParkingSelectedView.Map -> ReservationParkingResultMapFragment()
                }

                // Every emission builds a fresh fragment and replaces whatever sits in
                // reservation_result_view, so sending the same choice again still recreates it;
                // commit schedules the swap instead of running it at once.
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.reservation_result_view, newFragment, null)
                transaction.commit()
            }

            4 -> {
                val event = value as ReservationParkingResultEvent

                when (event) {
                    is ReservationParkingResultEvent.ModifyEnterDate -> {
                        val title = activity.getString(R.string.parking_booking_select_date_dialog_header)
                        // Request code 1 routes the pick to the start branch below; the picker
                        // opens on event.minimumDate, caps picks at event.maximumDate and rounds
                        // the picked time down.
                        showDateTimePicker(
                            activity.supportFragmentManager,
                            title,
                            maximumDate = event.maximumDate,
                            initialDate = event.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundDown,
                            requestCode = 1
                        )
                    }
                    is ReservationParkingResultEvent.ModifyLeaveDate -> {
                        val title = activity.getString(R.string.parking_booking_select_date_dialog_header)
                        // Request code 2 routes the pick to the end branch; picks may not precede
                        // event.minimumDate, the picker opens on minimumDate when maximumDate is
                        // null, and the picked time is rounded up.
                        showDateTimePicker(
                            activity.supportFragmentManager,
                            title,
                            minimumDate = event.minimumDate,
                            initialDate = event.maximumDate ?: event.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundUp,
                            requestCode = 2
                        )
                    }
                    is ReservationParkingResultEvent.ShowError -> {
                        // The only button is retry, wired to DialogButtonClickListener with kind
                        // 4; no cancel button is added.
                        AlertDialog.Builder(activity)
                            .setMessage(getErrorMessage(activity, event.error, false))
                            .setPositiveButton(R.string.general_dialog_button_retry, DialogButtonClickListener(activity, 4))
                            .create()
                            .show()
                    }
                    is ReservationParkingResultEvent.ShowZoneDetails -> {
                        // Opens the detail screen for the chosen zone as a reservation selection
                        // over the event's start and end calendars, with null as the fourth
                        // argument and the event's area passed alongside.
                        activity.startActivity(
                            ReservationDetailActivity.createIntent(
                                activity,
                                ServiceSelection.FromReservation(event.zone, event.startCalendar, event.endCalendar, null),
                                event.area
                            )
                        )
                    }
                    is ReservationParkingResultEvent.Back -> {
                        activity.finish()
                    }
                    is ReservationParkingResultEvent.ShowContentFailedError -> {
                        val exception = event.error
                        // Kind 1 makes this supplier call loadZones(true) again when the error
                        // view's action runs through ActionInvoker.
                        val retry = ResultSupplier(activity, 1)
                        // Child 3 lies outside the 0 to 2 range of the state branch, so the next
                        // loading flag or state change moves away from it.
                        activity.binding.viewFlipper.displayedChild = 3
                        val message = getErrorMessage(activity, exception, false)
                        activity.binding.reservationResultErrorView.show(message, ActionInvoker(retry, 7))
                    }
                }
            }
            else -> {
                // Only DateTimePicked is acted on; other picker events are ignored.
                val event = value as DateTimePickerEvent

                when (event) {
                    is DateTimePickerEvent.DateTimePicked -> {
                        val date = event.dateTimeUtc
                        // Request code 1 is the start time picker, 2 the end time picker
                        when (event.requestCode) {
                            // Any other request code falls through with no change.
                            1 -> {
                                // The Calendar uses the default time zone, but calendar.time gives
                                // back the same instant, so start and information.startDate agree.
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                activity.reservationViewModel.start = calendar
                                activity.reservationViewModel.information = activity.reservationViewModel.information.copy(startDate = calendar.time)
                                // Republishing lets resultModel's observers see the new start
                                // before zones reload.
                                activity.reservationViewModel.resultModel.value = activity.reservationViewModel.information
                                activity.reservationViewModel.loadZones(true)

                            }
                            2 -> {
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                activity.reservationViewModel.end = calendar
                                activity.reservationViewModel.information = activity.reservationViewModel.information.copy(endDate = calendar.time)
                                activity.reservationViewModel.resultModel.value = activity.reservationViewModel.information
                                activity.reservationViewModel.loadZones(true)
                            }
                        }
                    }
                    else -> Unit
                }
            }

        }
    }
}
