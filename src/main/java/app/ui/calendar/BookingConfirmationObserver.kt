/*
 * One Observer class serves two LiveData streams of the booking confirmation activity, chosen by
 * type. Type 0 expects BookingConfirmationEvent values and turns each one into navigation, a
 * dialog or a calendar request. Any other type expects a BookingConfirmationUiModel and writes it
 * into the activity's view binding. Values are cast without checks, so attaching an instance to a
 * stream of the other kind fails at the first emission. The event branch works with the other
 * callbacks: the AddBookingToCalendar dialog is confirmed through
 * BookingConfirmationProviderAction type 0, which calls the view model's
 * addBookingToDefaultCalendar.
 */
package app.ui.calendar

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import account.changemembership.callbacks.DialogButtonClickListener
import app.dialog.listeners.DialogDismissListener
import app.remote.tasks.RemoteRequestCall
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.utils.calendar.runWithCalendarPermission
import com.mitavik.core.utils.calendar.showConfirmDialog
import com.mitavik.parking.R
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.model.booking.BarcodeEntryUiModel
import com.mitavik.parking.ui.model.booking.confirmation.BookingConfirmationUiModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel

/**
 * Observes the booking confirmation screen: type 0 handles events, any other type renders the UI model.
 */
class BookingConfirmationObserver(
    val activity: BookingConfirmationActivity,
    val type: Int
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null or non-event value fails this cast and throws.
                val event = value as BookingConfirmationEvent
                BookingConfirmationActivity.NO_REQUEST_CODE
                val activity = this.activity
                when (event) {
                    is BookingConfirmationEvent.ManageBooking -> {
                        BookingManageActivity.DEFAULT_FLAGS
                        // The manage screen is opened with the CONFIRMATION referrer. finish()
                        // then removes the confirmation screen, so pressing back from the manage
                        // screen skips it.
                        activity.startActivity(
                            BookingManageActivity.createIntent(
                                activity,
                                event.bookingId,
                                BookingAnalyticsManager.BookingReferrer.CONFIRMATION,
                                false
                            )
                        )
                        activity.finish()
                    }

                    is BookingConfirmationEvent.Close -> {
                        // Close opens the intent from navigation.createAssistantIntent(null) and
                        // then finishes this screen, just as ManageBooking does.
                        activity.startActivity(
                            activity.navigation.createAssistantIntent(
                                null
                            )
                        )
                        activity.finish()
                    }

                    is BookingConfirmationEvent.NavigateToDirection -> {
                        val viewModel =
                            activity.routeServiceSelectionViewModel as RouteServiceSelectionViewModel
                        // The coordinates are written to the view model before the sheet is
                        // created, so they are already set when the sheet opens.
                        viewModel.selectedCoordinate = event.coordinates
                        RouteServiceSelectionBottomSheetDialogFragment()
                            .show(
                                activity.supportFragmentManager,
                                "RouteServiceSelectionBottomSheetDialogFragment"
                            )
                    }

                    is BookingConfirmationEvent.AddBookingToDefaultCalendar -> {
                        // The event's start, end and address go into a RemoteRequestCall of type
                        // 4, which runWithCalendarPermission receives together with the activity.
                        runWithCalendarPermission(
                            activity,
                            RemoteRequestCall(
                                activity,
                                event.start,
                                event.end,
                                event.address,
                                4
                            )
                        )
                    }

                    // AddBookingToCalendar and the two branches below are single objects, matched
                    // by equality instead of `is`. Confirming this dialog calls the view model's
                    // addBookingToDefaultCalendar through BookingConfirmationProviderAction type
                    // 0.
                    BookingConfirmationEvent.AddBookingToCalendar -> {
                        showConfirmDialog(
                            R.string.parking_booking_reservation_calendar_alert_title,
                            activity,
                            BookingConfirmationProviderAction(activity, 0)
                        )
                    }

                    BookingConfirmationEvent.CalendarPermissionNotGranted -> {
                        // A new dialog is built and shown for each emitted event. OK is handled by
                        // DialogButtonClickListener type 9 and Cancel by DialogDismissListener
                        // type 29.
                        AlertDialog.Builder(activity).setMessage(
                            activity.getString(R.string.parking_booking_calendar_reservation_permission_missing)
                        )
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                DialogButtonClickListener(activity, 9)
                            ).setNegativeButton(
                                R.string.general_dialog_button_cancel,
                                DialogDismissListener(29)
                            )
                            .create().show()
                    }
                }
            }

            else -> {
                // UI-model branch, used for any type other than 0. A null value fails this cast.
                val model = value as BookingConfirmationUiModel
                BookingConfirmationActivity.NO_REQUEST_CODE
                val activity = this.activity
                val binding = activity.binding
                val entryMode = model.entryMode
                // The barcode view is hidden whenever the entry mode is not a barcode. Without
                // that, a barcode from an earlier model would stay visible after a model with
                // another entry mode arrives.
                if (entryMode is BarcodeEntryUiModel) {
                    binding.bookingConfirmationBarcode.setBarcode(
                        entryMode.barcode
                    )
                    binding.bookingConfirmationBarcode.setVisible(true)
                } else {
                    binding.bookingConfirmationBarcode.setVisible(false)
                }
                binding.reservationId.setText(model.reservationId)
                val userEmail = model.userEmail
                // The message text is set only for a non-blank email. An email of "   " counts as
                // blank, so it is skipped just like null.
                if (!(userEmail == null || userEmail.isBlank())) {
                    binding.bookingConfirmationReservationMessage.setText(
                        activity.getString(
                            R.string.parking_booking_confirmation_information_message,
                            model.userEmail
                        )
                    )
                }
                // Visibility uses the same test as the text update, so the message view is hidden
                // whenever its text was not refreshed for this model.
                binding.bookingConfirmationReservationMessage.setVisible(
                    !(userEmail == null || userEmail.isBlank())
                )
                // The summary is rewritten on every model, with address, start and end dates,
                // licence plate and prices.
                binding.summary.setSummary(
                    model.summaryAddress,
                    model.summaryStartDate,
                    model.summaryEndDate,
                    model.licensePlate,
                    model.prices
                )
            }
        }
    }
}
