/*
 * Turns screen events for a garage call-to-action into dialogs, bottom sheets, an activity launch,
 * location permission requests and updates to a pending fulfilment held by the fragment's view
 * model. One class serves several event streams: the integer type picks the stream, and each
 * incoming value is cast to that stream's event type. Stream 0 mostly opens UI or supplies
 * location and time, while streams 1 to 4 and the fallback react to results from upsell dialogs,
 * vehicle selection and human-door selection. Most result handlers work on
 * fragment.priraRexViewModel.fulfilment: they copy it with new data and then call
 * processFulfilment, or they set it to null to drop it.
 */
package prirarex

import android.Manifest
import android.os.Bundle
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.R
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionEvent
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionEvent
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionFragment
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.parkbeegarage.ReservationConfirmationListener
import com.mitavik.parking.ui.pdp.component.parkbeegarage.StopParkingConfirmationListener
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteEvent
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.utils.presentation.showErrorDialog
import com.mitavik.parking.utils.presentation.showPaymentFailedError
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionEvent.HumanDoorSelected

/**
 * Handles the events observed by [PriraRexCallToActionFragment]; [type] selects which event stream this observer serves.
 */
class PriraRexEventObserver(
    val fragment: PriraRexCallToActionFragment,
    val type: Int
) :
    Observer<Any> {
    /**
     * Each branch casts value with as, so a value that does not match the stream picked by type
     * throws ClassCastException. Any type other than 0 to 4, negative values included, falls into
     * the last branch, which expects a HumanDoorSelectionEvent.
     */
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                // Stream 0 handles call-to-action events that the fragment's own view model emits.
                val event = value as PriraRexCallToActionEvent
                when (event) {
                    is PriraRexCallToActionEvent.ShowGenericErrorDialog -> fragment.handleError(
                        event.error
                    )
                    is PriraRexCallToActionEvent.ShowStartParkingConfirmation -> {
                        // Opens the upsell confirmation with the start-time, extension and
                        // set-end-time options switched off. It uses the child fragment manager
                        // and a null tag, so the dialog cannot be looked up later by tag.
                        ConfirmParkingUpSellDialogFragment.newInstance(
                            ConfirmParkingExtras(
                                service = event.service,
                                vehicleId = event.vehicleId,
                                isStartTime = false,
                                isParkingExtension = false,
                                upSellInfo = event.upSellInfo,
                                showSetEndTime = false
                            )
                        ).show(fragment.childFragmentManager, null)
                    }
                    is PriraRexCallToActionEvent.ShowSummary -> {
                        // Launches the summary screen as a separate activity, using the parking
                        // action carried by the event.
                        fragment.startActivity(
                            CyvaZoActivity.createIntent(
                                fragment.requireContext(),
                                event.parkingAction
                            )
                        )
                    }
                    // This case is matched by equality rather than by is, so
                    // ShowReservationConfirm is a single object with no data.
                    PriraRexCallToActionEvent.ShowReservationConfirm -> {
                        val dialog = ConfirmationDialog.newInstance(
                            ConfirmationDialogSpec(
                                title = fragment.getString(R.string.parking_pdp_active_reservation_dialog_title),
                                message = fragment.getString(R.string.parking_pdp_active_reservation_dialog_message),
                                positiveButtonText = fragment.getString(R.string.parking_pdp_active_reservation_dialog_start),
                                negativeButtonText = fragment.getString(R.string.general_dialog_button_cancel),
                                style = ConfirmationDialog.Style.DEFAULT
                            )
                        )
                        // The listener is assigned on the dialog instance after newInstance and
                        // before show. It keeps the fragment so the answer can be routed back to
                        // it.
                        dialog.listener = ReservationConfirmationListener(fragment)
                        // The reservation and stop-parking confirmations share the tag
                        // "ConfirmationDialog".
                        dialog.show(fragment.childFragmentManager, "ConfirmationDialog")
                    }
                    is PriraRexCallToActionEvent.ShowStopParkingConfirmation -> {
                        // A null vrn selects the single-parking title. A non-null vrn, for example
                        // "AB12", is inserted into the multiple-parking title format. The message
                        // below is the single-parking one in both cases.
                        val title = if (event.vrn == null) {
                            fragment.getString(R.string.parking_pdp_stop_single_parking_dialog_title)
                        } else {
                            fragment.getString(
                                R.string.parking_pdp_stop_multiple_parking_dialog_title,
                                event.vrn
                            )
                        }
                        // The stop dialog uses the DESTRUCTIVE style, while the reservation dialog
                        // uses DEFAULT.
                        val dialog = ConfirmationDialog.newInstance(
                            ConfirmationDialogSpec(
                                title = title,
                                message = fragment.getString(R.string.parking_pdp_stop_single_parking_dialog_message),
                                positiveButtonText = fragment.getString(R.string.parking_pdp_stop_parking_label),
                                negativeButtonText = fragment.getString(R.string.general_dialog_button_cancel),
                                style = ConfirmationDialog.Style.DESTRUCTIVE
                            )
                        )
                        dialog.listener = StopParkingConfirmationListener(fragment)
                        dialog.show(fragment.childFragmentManager, "ConfirmationDialog")
                    }
                    is PriraRexCallToActionEvent.ShowClientBlacklistedErrorDialog -> {
                        // The blacklisted-client error dialog has no title. Its message leaves out
                        // the backend error text, and its positive button runs callback kind 1 on
                        // the fragment.
                        showErrorDialog(
                            activity = fragment.requireActivity(),
                            title = null,
                            message = getErrorMessage(
                                context = fragment.requireActivity(),
                                e = event.error,
                                withBackendError = false
                            ),
                            positiveText = fragment.requireActivity()
                                .getString(R.string.parking_pdp_blacklisted_error_dialog_positive_button),
                            onPositive = PriraRexCallToActionCallbacks(
                                fragment = fragment,
                                kind = 1
                            )
                        )
                        // The dialog is shown first and the same error is then reported to the
                        // parking analytics manager.
                        val model = fragment.priraRexViewModel
                        model.parkingAnalyticsManager.trackParkingError(
                            buildAnalyticsError(fragment.requireActivity(), event.error, false)
                        )
                    }
                    is PriraRexCallToActionEvent.ShowPaymentFailedErrorDialog -> {
                        // A null error is replaced by an IllegalStateException so the dialog
                        // always receives an exception. The analytics call below still passes
                        // event.error as it is, which may be null.
                        showPaymentFailedError(
                            activity = fragment.requireActivity(),
                            paymentException = event.error ?: IllegalStateException(),
                            onPositive = PriraRexCallToActionCallbacks(
                                fragment = fragment,
                                kind = 2
                            )
                        )
                        val model = fragment.priraRexViewModel
                        model.parkingAnalyticsManager.trackParkingError(
                            buildAnalyticsError(fragment.requireActivity(), event.error, false)
                        )
                    }
                    is PriraRexCallToActionEvent.ShowHumanDoorSelection -> {
                        // The human-door sheet receives the signage code in its arguments under
                        // the key "SIGNAGE_CODE". It is shown on the parent fragment manager,
                        // unlike the confirmation dialogs, which use the child manager.
                        HumanDoorSelectionBottomSheetDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("SIGNAGE_CODE", event.signageCode)
                            }
                        }.show(fragment.parentFragmentManager, "HumanDoorSelectionBottomSheetDialogFragment")
                    }
                    is PriraRexCallToActionEvent.ShowVehicleSelection -> VehicleSelectionBottomSheetDialogFragment.newInstance(
                        signageCode = event.signageCode,
                        originScreen = VehicleSelectionSourceScreen.PDP
                    ).show(
                        fragment.parentFragmentManager,
                        "VehicleSelectionBottomSheetDialogFragment"
                    )
                    is PriraRexCallToActionEvent.RequestCurrentLocation -> {
                        // If this is false and location is denied, no permission prompt is shown
                        // and the view model is told directly.
                        val requestPermissionsIfNeeded = event.requestPermissionsIfNeeded
                        // Counts as denied only when both coarse and fine location are refused.
                        // Either grant on its own leads to requestLastLocation.
                        val isAccessLocationDenied =
                            PermissionChecker.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PermissionChecker.PERMISSION_GRANTED &&
                                PermissionChecker.checkSelfPermission(
                                    fragment.requireContext(),
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) != PermissionChecker.PERMISSION_GRANTED
                        if (isAccessLocationDenied) {
                            if (requestPermissionsIfNeeded) {
                                // Asks for both permissions at once with request code 1, which
                                // identifies this request in the fragment's permission result.
                                fragment.requestPermissions(
                                    arrayOf(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ),
                                    1
                                )
                            } else {
                                // This is the no-prompt path: the view model is told that location
                                // is unavailable.
                                fragment.priraRexViewModel.onLocationDenied()
                            }
                        } else {
                            // At least one location permission is held, so the fragment fetches
                            // the last known location.
                            fragment.requestLastLocation()
                        }
                    }
                    is PriraRexCallToActionEvent.RequestCurrentTimeMillis -> {
                        // The current time is filled in only when the pending fulfilment is
                        // OpenBarrier or ExitGarage. In any other state, null included, the event
                        // is ignored.
                        val model = fragment.priraRexViewModel
                        // The time is read once here and the same value is used whichever
                        // fulfilment type receives it.
                        val timeMillis = System.currentTimeMillis()
                        when (val state = model.fulfilment) {
                            is PriraRexCallToActionFulfilment.OpenBarrier -> {
                                model.fulfilment = state.copy(
                                    currentTimeMillisStatus = CurrentTimeMillisStatus.Available(
                                        currentTimeMillis = timeMillis
                                    )
                                )
                                // The updated copy is stored before processFulfilment runs, so
                                // processing sees the time marked as available.
                                model.processFulfilment()
                            }
                            is PriraRexCallToActionFulfilment.ExitGarage -> {
                                model.fulfilment = state.copy(
                                    currentTimeMillisStatus = CurrentTimeMillisStatus.Available(
                                        currentTimeMillis = timeMillis
                                    )
                                )
                                // ExitGarage follows the same store-then-process order as
                                // OpenBarrier.
                                model.processFulfilment()
                            }
                            else -> Unit
                        }
                    }
                }
            }
            1 -> {
                // Stream 1 handles upsell prerequisite results. Only Cancel has an effect: it
                // drops the pending fulfilment without emitting a status.
                val event = value as ConfirmParkingUpSellPrerequisiteEvent

                when (event) {
                    ConfirmParkingUpSellPrerequisiteEvent.Cancel -> {
                        fragment.priraRexViewModel.fulfilment = null
                    }
                    else -> Unit
                }
            }
            2 -> {
                val event = value as ConfirmParkingHeaderUpSellEvent

                // Stream 2 handles header upsell events. Only CloseScreen is handled, and it drops
                // the pending fulfilment.
                when (event) {
                    ConfirmParkingHeaderUpSellEvent.CloseScreen -> {
                        fragment.priraRexViewModel.fulfilment = null
                    }
                }
            }
            3 -> {
                // Stream 3 handles the start-parking upsell. Closing the dialog drops the
                // fulfilment, a failure goes to the fragment's error handling, and StartParking
                // continues the flow.
                val event = value as StartParkingUpSellEvent
                when (event) {
                    is StartParkingUpSellEvent.CloseConfirmationDialog -> {
                        fragment.priraRexViewModel.fulfilment = null
                    }
                    is StartParkingUpSellEvent.Failed -> {
                        // The exception is routed to the same handler used for
                        // ShowGenericErrorDialog.
                        fragment.handleError(event.exception)
                    }
                    is StartParkingUpSellEvent.StartParking -> {
                        val model = fragment.priraRexViewModel
                        when (val state = model.fulfilment) {
                            is PriraRexCallToActionFulfilment.OpenBarrier -> {
                                // Marks the pending barrier opening as confirmed by the user and
                                // processes it again. If the fulfilment is not OpenBarrier, the
                                // confirmation is dropped.
                                model.fulfilment = state.copy(confirmedByUser = true)
                                model.processFulfilment()
                            }
                            else -> Unit // ignore
                        }
                    }
                    else -> Unit
                }
            }
            4 -> {
                // Stream 4 handles vehicle selection results, which only affect a pending
                // OpenBarrier.
                val event = value as VehicleSelectionEvent
                when (event) {
                    is VehicleSelectionEvent.Dismiss -> {
                        val model = fragment.priraRexViewModel
                        when (val state = model.fulfilment) {
                            is PriraRexCallToActionFulfilment.OpenBarrier -> {
                                // Emits a Cancelled status carrying the pending OpenBarrier's
                                // referenceId, then clears the fulfilment. If another fulfilment
                                // type is pending, nothing is emitted and it stays in place.
                                model.statusEvents.value =
                                    ParkingCallToActionStatus.Cancelled(referenceId = state.referenceId)
                                model.fulfilment = null
                            }
                            else -> Unit // ignore
                        }
                    }
                    is VehicleSelectionEvent.VehicleSelected -> {
                        val model = fragment.priraRexViewModel
                        val vehicleId = event.vehicleId
                        when (val state = model.fulfilment) {
                            is PriraRexCallToActionFulfilment.OpenBarrier -> {
                                // Stores the chosen vehicle on the pending barrier opening and
                                // processes it again. A selection made while no OpenBarrier is
                                // pending is ignored.
                                model.fulfilment = state.copy(vehicleId = vehicleId)
                                model.processFulfilment()
                            }
                            else -> Unit // ignore
                        }
                    }
                    else -> Unit
                }
            }
            else -> {
                // The fallback stream handles human-door selection results.
                val event = value as HumanDoorSelectionEvent
                when (event) {
                    is HumanDoorSelected -> {
                        val model = fragment.priraRexViewModel
                        val doorId = event.doorId
                        when (val state = model.fulfilment) {
                            is PriraRexCallToActionFulfilment.OpenHumanDoor -> {
                                // Stores the chosen door on a pending OpenHumanDoor and processes
                                // it again. Any other state ignores the selection.
                                model.fulfilment = state.copy(doorId = doorId)
                                model.processFulfilment()
                            }
                            else -> Unit // ignore
                        }
                    }
                    is HumanDoorSelectionEvent.Dismiss -> {
                        val model = fragment.priraRexViewModel
                        // Unlike the vehicle dismiss, this path always emits Cancelled with the
                        // fixed reference "OpenHumanDoor" and clears the fulfilment, whatever type
                        // is pending or even when none is.
                        model.statusEvents.value =
                            ParkingCallToActionStatus.Cancelled("OpenHumanDoor")
                        model.fulfilment = null
                    }
                }
            }
        }

    }
}
