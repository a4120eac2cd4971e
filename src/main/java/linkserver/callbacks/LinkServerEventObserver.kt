/*
 * Turns events from three observed streams into UI actions on a LinkServerPdpCallToActionFragment,
 * with the selector choosing the stream: 0 for call-to-action events, 1 for start-parking up-sell
 * events, and any other value for vehicle-selection events. Most branches advance the pending
 * fulfilment held by the fragment's view model. Each copies it with one more piece of data, such
 * as a vehicle, location, time or confirmation, then calls processFulfilment to move the flow on.
 * The other branches show dialogs or bottom sheets. Location lookups finish asynchronously in
 * LinkServerResultCallback with selector 1, and the payment-failure dialog reports back through
 * selector 0.
 */
package linkserver.callbacks

import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.R
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionEvent
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFragment
import com.mitavik.parking.ui.pdp.component.linkserver.CancelParkingConfirmationListener
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFulfilment
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.utils.presentation.showPaymentFailedError
import kotlin.NoWhenBranchMatchedException

/**
 * The selector must match the type emitted by the observed stream, because onChanged casts the
 * value unchecked; a mismatch throws ClassCastException at the cast.
 */
class LinkServerEventObserver(
    val fragment: LinkServerPdpCallToActionFragment,
    val selector: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val event = value
        // Only 0 and 1 are matched exactly, so every other selector value, negatives included,
        // takes the vehicle-selection branch.
        when (this.selector) {
            0 -> {
                val callToActionEvent = event as LinkServerPdpCallToActionEvent
                // with makes the fragment the receiver, so viewModel, requireContext, getString
                // and both fragment managers below resolve to the fragment's own members.
                with(this.fragment) {
                    when (callToActionEvent) {
                        is LinkServerPdpCallToActionEvent.ShowVehicleSelection ->
                            VehicleSelectionBottomSheetDialogFragment.newInstance(
                                signageCode = callToActionEvent.signageCode,
                                originScreen = VehicleSelectionSourceScreen.PDP,
                                isCancelable = false
                            ).show(parentFragmentManager, "VehicleSelectionBottomSheetDialogFragment")
                        is LinkServerPdpCallToActionEvent.RequestCurrentLocation -> {
                            // PermissionChecker returns 0 for a granted permission, so the denied
                            // path runs only when neither coarse nor fine location is granted.
                            // Holding either one is enough to query the last location.
                            if (PermissionChecker.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0 &&
                                PermissionChecker.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                            ) {
                                val viewModel = this.viewModel
                                val fulfilment = viewModel.pendingFulfilment
                                // A location status is recorded only on a pending StartParking.
                                // With a CancelParking or null pending fulfilment, the event is
                                // dropped and processFulfilment is not called.
                                if (fulfilment is LinkServerPdpCallToActionFulfilment.StartParking) {
                                    viewModel.pendingFulfilment = fulfilment.copy(locationStatus = LocationStatus.Denied)
                                    viewModel.processFulfilment()
                                }
                            } else {
                                // The fused provider's lastLocation can succeed with a null
                                // Location, and the failure listener also passes null. In both
                                // cases the callback stores LocationStatus.Provided with a null
                                // coordinate, not Denied.
                                val callback = LinkServerResultCallback(this, 1)
                                LocationServices.getFusedLocationProviderClient(requireActivity())
                                    .lastLocation
                                    .addOnSuccessListener { location -> callback.invoke(location) }
                                    .addOnFailureListener { LinkServerResultCallback(this, 1).invoke(null) }
                            }
                        }
                        is LinkServerPdpCallToActionEvent.RequestCurrentTimeMillis -> {
                            val viewModel = this.viewModel
                            // The time is sampled once, before the type check, so whichever
                            // fulfilment is pending receives the same timestamp.
                            val currentTimeMillis = System.currentTimeMillis()
                            val fulfilment = viewModel.pendingFulfilment
                            // StartParking and CancelParking both carry a timeStatus. Any other
                            // pending value, including null, leaves the event ignored.
                            if (fulfilment is LinkServerPdpCallToActionFulfilment.StartParking) {
                                val available = CurrentTimeMillisStatus.Available(currentTimeMillis)
                                viewModel.pendingFulfilment = fulfilment.copy(timeStatus = available)
                                viewModel.processFulfilment()
                            } else if (fulfilment is LinkServerPdpCallToActionFulfilment.CancelParking) {
                                val available = CurrentTimeMillisStatus.Available(currentTimeMillis)
                                viewModel.pendingFulfilment = fulfilment.copy(timeStatus = available)
                                viewModel.processFulfilment()
                            }
                        }
                        is LinkServerPdpCallToActionEvent.ShowStartParkingConfirmation ->
                            ConfirmParkingUpSellDialogFragment.newInstance(
                                ConfirmParkingExtras(
                                    callToActionEvent.service,
                                    callToActionEvent.vehicleId,
                                    parkingActionInfo = callToActionEvent.parkingActionInfo,
                                    upSellInfo = callToActionEvent.upSellInfo,
                                    showSetEndTime = false
                                )
                            ).show(childFragmentManager, null)
                        is LinkServerPdpCallToActionEvent.ShowCancelParkingConfirmation -> {
                            val title = getString(R.string.parking_pdp_linkserver_cancel_parking_confirmation_dialog_title)
                            val content = getString(R.string.parking_pdp_linkserver_cancel_parking_confirmation_dialog_content)
                            val negative = getString(R.string.parking_pdp_linkserver_cancel_parking_confirmation_dialog_negative_button)
                            val positive = getString(R.string.parking_pdp_linkserver_cancel_parking_confirmation_dialog_positive_button)
                            // The spec takes the positive label before the negative one, which is
                            // the reverse of the order the strings are read above.
                            val dialog = ConfirmationDialog.newInstance(
                                ConfirmationDialogSpec(
                                    title,
                                    content,
                                    positive,
                                    negative,
                                    style = ConfirmationDialog.Style.DESTRUCTIVE
                                )
                            )
                            // The listener is given this fragment, so the user's answer in the
                            // destructive confirmation is handled against it.
                            dialog.listener = CancelParkingConfirmationListener(this)
                            dialog.show(childFragmentManager, "ConfirmationDialog")
                        }
                        is LinkServerPdpCallToActionEvent.ShowSimulateExitSuccess ->
                            AlertDialog.Builder(requireActivity(), R.style.CoreDialogTheme)
                                .setCancelable(false)
                                .setMessage(callToActionEvent.message)
                                .setPositiveButton(R.string.general_dialog_button_ok) { dialog, _ -> dialog.dismiss() }
                                .create()
                                .show()
                        is LinkServerPdpCallToActionEvent.ShowSimulateExitError -> showErrorDialog(callToActionEvent.error)
                        is LinkServerPdpCallToActionEvent.ShowGenericErrorDialog -> showErrorDialog(callToActionEvent.error)
                        is LinkServerPdpCallToActionEvent.ShowPaymentFailedErrorDialog -> {
                            val exception = callToActionEvent.exception
                            val activity: FragmentActivity = requireActivity()
                            // A null exception is replaced by a bare IllegalStateException for the
                            // dialog only. LinkServerResultCallback with selector 0 runs when the
                            // dialog reports back and triggers a payment-method check.
                            showPaymentFailedError(activity, exception ?: IllegalStateException(), LinkServerResultCallback(this, 0))
                            val viewModel = this.viewModel
                            val analyticsActivity: FragmentActivity = requireActivity()
                            // Analytics receives the original exception, which may still be null,
                            // and not the substitute passed to the dialog.
                            val analyticsError: AnalyticsError = buildAnalyticsError(analyticsActivity, exception, false)
                            // The error is tracked right after the dialog is shown, not when the
                            // user closes it.
                            viewModel.parkingAnalyticsManager.trackParkingError(analyticsError)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Up-sell confirmation marks a pending StartParking as confirmed, and Failed shows the
            // generic error dialog. Other up-sell events are ignored.
            1 -> {
                val upSellEvent = event as StartParkingUpSellEvent
                with(this.fragment) {
                    when (upSellEvent) {
                        is StartParkingUpSellEvent.StartParking -> {
                            val viewModel = this.viewModel
                            val fulfilment = viewModel.pendingFulfilment
                            if (fulfilment is LinkServerPdpCallToActionFulfilment.StartParking) {
                                // Without a pending StartParking, for example after a
                                // vehicle-selection dismissal cleared it, the confirmation is
                                // dropped.
                                viewModel.pendingFulfilment = fulfilment.copy(isConfirmed = true)
                                viewModel.processFulfilment()
                            }
                        }
                        is StartParkingUpSellEvent.Failed -> showErrorDialog(upSellEvent.exception)
                        else -> Unit
                    }
                }
            }
            else -> {
                // Vehicle selection feeds the chosen id into a pending StartParking, while
                // dismissal ends that flow entirely.
                val selectionEvent = event as VehicleSelectionEvent
                with(this.fragment) {
                    when (selectionEvent) {
                        is VehicleSelectionEvent.VehicleSelected -> {
                            val viewModel = this.viewModel
                            val vehicleId = selectionEvent.vehicleId
                            val fulfilment = viewModel.pendingFulfilment
                            if (fulfilment is LinkServerPdpCallToActionFulfilment.StartParking) {
                                viewModel.pendingFulfilment = fulfilment.copy(vehicleId = vehicleId)
                                viewModel.processFulfilment()
                            }
                        }
                        is VehicleSelectionEvent.Dismiss -> {
                            val viewModel = this.viewModel
                            val fulfilment = viewModel.pendingFulfilment
                            if (fulfilment is LinkServerPdpCallToActionFulfilment.StartParking) {
                                // Dismissal publishes Cancelled with the fulfilment's action name,
                                // then clears pendingFulfilment. Any later location, time or
                                // confirmation result then finds null and is ignored.
                                val cancelled = ParkingCallToActionStatus.Cancelled(fulfilment.actionName)
                                // setValue updates synchronously. This is allowed here because
                                // LiveData observers are called on the main thread.
                                viewModel.callToActionStatuses.setValue(cancelled)
                                viewModel.pendingFulfilment = null
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
