/*
 * Dispatches the reservation detail screen's callbacks on a fixed branch number, with all state
 * held by the activity. Branch 0 handles prerequisite reservation events: it switches the content
 * flipper, shows or hides the progress overlay, starts an external intent, shows and tracks
 * errors, or fills the screen's view models. Branch 1 closes the activity on a toolbar back press.
 * Every other branch passes a call to action to the prerequisite reservation view model. The retry
 * button on the failure path uses ReservationDetailSupplier branch 2, which calls
 * retrievePrerequisiteInfo again.
 */
package app.reservation.details

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import account.changemembership.callbacks.DialogButtonClickListener
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.cancellationpolicy.CancellationPolicyPdpExtras
import com.mitavik.parking.ui.pdp.component.instructions.InstructionPdpExtras
import com.mitavik.parking.ui.pdp.component.reservationdetail.PrerequisiteReservationEvent
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarEvent

/**
 * One class backing several single-argument callbacks of [ReservationDetailActivity].
 * [branch] picks which event or action is handled.
 */
class ReservationDetailEventHandler(
    val activity: ReservationDetailActivity,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
                // The cast is unchecked, so giving this branch a value of another type throws
                // ClassCastException; callers must match branch numbers to value types.
                val event = value as PrerequisiteReservationEvent
                if (event is PrerequisiteReservationEvent.FrontDeskRequired) {
                    val area = event.area
                    val parkingNavigation = activity.navigation
                    val parkingSelection = event.serviceSelection
                    // The intent comes from the navigation's externalSteps and is built from the
                    // event's area, service selection and velraVioAvailable flag.
                    activity.startActivity(
                        parkingNavigation.externalSteps.createPoiServiceIntent(area, parkingSelection, event.velraVioAvailable)
                    )
                } else if (event is PrerequisiteReservationEvent.RetrieveServiceInfoInProgress) {
                    // Child 1 and the overlay are shown while retrieval runs; the failure and
                    // details paths hide the overlay.
                    activity.binding.contentFlipper.setDisplayedChild(1)
                    activity.progressOverlayHelper.show()
                } else if (event is PrerequisiteReservationEvent.RetrieveServiceInfoFailed) {
                    activity.progressOverlayHelper.hide()
                    val error = event.error
                    // Flipper child 2 holds the error view, child 1 the loading state and child 0
                    // the details content.
                    activity.binding.contentFlipper.setDisplayedChild(2)
                    val errorMessage = getErrorMessage(activity, error, false)
                    // The retry lambda runs supplier branch 2, which calls
                    // retrievePrerequisiteInfo on the prerequisite reservation view model.
                    val retryAction = ReservationDetailSupplier(activity, 2)
                    activity.binding.errorView.showError(errorMessage) { retryAction() }
                    activity.analyticsManager.trackParkingError(buildAnalyticsError(activity, error, false))
                } else if (event is PrerequisiteReservationEvent.ShowDetails) {
                    activity.progressOverlayHelper.hide()
                    val serviceSelection = event.serviceSelection
                    activity.binding.contentFlipper.setDisplayedChild(0)
                    // One PdpExtras built from the selection is shared by all the view models
                    // below.
                    val extras = PdpExtras(serviceSelection)
                    activity.pdpToolbarViewModel.initFromExtras(extras)
                    activity.routeServiceSelectionViewModel.loadRouteServices(extras)
                    activity.reservationInformationViewModel.initialize(extras)
                    activity.reservationUspViewModel.loadUspList(extras)
                    activity.openingHoursViewModel.applyExtras(extras)
                    // Instructions are read through safe calls, so they are null when
                    // bookingZoneInfo or its price is absent; the cancellation policy receives
                    // that same value.
                    activity.instructionsViewModel.handleExtras(
                        InstructionPdpExtras.FromArgument(
                            extras.serviceSelection.service.name,
                            extras.bookingZoneInfo?.price?.instructions
                        )
                    )
                    activity.cancellationPolicyViewModel.loadPolicyText(
                        CancellationPolicyPdpExtras(extras.bookingZoneInfo?.price?.instructions)
                    )
                    activity.prirarexReservationActionViewModel.start(extras)
                    activity.zoneImagesViewModel.onExtrasReceived(extras)
                    val contentContainer = activity.binding.contentContainer
                    // The view is inflated with attachToRoot false and then added explicitly, so
                    // each ShowDetails event appends another copy of the layout.
                    contentContainer.addView(
                        LayoutInflater.from(activity).inflate(
                            R.layout.layout_pdp_prirarex_reservation, contentContainer, false)
                    )
                } else if (event !is PrerequisiteReservationEvent.PrerequisiteCanNeverBeFulfilled) {
                    // Any event subtype not handled above throws here, so adding a new subtype
                    // needs its own branch.
                    throw NoWhenBranchMatchedException()
                } else {
                    activity.progressOverlayHelper.hide()
                    val error = event.error
                    // The dialog cannot be dismissed by back or outside taps, so OK is the only
                    // exit; its click goes to DialogButtonClickListener branch 6.
                    AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setMessage(getErrorMessage(activity, error, false))
                        .setPositiveButton(R.string.general_dialog_button_ok, DialogButtonClickListener(activity, 6))
                        .create()
                        .show()
                    activity.analyticsManager.trackParkingError(buildAnalyticsError(activity, error, false))
                }
                // Every handled event yields Unit, matching the (Any?) -> Any? callback shape.
                Unit
            }

            1 -> {
                val event = value as PdpToolbarEvent
                // Toolbar events other than BackPressedEvent are ignored.
                if (event == PdpToolbarEvent.BackPressedEvent) {
                    activity.finish()
                }
                Unit
            }
            2 -> {
                val action = value as ParkingCallToAction
                activity.prerequisiteReservationViewModel.handleCallToAction(action)
                Unit
            }
            else -> {
                // Any branch number other than 0 or 1 behaves exactly like branch 2.
                val action = value as ParkingCallToAction
                activity.prerequisiteReservationViewModel.handleCallToAction(action)
                Unit
            }
        }
    }
}
