/*
 * Runs the booking management screen's UI work through one function object, where the integer kind
 * picks the branch that each call runs. Kinds 0 to 4 turn taps into BookingManageEvent values
 * posted to the view model's events. Kind 8 consumes those events to start activities, show
 * dialogs and switch the view flipper. Kinds 5 and 7 draw the entry-mode and booking models onto
 * the activity's binding, and kind 6 turns a Location into the barrier-entry request. Kinds 9 and
 * up mirror loading flags onto the flipper and the barrier buttons. Each branch casts its argument
 * to the type its kind expects, so a handler must only receive that type.
 */
package app.booking.manage

import android.content.Intent
import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import androidx.core.os.bundleOf
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.remote.tasks.RemoteRequestCall
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.upsell.membership.UpSellExtras
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.calendar.runWithCalendarPermission
import com.mitavik.core.utils.calendar.showConfirmDialog
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.cancellation.BookingCancellationActivity
import com.mitavik.parking.ui.booking.earlyaccess.SelneTecActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.manage.BookingManageEvent
import com.mitavik.parking.ui.booking.manage.ExitBarrierConfirmationListener
import com.mitavik.parking.ui.model.booking.BarcodeEntryUiModel
import com.mitavik.parking.ui.model.booking.BookingEntryModeUiModel
import com.mitavik.parking.ui.model.booking.InAppButtonEnterUiModel
import com.mitavik.parking.ui.model.booking.InAppButtonExitForEarlyAccessUiModel
import com.mitavik.parking.ui.model.booking.InAppButtonExitUiModel
import com.mitavik.parking.ui.model.booking.UnknownEntryUiModel
import com.mitavik.parking.ui.model.booking.manage.BookingManageUiModel
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment

/**
 * Click handlers, state observers and event handling of [BookingManageActivity];
 * [kind] selects which of them this instance runs.
 */
class BookingManageActionHandler(
    val activity: BookingManageActivity,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Casts p1 by kind, so a wrong argument type throws ClassCastException. Any kind above 11
     * reaches the last branch, which treats p1 as a Boolean.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                val model = activity.bookingManageViewModel
                // The flag is the negation of isNewBooking. An existing booking closes with
                // backToParking true, so kind 8 opens the assistant intent before finishing. A new
                // booking just finishes.
                model.events.setValue(BookingManageEvent.CloseScreen(!model.isNewBooking))
            }
            1 -> {
                val view = p1 as View
                val model = activity.bookingManageViewModel
                // Tracking happens before the event is posted, so the cancel tap is recorded even
                // if the cancellation screen is later abandoned.
                model.analyticsManager.trackEvent(
                    "ReservationCancelReservation",
                    EventProperty("ParkingActionId", model.booking.parkingActionId),
                    EventProperty("BookingId", model.booking.id)
                )
                // The event carries the domain booking, which kind 8 wraps as a BookingParcelable
                // under "EXTRA_BOOKING" for the cancellation activity.
                model.events.setValue(BookingManageEvent.StartCancelBooking(model.booking))
            }
            2 -> {
                val view = p1 as View
                // Nothing is written to the calendar here. Kind 8 first shows a confirmation
                // dialog, and only that dialog's action calls addBookingToCalendar.
                activity.bookingManageViewModel.events.setValue(BookingManageEvent.AddBookingToCalendar)
            }
            3 -> {
                val view = p1 as View
                val model = activity.bookingManageViewModel
                // The zone's coordinates travel in the event. Kind 8 stores them in the route
                // selection view model before it shows the route picker.
                model.events.setValue(BookingManageEvent.NavigateToDirection(model.booking.zone.coordinates))
            }
            4 -> {
                val view = p1 as View
                // The exit barrier is not opened here. This only asks for the destructive
                // confirmation dialog, whose answer goes to ExitBarrierConfirmationListener.
                activity.bookingManageViewModel.events.setValue(BookingManageEvent.ShowOpenExitBarrierConfirmation)
            }
            5 -> {
                val model = p1 as BookingEntryModeUiModel
                val binding = activity.binding
                // beginDelayedTransition must come before the visibility changes below, so that
                // AutoTransition animates all of them inside the container.
                TransitionManager.beginDelayedTransition(binding.bookingManageContainer, AutoTransition())
                // Data-carrying modes are matched with is, and the object InAppButtonEnterUiModel
                // is matched with ==. The same views are reused as the mode changes, so each
                // branch writes visibilities itself rather than relying on the previous state.
                when {
                    model is BarcodeEntryUiModel -> {
                        // Barcode mode hides the whole button container and divider without
                        // touching the buttons inside. Their state only matters again once a later
                        // mode shows the container and sets them.
                        binding.bookingManageBarcode.setBarcode(model.barcode)
                        binding.bookingManageBarcode.setVisible(true)
                        binding.bookingManageActionButtons.root.setVisible(false)
                        binding.bookingManageActionButtonsDivider.setVisible(false)
                    }
                    // Enter mode shows only the enter button, the divider and the barrier
                    // instruction text. The overstay and early-access messages stay hidden.
                    model == InAppButtonEnterUiModel -> {
                        binding.bookingManageBarcode.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageActionEnter.setVisible(true)
                        binding.bookingManageActionButtons.barrierManageActionExit.setVisible(false)
                        binding.bookingManageActionButtonsDivider.setVisible(true)
                        binding.bookingManageActionButtons.barrierManageActionHumanDoor.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageActionText.setVisible(true)
                        binding.bookingManageActionButtons.barrierManageActionText.setText(activity.getString(R.string.parking_manage_instruction_barrier))
                        binding.bookingManageActionButtons.barrierManageOverstayMessage.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageEarlyAccessMessage.setVisible(false)
                        binding.bookingManageActionButtons.root.setVisible(true)
                    }
                    model is InAppButtonExitUiModel -> {
                        binding.bookingManageBarcode.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageActionEnter.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageActionExit.setVisible(true)
                        binding.bookingManageActionButtonsDivider.setVisible(true)
                        // The human door button and the instruction text are mutually exclusive.
                        // With hasHumanDoors true the door button shows and the text hides; with
                        // false it is the other way round.
                        binding.bookingManageActionButtons.barrierManageActionHumanDoor.setVisible(model.hasHumanDoors)
                        binding.bookingManageActionButtons.barrierManageActionText.setVisible(!model.hasHumanDoors)
                        binding.bookingManageActionButtons.barrierManageActionText.setText(activity.getString(R.string.parking_manage_instruction_barrier_exit_text))
                        // The overstay message appears only in this exit mode, and only when
                        // hasOverStay is true.
                        binding.bookingManageActionButtons.barrierManageOverstayMessage.setVisible(model.hasOverStay)
                        binding.bookingManageActionButtons.barrierManageEarlyAccessMessage.setVisible(false)
                        binding.bookingManageActionButtons.root.setVisible(true)
                    }
                    model is InAppButtonExitForEarlyAccessUiModel -> {
                        binding.bookingManageBarcode.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageActionEnter.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageActionExit.setVisible(true)
                        binding.bookingManageActionButtonsDivider.setVisible(true)
                        binding.bookingManageActionButtons.barrierManageActionHumanDoor.setVisible(false)
                        binding.bookingManageActionButtons.barrierManageActionText.setVisible(true)
                        binding.bookingManageActionButtons.barrierManageActionText.setText(activity.getString(R.string.parking_manage_instruction_barrier_exit_text))
                        binding.bookingManageActionButtons.barrierManageOverstayMessage.setVisible(false)
                        // The banner body is only rewritten when startDate is non-null. The date
                        // is formatted as a time and inserted into the early-access string.
                        model.startDate?.let {
                            val text = formatDateByType(DateFormatType.TIME, it, null, activity)
                            binding.bookingManageActionButtons.barrierManageEarlyAccessMessage.setBannerBody(activity.getString(R.string.booking_earlyaccess_banner, text))
                        }
                        // Visibility uses the same null test. A null startDate hides the banner
                        // and leaves whatever body it had before.
                        binding.bookingManageActionButtons.barrierManageEarlyAccessMessage.setVisible(model.startDate != null)
                        binding.bookingManageActionButtons.root.setVisible(true)
                    }
                    // Any model that matched no earlier branch and is not UnknownEntryUiModel
                    // throws NoWhenBranchMatchedException. UnknownEntryUiModel alone reaches the
                    // else branch, which hides the barcode, the buttons and the divider.
                    model != UnknownEntryUiModel -> throw NoWhenBranchMatchedException()
                    else -> {
                        binding.bookingManageBarcode.setVisible(false)
                        binding.bookingManageActionButtons.root.setVisible(false)
                        binding.bookingManageActionButtonsDivider.setVisible(false)
                    }
                }
            }
            6 -> {
                // The cast is nullable because the last known location can be null. Null becomes a
                // null coordinate; otherwise, for example, latitude 52.37 and longitude 4.89
                // become Coordinate(52.37, 4.89).
                val location = p1 as Location?
                activity.bookingManageViewModel.openBarrierForEnter(
                    if (location != null) Coordinate(
                        location.latitude,
                        location.longitude
                    ) else null
                )
            }
            7 -> {
                val model = p1 as BookingManageUiModel
                val binding = activity.binding
                // Images are always set, but the gallery container is visible only when the list
                // is non-empty.
                binding.bookingManageImages.zoneImages.setImages(model.images)
                binding.bookingManageImages.root.setVisible(model.images.isNotEmpty())
                binding.bookingManageZoneInfo.setLocationInfo(model.zoneIcon, model.zoneName, model.zoneDescription, null)
                binding.bookingManageReservationId.setText(model.reservationId)
                binding.bookingManageSummary.setSummary(
                    model.summaryAddress,
                    model.summaryStartDate,
                    model.summaryEndDate,
                    model.licensePlate,
                    model.prices
                )
                binding.bookingManageInstructions.setInstructions(model.instructions)
                binding.bookingManageInstructions.setVisible(model.instructions.isNotEmpty())
                // The null check lets the smart cast pass a non-null policy. When the policy is
                // null the view is hidden without being updated.
                if (model.cancellationPolicy != null) {
                    binding.bookingManageCancellationPolicy.setCancellationPolicy(model.cancellationPolicy)
                }
                binding.bookingManageCancellationPolicy.setVisible(model.cancellationPolicy != null)
                binding.bookingManageCalendarButton.setVisible(model.enableAddToCalendar)
                // The cancel button stays visible and is only enabled or disabled, unlike the
                // calendar button, which is hidden.
                binding.bookingManageCancelButton.setEnabled(model.cancelEnabled)
                // Child 0 holds the content, child 1 the loading state (kind 9) and child 2 the
                // error view (ShowError). Rendering a model therefore replaces loading or error
                // with the booking.
                binding.bookingManageViewFlipper.setDisplayedChild(0)
            }
            8 -> {
                // Event classes with data are matched with is and singleton events with ==. An
                // event type not listed here throws NoWhenBranchMatchedException.
                val event = p1 as BookingManageEvent
                when {
                    event is BookingManageEvent.StartCancelBooking -> activity.startActivity(
                        Intent(
                            activity,
                            BookingCancellationActivity::class.java
                        ).putExtra(
                            "EXTRA_BOOKING", BookingParcelable.fromDomain(
                                event.booking
                            )
                        )
                    )
                    // The title resource and the lambda go to showConfirmDialog.
                    // addBookingToCalendar is reached only through that lambda.
                    event is BookingManageEvent.AddBookingToCalendar -> showConfirmDialog(R.string.parking_booking_reservation_calendar_alert_title, activity) {
                        activity.bookingManageViewModel.addBookingToCalendar()
                    }
                    event is BookingManageEvent.AddBookingToDefaultCalendar -> runWithCalendarPermission(activity) {
                        // The RemoteRequestCall is built and invoked right away with the event's
                        // start, end and address, but only inside the block handed to
                        // runWithCalendarPermission.
                        RemoteRequestCall(activity, event.start, event.end, event.address, 5)()
                    }
                    // Both buttons only dismiss the dialog, so it informs the user and triggers no
                    // action.
                    event is BookingManageEvent.CalendarPermissionNotGranted -> AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.parking_booking_calendar_reservation_permission_missing))
                        .setPositiveButton(
                            R.string.general_dialog_button_ok
                        ) { dialogInterface, _ -> dialogInterface?.dismiss() }
                        .setNegativeButton(
                            R.string.general_dialog_button_cancel
                        ) { dialogInterface, _ -> dialogInterface?.dismiss() }
                        .create().show()
                    event is BookingManageEvent.CloseScreen -> {
                        // The assistant intent is started before finish, while the activity is
                        // still alive to launch it.
                        if (event.backToParking) {
                            activity.startActivity(activity.navigation.createAssistantIntent(null))
                        }
                        activity.finish()
                    }
                    event is BookingManageEvent.ShowError -> {
                        // Retry calls retrieveBooking(true). The flipper switches to error child
                        // 2, and the error view shows the resolved message with that retry as its
                        // action.
                        val retry = { activity.bookingManageViewModel.retrieveBooking(true) }
                        activity.binding.bookingManageViewFlipper.setDisplayedChild(2)
                        val message = getErrorMessage(activity, event.error, false)
                        activity.binding.bookingManageErrorView.showError(message) { retry() }
                    }
                    event is BookingManageEvent.NavigateToDirection -> {
                        // The fragment gets no arguments, so the coordinate is written to the
                        // shared route selection view model before the sheet is shown.
                        activity.routeServiceSelectionViewModel.selectedCoordinate = event.coordinates
                        RouteServiceSelectionBottomSheetDialogFragment()
                            .show(activity.supportFragmentManager, "RouteServiceSelectionBottomSheetDialogFragment")
                    }
                    event is BookingManageEvent.ShowDoorError -> {
                        // setCancelable(false) means the dialog can only be closed with OK, not by
                        // back press or an outside tap.
                        AlertDialog.Builder(activity).setCancelable(false)
                            .setMessage(getErrorMessage(activity, event.error, false))
                            .setPositiveButton(R.string.general_dialog_button_ok) { dialog, _ -> dialog?.dismiss() }
                            .create().show()
                    }
                    event is BookingManageEvent.ShowDoorSelection -> {
                        // The signage code from the event is passed to the door selection sheet in
                        // its arguments under "SIGNAGE_CODE".
                        HumanDoorSelectionBottomSheetDialogFragment().apply { arguments = bundleOf("SIGNAGE_CODE" to event.code) }
                            .show(activity.supportFragmentManager, "HumanDoorSelectionBottomSheetDialogFragment")
                    }
                    // This event is a singleton compared with ==. The dialog uses the destructive
                    // style because confirming stops parking.
                    event == BookingManageEvent.ShowOpenExitBarrierConfirmation -> {
                        ConfirmationDialog.newInstance(
                            ConfirmationDialogSpec(
                                title = activity.getString(R.string.parking_pdp_stop_single_parking_dialog_title),
                                message = activity.getString(R.string.parking_pdp_stop_single_parking_dialog_message),
                                positiveButtonText = activity.getString(R.string.parking_pdp_stop_parking_label),
                                negativeButtonText = activity.getString(R.string.general_dialog_button_cancel),
                                style = ConfirmationDialog.Style.DESTRUCTIVE
                            )
                        ).also {
                            // The listener is attached after newInstance and before show, so the
                            // confirmation is delivered back to the activity.
                            it.listener = ExitBarrierConfirmationListener(activity)
                        }.show(activity.supportFragmentManager, "ConfirmationDialog")
                    }
                    // The arrival time, reservation time and price go in as extras. The result
                    // returns to the activity under request code 7004.
                    event is BookingManageEvent.ShowEarlyAccess -> activity.startActivityForResult(
                        Intent(
                            activity,
                            SelneTecActivity::class.java
                        )
                            .putExtra("bookingEarlyArrivalTime", event.arrivalTime)
                            .putExtra("bookingEarlyReservationTime", event.reservationTime)
                            .putExtra("bookingEarlyPrice", event.price)
                        , 7004
                    )
                    event is BookingManageEvent.ShowCyvaZo -> activity.startActivity(
                        CyvaZoActivity.createIntent(
                            activity,
                            event.action
                        )
                    )
                    // 0 is PermissionChecker.PERMISSION_GRANTED. The barrier is opened without a
                    // coordinate only when neither coarse nor fine location is granted; either one
                    // alone is enough to ask for the last location.
                    event == BookingManageEvent.GetUserLocation -> if (PermissionChecker.checkSelfPermission(
                            activity,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) != 0 && PermissionChecker.checkSelfPermission(
                            activity,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != 0
                    ) {
                        activity.bookingManageViewModel.openBarrierForEnter(null)
                    } else {
                        val lastLocation = LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                        // A kind 6 handler is built so that a successful lookup reuses the
                        // Location-to-Coordinate conversion, including a null result. A failed
                        // lookup calls openBarrierForEnter(null) directly.
                        val onLocation = BookingManageActionHandler(activity, 6)
                        lastLocation.addOnSuccessListener { onLocation(it) }
                            .addOnFailureListener { activity.bookingManageViewModel.openBarrierForEnter(null) }
                    }
                    // The up-sell info is forwarded with RESERVATION_DETAIL as its source, so the
                    // membership view model knows it came from this screen.
                    event is BookingManageEvent.DisplayMembershipUpSellBanner -> activity.membershipUpsellViewModel.onExtrasReceived(
                        UpSellExtras(
                            event.upSellInfo,
                            UpSellSource.RESERVATION_DETAIL
                        )
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                val loading = p1 as Boolean
                // Only true switches to loading child 1. False leaves the flipper alone, because
                // kind 7 or ShowError then chooses the child to show.
                if (loading) {
                    activity.binding.bookingManageViewFlipper.setDisplayedChild(1)
                }
            }
            10 -> {
                val loading = p1 as Boolean
                if (loading) {
                    // True starts the spinner and false returns the button to idle. Enabled is the
                    // inverse of loading, so loading true gives startLoading and
                    // setEnabled(false), which blocks repeat taps during the request.
                    activity.binding.bookingManageActionButtons.barrierManageActionEnter.startLoading()
                } else {
                    activity.binding.bookingManageActionButtons.barrierManageActionEnter.setIdleState(true)
                }
                activity.binding.bookingManageActionButtons.barrierManageActionEnter.setEnabled(!loading)
            }
            11 -> {
                val loading = p1 as Boolean
                if (loading) {
                    // Same pattern for the exit button. Loading false gives setIdleState(true) and
                    // setEnabled(true).
                    activity.binding.bookingManageActionButtons.barrierManageActionExit.startLoading()
                } else {
                    activity.binding.bookingManageActionButtons.barrierManageActionExit.setIdleState(true)
                }
                activity.binding.bookingManageActionButtons.barrierManageActionExit.setEnabled(!loading)
            }
            else -> {
                // The human door button follows the same spinner and idle pattern, but this branch
                // does not change its enabled state.
                val loading = p1 as Boolean
                if (loading) {
                    activity.binding.bookingManageActionButtons.barrierManageActionHumanDoor.startLoading()
                } else {
                    activity.binding.bookingManageActionButtons.barrierManageActionHumanDoor.setIdleState(true)
                }
            }
        }
    }
}
