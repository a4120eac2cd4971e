/*
 * Reacts to events from the parking call-to-action screen. Each event either opens a dialog,
 * bottom sheet or activity on the fragment, or advances the pending request held in
 * `fragment.startStopViewModel.fulfilment`. One observer class serves several event streams, and
 * `kind` decides which event type the value is cast to. Handlers that advance the request follow
 * one pattern. They re-read `fulfilment`, check its subtype, replace it with a `copy` holding the
 * new piece of data, then call `processFulfilment()`. Cancel and close events set `fulfilment` to
 * null, so any later answer for that request fails the subtype check and is ignored.
 */
package app.parking.startstop

import android.Manifest
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.R
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.domain.model.startstopmovablestop.EndTime
import com.mitavik.parking.domain.model.startstopmovablestop.TimeToMove
import com.mitavik.parking.domain.model.startstopmovablestop.TimeToMoveStatus
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetSpecs
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceEvent
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StopParkingConfirmationListener
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteEvent
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.utils.presentation.showPaymentFailedError

/**
 * `kind` must match the type of the stream this observer is attached to. Kinds 0 to 6 each pick
 * one event type, and any other value is treated as `InputBottomSheetEvent`. A mismatched pairing
 * makes the `as` cast in `onChanged` throw `ClassCastException`.
 */
class StartStopEventObserver(val fragment: StartStopMovableStopCallToActionFragment, val kind: Int) : Observer<Any> {
    /**
     * The parameter keeps the name `it`, so inside the `run` blocks below `it` still means this
     * event and not the receiver.
     */
    override fun onChanged(it: Any) {
        when (kind) {
            0 -> {
                // After this unchecked cast, Kotlin smart-casts `it`, so the `when` below can
                // match the event's subclasses directly.
                it as StartStopMovableStopCallToActionEvent
                when (it) {
                    is StartStopMovableStopCallToActionEvent.ShowVehicleSelection -> {
                        // Shown on the parent's fragment manager, not this fragment's child
                        // manager, and tagged with the class's simple name.
                        VehicleSelectionBottomSheetDialogFragment.newInstance(
                            signageCode = it.signageCode,
                            originScreen = VehicleSelectionSourceScreen.PDP,
                        ).show(fragment.parentFragmentManager, VehicleSelectionBottomSheetDialogFragment::class.java.simpleName)
                    }
                    is StartStopMovableStopCallToActionEvent.ShowEligibilityTariffSelection -> {
                        // Like the vehicle sheet, this is shown on the parent's fragment manager.
                        // Its answer comes back as an `EligibilityTariffSelectionEvent` (kind 5).
                        EligibilityTariffSelectionBottomSheetDialogFragment.newInstance(
                            signageCode = it.signageCode,
                        ).show(fragment.parentFragmentManager, EligibilityTariffSelectionBottomSheetDialogFragment::class.java.simpleName)
                    }
                    is StartStopMovableStopCallToActionEvent.ShowStartParkingConfirmation -> {
                        // The event's fields are copied into locals only so they can be passed by
                        // name into `ConfirmParkingExtras` below.
                        val service = it.service
                        val vehicleId = it.vehicleId
                        // Reads the current end time before the confirmation dialog opens.
                        val defaultEndTime = fragment.setEndTimeViewModel.endTimeLiveData.value
                        // Writes the end time back after `withUserSelected(null)`, so a time
                        // picked earlier is not carried into this confirmation. The kind 6 handler
                        // stores a picked time with `withUserSelected(dateTime)`. A null value
                        // stays null.
                        fragment.setEndTimeViewModel.endTimeLiveData.value = defaultEndTime?.let { endTime ->
                            endTime.withUserSelected(null)
                        }
                        // The event field `recommendedOffStreetService` is passed on as
                        // `recommendedOffStreetService` under the local name `tariffProfile`.
                        val tariffProfile = it.recommendedOffStreetService
                        val eligibilityProfile = it.eligibilityProfile
                        val upSellInfo = it.upSellInfo
                        val spaceNumber = it.spaceNumber
                        val showSetEndTime = it.showSetEndTime
                        // Unlike the selection sheets, the confirmation is shown on the child
                        // fragment manager, with no tag.
                        ConfirmParkingUpSellDialogFragment
                            .newInstance(
                                ConfirmParkingExtras(
                                    service = service,
                                    vehicleId = vehicleId,
                                    eligibilityProfile = eligibilityProfile,
                                    upSellInfo = upSellInfo,
                                    spaceNumber = spaceNumber,
                                    recommendedOffStreetService = tariffProfile,
                                    showSetEndTime = showSetEndTime,
                                ),
                            )
                            .show(fragment.childFragmentManager, null)
                    }
                    is StartStopMovableStopCallToActionEvent.ShowStopParkingConfirmation -> {
                        // A null `vrn` selects the single-parking title. Otherwise the
                        // multiple-parking title is formatted with the `vrn` text.
                        val title = if (it.vrn == null) {
                            fragment.getString(R.string.parking_pdp_stop_single_parking_dialog_title)
                        } else {
                            fragment.getString(R.string.parking_pdp_stop_multiple_parking_dialog_title, it.vrn)
                        }
                        // The message is the same whichever title was chosen.
                        val message = fragment.getString(R.string.parking_pdp_stop_onstreet_parking_dialog_message)
                        // Uses the DESTRUCTIVE style, with "stop parking" as the positive button
                        // and a generic cancel as the negative.
                        val dialog = ConfirmationDialog.newInstance(
                            ConfirmationDialogSpec(
                                title,
                                message,
                                positiveButtonText = fragment.getString(R.string.parking_pdp_stop_parking_label),
                                negativeButtonText = fragment.getString(R.string.general_dialog_button_cancel),
                                style = ConfirmationDialog.Style.DESTRUCTIVE,
                            ),
                        )
                        // The listener is attached after `newInstance` and before `show`. It gets
                        // the whole fragment so it can act on the user's choice.
                        dialog.listener = StopParkingConfirmationListener(fragment)
                        // Shown on the child fragment manager with the dialog class's simple name
                        // as tag.
                        dialog.show(fragment.childFragmentManager, ConfirmationDialog::class.java.simpleName)
                    }
                    is StartStopMovableStopCallToActionEvent.ShowDateTimePicker -> {
                        // Passes the event's upper time limit and duration selection through, and
                        // always sets `showSetEndTime` to false from here. The picked value comes
                        // back as a `DateTimePickerEvent` (kind 6).
                        fragment.showEndTimePicker(
                            maxTimeLimit = it.maxStopTimeUtc,
                            durationSelection = it.durationSelection,
                            showSetEndTime = false,
                        )
                    }
                    is StartStopMovableStopCallToActionEvent.RequestCurrentLocation -> {
                        // Either coarse or fine location permission is enough. Each check calls
                        // `requireContext()`, which throws if the fragment is not attached.
                        val hasPermission =
                            (
                                PermissionChecker.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                    PermissionChecker.PERMISSION_GRANTED ||
                                    PermissionChecker.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                                    PermissionChecker.PERMISSION_GRANTED
                                )
                        // Without permission, the request is not stalled. `LocationStatus.Denied`
                        // is recorded so `processFulfilment` can go on without a position.
                        if (!hasPermission) {
                            fragment.startStopViewModel.run {
                                val current = fulfilment
                                // Only a start-parking request carries a location status. For any
                                // other fulfilment, or null, the event is dropped.
                                if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                    fulfilment = current.copy(locationStatus = LocationStatus.Denied)
                                    processFulfilment()
                                }
                            }
                        } else {
                            // lastLocation may succeed with null, which maps to Provided(null); a
                            // failed task maps to Unknown. Either way the flow continues instead
                            // of waiting.
                            val client = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                            // The listeners below run later, after the task completes. By then the
                            // request may have been cancelled or replaced, so each listener
                            // re-reads `fulfilment` instead of using a value captured now.
                            client
                                .lastLocation
                                .addOnSuccessListener { location ->
                                    fragment.startStopViewModel.run {
                                        val current = fulfilment
                                        if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                            // A successful task with no cached fix still counts as
                                            // Provided, just with a null coordinate.
                                            val locationStatus = if (location == null) {
                                                LocationStatus.Provided(null)
                                            } else {
                                                // The coordinate keeps the fix's own timestamp
                                                // (`location.time`, milliseconds since the epoch),
                                                // not the time of this call.
                                                LocationStatus.Provided(TrackedCoordinate(location.time, location.latitude, location.longitude))
                                            }
                                            fulfilment = current.copy(locationStatus = locationStatus)
                                            processFulfilment()
                                        }
                                    }
                                }.addOnFailureListener {
                                    fragment.startStopViewModel.run {
                                        val current = fulfilment
                                        if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                            // A failed lookup records Unknown rather than Denied,
                                            // so the two cases stay distinct in
                                            // `processFulfilment`.
                                            fulfilment = current.copy(locationStatus = LocationStatus.Unknown)
                                            processFulfilment()
                                        }
                                    }
                                }
                        }
                    }
                    is StartStopMovableStopCallToActionEvent.RequestCurrentTimeMillis -> {
                        // The clock is read once, before the branch, so whichever request type is
                        // pending gets the same instant.
                        val now = System.currentTimeMillis()
                        fragment.startStopViewModel.run {
                            // Start, stop and move-stop-time requests all accept a timestamp. Any
                            // other fulfilment, including null, leaves state unchanged and does
                            // not call `processFulfilment`.
                            when (val current = fulfilment) {
                                is StartStopMovableStopCallToActionFulfilment.StartParking -> {
                                    fulfilment = current.copy(currentTimeMillisStatus = CurrentTimeMillisStatus.Available(now))
                                    processFulfilment()
                                }
                                is StartStopMovableStopCallToActionFulfilment.StopParking -> {
                                    fulfilment = current.copy(currentTimeMillisStatus = CurrentTimeMillisStatus.Available(now))
                                    processFulfilment()
                                }
                                is StartStopMovableStopCallToActionFulfilment.MoveStopTime -> {
                                    fulfilment = current.copy(currentTimeMillisStatus = CurrentTimeMillisStatus.Available(now))
                                    processFulfilment()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    is StartStopMovableStopCallToActionEvent.ShowSummary -> {
                        // Opens the summary in a separate activity built from the event's
                        // `parkingAction`. `fulfilment` is not touched here.
                        fragment.startActivity(
                            CyvaZoActivity.createIntent(fragment.requireContext(), it.parkingAction),
                        )
                    }
                    is StartStopMovableStopCallToActionEvent.ShowGenericErrorDialog -> {
                        // The map selection is cleared before the error is handled, for both error
                        // events.
                        fragment.parkingMapViewModel.clearSelection()
                        fragment.handleError(it.error)
                    }
                    is StartStopMovableStopCallToActionEvent.ShowPaymentFailedErrorDialog -> {
                        fragment.parkingMapViewModel.clearSelection()
                        // When the event has no exception, an empty `IllegalStateException` is
                        // passed instead, so the dialog always gets a non-null value. The positive
                        // button re-runs the payment-method check.
                        showPaymentFailedError(
                            activity = fragment.requireActivity(),
                            paymentException = it.error ?: IllegalStateException(),
                            onPositive = { _ -> fragment.pdpPrerequisiteViewModel.checkPaymentMethods() },
                        )
                        // The analytics error is built from `it.error` as received, not from the
                        // fallback exception used for the dialog.
                        fragment.startStopViewModel.parkingAnalyticsManager.trackParkingError(
                            buildAnalyticsError(fragment.requireActivity(), it.error, false),
                        )
                    }
                    is StartStopMovableStopCallToActionEvent.ShowPayBySpaceDialog -> {
                        // The "AskSpaceId" event is tracked before the sheet is shown. Its
                        // dismissal is tracked as "DismissAskSpaceId" in the last branch.
                        fragment.payBySpaceViewModel.parkingAnalyticsManager.trackEvent("AskSpaceId")
                        val title = fragment.getString(R.string.parking_input_bottomsheet_dialog_title_add_space_number)
                        val message = fragment.getString(R.string.parking_input_bottomsheet_dialog_message_pay_by_space)
                        val inputHint = fragment.getString(R.string.parking_input_bottomsheet_dialog_hint_space_number)
                        // The answers from this sheet arrive as `InputBottomSheetEvent`s, handled
                        // in the final `else` branch.
                        val spec = InputBottomSheetSpecs(title, message, inputHint)
                        InputBottomSheetDialogFragment.newInstance(spec)
                            .show(fragment.parentFragmentManager, InputBottomSheetDialogFragment::class.java.simpleName)
                    }
                    is StartStopMovableStopCallToActionEvent.FinishStartParkingLoading -> {
                        // `setValue` notifies active observers synchronously, so observers get
                        // HideProgress and then FinishStartParkingLoading, one after the other and
                        // in that order.
                        fragment.startParkingUpSellViewModel.events.run {
                            this.value = StartParkingUpSellEvent.HideProgress
                            this.value = StartParkingUpSellEvent.FinishStartParkingLoading
                        }
                    }
                }
            }
            // Forwards the result of the space-number check to the input sheet's view model. A
            // valid number is sent through `postSuccess`, a failure through `postFailure` with its
            // message.
            1 -> {
                it as PayBySpaceEvent
                when (it) {
                    is PayBySpaceEvent.Success -> {
                        fragment.inputBottomSheetViewModel.postSuccess(it.validSpaceNumber)
                    }
                    is PayBySpaceEvent.Failed -> {
                        fragment.inputBottomSheetViewModel.postFailure(it.errorMessage)
                    }
                }
            }
            // Only Cancel is acted on. Clearing `fulfilment` makes any later answer for the
            // abandoned request fail the subtype checks above.
            2 -> {
                it as ConfirmParkingUpSellPrerequisiteEvent
                when (it) {
                    ConfirmParkingUpSellPrerequisiteEvent.Cancel -> {
                        fragment.startStopViewModel.fulfilment = null
                    }
                    else -> Unit
                }
            }
            // Closing the header screen abandons the pending request in the same way.
            3 -> {
                it as ConfirmParkingHeaderUpSellEvent
                when (it) {
                    ConfirmParkingHeaderUpSellEvent.CloseScreen -> {
                        fragment.startStopViewModel.fulfilment = null
                    }
                }
            }
            // Events other than StartParking, CloseConfirmationDialog and Failed are ignored here.
            // That includes the two events set in the FinishStartParkingLoading branch above.
            4 -> {
                it as StartParkingUpSellEvent
                when (it) {
                    is StartParkingUpSellEvent.StartParking -> {
                        // Submit start parking
                        fragment.startStopViewModel.run {
                            val current = fulfilment
                            if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                // `confirmedByUser = true` is only recorded if a start-parking
                                // request is still pending. If it was cleared meanwhile, the
                                // confirmation has no effect.
                                fulfilment = current.copy(confirmedByUser = true)
                                processFulfilment()
                            }
                        }
                    }
                    is StartParkingUpSellEvent.CloseConfirmationDialog -> {
                        // Clears the request without emitting a Cancelled status. Compare the
                        // tariff-sheet dismissal below.
                        fragment.startStopViewModel.fulfilment = null
                    }
                    is StartParkingUpSellEvent.Failed -> {
                        // On failure the error is shown, but `fulfilment` is kept as it is.
                        fragment.handleError(it.exception)
                    }
                    else -> Unit
                }
            }
            5 -> {
                it as EligibilityTariffSelectionEvent
                when (it) {
                    is EligibilityTariffSelectionEvent.EligibilityTariffSelected -> {
                        fragment.startStopViewModel.run {
                            val eligibilityProfile = it.eligibilityProfile
                            val current = fulfilment
                            if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                // The chosen profile is wrapped as Available so
                                // `processFulfilment` can go on with it.
                                fulfilment = current.copy(eligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Available(eligibilityProfile))
                                processFulfilment()
                            }
                        }
                    }
                    is EligibilityTariffSelectionEvent.Dismiss -> {
                        fragment.startStopViewModel.run {
                            val current = fulfilment
                            if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                // `referenceId` is read from the captured `current` before
                                // `fulfilment` is cleared. The Cancelled status therefore names
                                // the request being abandoned. Dismissal while no start request is
                                // pending does nothing.
                                statusLiveData.value = ParkingCallToActionStatus.Cancelled(current.referenceId)
                                fulfilment = null
                            }
                        }
                    }
                }
            }
            6 -> {
                it as DateTimePickerEvent
                when (it) {
                    is DateTimePickerEvent.DateTimePicked -> {
                        fragment.startStopViewModel.run {
                            val dateTime = it.dateTimeUtc
                            val current = fulfilment
                            if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                // For a start-parking request, the picked time only updates the
                                // end-time LiveData, through `withUserSelected`. `fulfilment` is
                                // unchanged and `processFulfilment` is not called. If the LiveData
                                // holds null, it stays null.
                                endTimeLiveData.value = endTimeLiveData.value?.let { endTime ->
                                    endTime.withUserSelected(dateTime)
                                }
                                // The same event name is sent to both analytics calls.
                                parkingAnalyticsManager.trackEvent("ParkingEndTimeSelected")
                                parkingAnalyticsManager.trackBrazeEvent("ParkingEndTimeSelected")
                            } else if (current is StartStopMovableStopCallToActionFulfilment.MoveStopTime) {
                                // For a move-stop-time request, the picked instant becomes a
                                // FixedTime target and processing resumes.
                                fulfilment = current.copy(
                                    timeToMoveStatus = TimeToMoveStatus.Available(
                                        timeToMove = TimeToMove.FixedTime(dateTime),
                                    ),
                                )
                                processFulfilment()
                            }
                        }
                    }
                    is DateTimePickerEvent.DurationPicked -> {
                        fragment.startStopViewModel.run {
                            val duration = it.durationInMinutes
                            val current = fulfilment
                            // Durations only apply to move-stop-time requests. A duration picked
                            // during a start-parking request is dropped.
                            if (current is StartStopMovableStopCallToActionFulfilment.MoveStopTime) {
                                fulfilment = current.copy(
                                    timeToMoveStatus = TimeToMoveStatus.Available(
                                        timeToMove = TimeToMove.FixedDuration(duration),
                                    ),
                                )
                                processFulfilment()
                            }
                        }
                    }
                    else -> Unit
                }
            }
            else -> {
                // Every `kind` outside 0 to 6 ends up here, so this cast throws for any value that
                // is not an input-sheet event.
                val event = it as InputBottomSheetEvent
                when (event) {
                    is InputBottomSheetEvent.InputSubmitted -> {
                        // The raw text is not stored yet. Only its validation is started here, and
                        // the result is handled separately.
                        fragment.payBySpaceViewModel.validateSpaceNumber(event.inputText)
                    }
                    is InputBottomSheetEvent.Cancelled -> {
                        // Cancelling the sheet clears any pending request, whatever its type, and
                        // then records the dismissal.
                        fragment.startStopViewModel.fulfilment = null
                        fragment.payBySpaceViewModel.parkingAnalyticsManager.trackEvent("DismissAskSpaceId")
                    }
                    is InputBottomSheetEvent.InputValidated -> {
                        fragment.startStopViewModel.run {
                            // The status is built before the type check, but it is only used, and
                            // processing only resumed, while a start-parking request is pending.
                            val payBySpaceStatus = PayBySpaceStatus.RequiredAndKnown(event.validatedInput)
                            val current = fulfilment
                            if (current is StartStopMovableStopCallToActionFulfilment.StartParking) {
                                fulfilment = current.copy(payBySpaceStatus = payBySpaceStatus)
                                processFulfilment()
                            }
                        }
                    }
                }
            }
        }
    }
}
