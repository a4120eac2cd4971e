/*
 * Reacts to values emitted for a day/week/month card call-to-action fragment, with one class
 * serving five kinds of stream: caseIndex picks the payload type p1 is cast to and the branch that
 * handles it. Most branches either open a dialog or screen on the fragment, or advance a pending
 * start-parking request kept in fragment.viewModel.fulfilment by storing an updated copy and
 * calling processFulfilment(). That field is the state shared by all streams: location, time, user
 * confirmation, space number and payment verification each fill one part of it. A cancel or
 * failure sets it to null, so later events for that request are dropped. Each instance must be
 * registered with the index matching its stream, because a mismatch fails at the cast.
 */
package app.pdp.callbacks2

import android.Manifest
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.R
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.ui.paymentverification.PaymentVerificationDialogFragment
import com.mitavik.parking.ui.paymentverification.PaymentVerificationEvent
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFragment
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetSpecs
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceEvent
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.utils.presentation.showPaymentFailedError
import com.mitavik.parking.utils.presentation.showPaymentVerificationFailedError
import com.mitavik.parking.utils.presentation.showPaymentVerificationSyncFailedError
import prirarex.TaskSuccessForwarder

/**
 * Holds the fragment whose view models, fragment managers and context every branch uses; caseIndex
 * is fixed at construction, so one instance only ever handles one payload type.
 */
class DayWeekMonthCardObserver(
    private val fragment: DayWeekMonthCardCallToActionFragment,
    private val caseIndex: Int,
) : Observer<Any?> {

    /**
     * p1 is cast without a null check in every branch, so a null or wrongly typed value throws at
     * the cast instead of being ignored.
     */
    override fun onChanged(p1: Any?) {
        // Index 0 handles DayWeekMonthCardCallToActionEvent, 1 StartParkingUpSellEvent, 2
        // InputBottomSheetEvent, 3 PayBySpaceEvent, and any other value PaymentVerificationEvent.
        when (caseIndex) {
            CASE_0 -> { // Event
                val event = p1 as DayWeekMonthCardCallToActionEvent

                when (event) {
                    is DayWeekMonthCardCallToActionEvent.ShowVehicleSelection -> {
                        // The sheet gets the event's signage code, the PDP source and a false
                        // flag, and is opened on parentFragmentManager with a fixed tag.
                        VehicleSelectionBottomSheetDialogFragment.newInstance(
                            event.signageCode,
                            VehicleSelectionSourceScreen.PDP,
                            false,
                        ).show(
                            fragment.parentFragmentManager,
                            "VehicleSelectionBottomSheetDialogFragment",
                        )
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowEligibilityTariffSelection -> {
                        EligibilityTariffSelectionBottomSheetDialogFragment.newInstance(
                            event.signageCode,
                        ).show(
                            fragment.parentFragmentManager,
                            "EligibilityTariffSelectionBottomSheetDialogFragment",
                        )
                    }

                    is DayWeekMonthCardCallToActionEvent.RequestCurrentLocation -> {
                        // Location is treated as denied only when neither coarse nor fine
                        // permission is granted; holding either one is enough to ask the fused
                        // provider for the last known location.
                        if (PermissionChecker.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            ) != PermissionChecker.PERMISSION_GRANTED &&
                            PermissionChecker.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED
                        ) {
                            // Permission is denied.
                            with(fragment.viewModel) {
                                // The denial is recorded only on a pending StartParking
                                // fulfilment; if fulfilment is null or another subtype, the event
                                // has no effect.
                                fulfilment?.let { currentFuilfiment ->
                                    if (currentFuilfiment is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                                        // The copy is stored before processFulfilment() runs
                                        // because that call takes no argument, so the view model
                                        // can only see the new locationStatus through this field.
                                        fulfilment = currentFuilfiment.copy(
                                            locationStatus = LocationStatus.Denied,
                                        )
                                        processFulfilment()
                                    }
                                }
                            }
                        } else {
                            // Success and failure of the last-location task are both routed
                            // through handlers built with index 0; the success side is wrapped in
                            // TaskSuccessForwarder before being registered.
                            LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                                .lastLocation
                                .addOnSuccessListener(
                                    TaskSuccessForwarder(5, CallToActionFragmentHandler(fragment, CASE_0)),
                                ).addOnFailureListener(
                                    CallbackDispatcher(fragment, CASE_0),
                                )
                        }
                    }

                    is DayWeekMonthCardCallToActionEvent.RequestCurrentTimeMillis -> {
                        with(fragment.viewModel) {
                            // The clock is read once, before the fulfilment check, and that same
                            // value is what gets stored as Available.
                            val currentTimeMillis = System.currentTimeMillis()

                            // As with the location result, only a pending StartParking fulfilment
                            // takes the time; otherwise the reading is discarded.
                            fulfilment?.let { currentFuilfiment ->
                                if (currentFuilfiment is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                                    fulfilment = currentFuilfiment.copy(
                                        currentTimeMillisStatus = CurrentTimeMillisStatus.Available(
                                            currentTimeMillis = currentTimeMillis,
                                        ),
                                    )
                                    processFulfilment()
                                }
                            }
                        }
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowSummary -> {
                        // Starts the summary screen as a new activity with null as the second
                        // createIntent argument; nothing from the event is passed on.
                        fragment.startActivity(
                            CyvaZoActivity.createIntent(
                                fragment.requireContext(),
                                null,
                            ),
                        )
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowStartParkingConfirmation -> {
                        // Copies the event's service, vehicle, eligibility, action, upsell, space
                        // and off-street fields into the extras with showSetEndTime always false;
                        // the dialog goes on childFragmentManager without a tag, unlike the bottom
                        // sheets, which use parentFragmentManager.
                        ConfirmParkingUpSellDialogFragment.newInstance(
                            ConfirmParkingExtras(
                                service = event.service,
                                vehicleId = event.vehicleId,
                                eligibilityProfile = event.eligibilityProfile,
                                parkingActionInfo = event.parkingActionInfo,
                                upSellInfo = event.upSellInfo,
                                spaceNumber = event.spaceNumber,
                                recommendedOffStreetService = event.recommendedOffStreetService,
                                showSetEndTime = false,
                            ),
                        ).show(fragment.childFragmentManager, null)
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowGenericErrorDialog -> {
                        fragment.showError(event.error)
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowPaymentFailedErrorDialog -> {
                        // event.error may be null: the dialog then gets a fresh
                        // IllegalStateException, while analytics receives the original, possibly
                        // null, value with withBackendError set to false.
                        val error = event.error
                        val activity = fragment.requireActivity()

                        // The dialog's positive button is wired to a CallToActionFragmentHandler
                        // built with index 3.
                        showPaymentFailedError(
                            activity = activity,
                            paymentException = error ?: IllegalStateException(),
                            onPositive = CallToActionFragmentHandler(fragment, CASE_3),
                        )
                        fragment.viewModel.parkingAnalyticsManager.trackParkingError(
                            buildAnalyticsError(
                                context = activity,
                                e = error,
                                withBackendError = false,
                            ),
                        )
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowPayBySpaceDialog -> {
                        // "AskSpaceId" is tracked on payBySpaceViewModel's analytics manager
                        // before the sheet opens; the Cancelled branch under index 2 tracks the
                        // matching "DismissAskSpaceId".
                        with(fragment) {
                            payBySpaceViewModel.parkingAnalyticsManager.trackEvent(
                                "AskSpaceId",
                            )
                            // Title, message and hint are read from the fragment's string
                            // resources; the sheet is shown on parentFragmentManager with a fixed
                            // tag.
                            InputBottomSheetDialogFragment.newInstance(
                                InputBottomSheetSpecs(
                                    title = getString(R.string.parking_input_bottomsheet_dialog_title_add_space_number),
                                    message = getString(R.string.parking_input_bottomsheet_dialog_message_pay_by_space),
                                    hintText = getString(R.string.parking_input_bottomsheet_dialog_hint_space_number),
                                ),
                            ).show(
                                parentFragmentManager,
                                "InputBottomSheetDialogFragment",
                            )
                        }
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowPaymentVerificationDialog -> {
                        // The pending payment from the event is the only argument; the dialog goes
                        // on childFragmentManager with a fixed tag.
                        PaymentVerificationDialogFragment.newInstance(event.pendingPayment)
                            .show(
                                fragment.childFragmentManager,
                                "PaymentVerificationDialogFragment",
                            )
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowPaymentVerificationFailedErrorDialog -> {
                        // Shows the verification failure dialog, then tracks it with null as the
                        // first AnalyticsError argument and the dialog's own message string as the
                        // text. The failure branch at the end of onChanged sets this same event on
                        // fragment.viewModel.events.
                        val activity = fragment.requireActivity()
                        showPaymentVerificationFailedError(activity)
                        fragment.viewModel.parkingAnalyticsManager.trackParkingError(
                            AnalyticsError(
                                null,
                                fragment.getString(R.string.parking_pdp_parking_payment_verification_failed_dialog_message),
                            ),
                        )
                    }

                    is DayWeekMonthCardCallToActionEvent.ShowParkingActionsSyncFailedErrorDialog -> {
                        // As with payment failures, a null error is replaced by
                        // IllegalStateException for the dialog only; analytics below does not use
                        // the exception at all.
                        val error = event.error
                        val activity = fragment.requireActivity()
                        // The positive button gets a handler built with index 1 and the negative
                        // one a handler built with index 2.
                        showPaymentVerificationSyncFailedError(
                            activity = activity,
                            paymentVerificationException = error ?: IllegalStateException(),
                            onPositive = CallToActionFragmentHandler(
                                fragment,
                                CASE_1,
                            ),
                            onNegative = CallToActionFragmentHandler(fragment, 2),
                        )
                        // The analytics text is the sync-failed dialog title string, not the
                        // exception message.
                        fragment.viewModel.parkingAnalyticsManager.trackParkingError(
                            AnalyticsError(
                                null,
                                fragment.getString(R.string.parking_pdp_parking_payment_verification_sync_failed_dialog_title),
                            ),
                        )
                    }
                }
            }
            CASE_1 -> { // Start parking event
                // StartParking marks the pending fulfilment as confirmed and resumes it; Failed
                // shows the exception; any other subtype is ignored.
                val startParkingUpSellEvent = p1 as StartParkingUpSellEvent

                when (startParkingUpSellEvent) {
                    is StartParkingUpSellEvent.StartParking -> {
                        with(fragment.viewModel) {
                            fulfilment?.let { currentFuilfiment ->
                                if (currentFuilfiment is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                                    // Only confirmedByUser changes; the other fields already
                                    // collected on the StartParking fulfilment are kept as they
                                    // are.
                                    fulfilment = currentFuilfiment.copy(
                                        confirmedByUser = true,
                                    )
                                    processFulfilment()
                                }
                            }
                        }
                    }
                    is StartParkingUpSellEvent.Failed -> {
                        fragment.showError(startParkingUpSellEvent.exception)
                    }
                    else -> Unit
                }
            }
            CASE_2 -> { // Input bottom sheet event
                // Submitted text goes to validation, InputValidated stores the accepted space
                // number, and Cancelled abandons the pending request.
                val inputBottomSheetEvent = p1 as InputBottomSheetEvent

                when (inputBottomSheetEvent) {
                    is InputBottomSheetEvent.InputSubmitted -> {
                        // The raw input is passed as typed; the PayBySpaceEvent branch under index
                        // 3 forwards validation results to inputBottomSheetViewModel.
                        fragment.payBySpaceViewModel.validateSpaceNumber(inputBottomSheetEvent.inputText)
                    }
                    is InputBottomSheetEvent.InputValidated -> {
                        with(fragment.viewModel) {
                            fulfilment?.let { currentFuilfiment ->
                                if (currentFuilfiment is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                                    // The validated value, not the raw input, is stored as
                                    // RequiredAndKnown before processFulfilment() resumes the
                                    // request.
                                    fulfilment = currentFuilfiment.copy(
                                        payBySpaceStatus = PayBySpaceStatus.RequiredAndKnown(
                                            spaceNumber = inputBottomSheetEvent.validatedInput,
                                        ),
                                    )
                                    processFulfilment()
                                }
                            }
                        }
                    }
                    is InputBottomSheetEvent.Cancelled -> {
                        // Clearing fulfilment drops the pending request whatever its subtype, so
                        // later location, time, confirmation or verification events for it fail
                        // the null check above and do nothing.
                        fragment.viewModel.fulfilment = null
                        fragment.payBySpaceViewModel.parkingAnalyticsManager.trackEvent(
                            "DismissAskSpaceId",
                        )
                    }
                }
            }
            CASE_3 -> { // Pay by space event
                // Success passes the valid space number and Failed the error message to
                // inputBottomSheetViewModel; neither case touches fulfilment.
                val payBySpaceEvent = p1 as PayBySpaceEvent

                when (payBySpaceEvent) {
                    is PayBySpaceEvent.Success -> {
                        fragment.inputBottomSheetViewModel.postSuccess(payBySpaceEvent.validSpaceNumber)
                    }
                    is PayBySpaceEvent.Failed -> {
                        fragment.inputBottomSheetViewModel.postFailure(payBySpaceEvent.errorMessage)
                    }
                }
            }
            else -> { // Payment verification event
                // Any index outside 0 to 3 lands here, so each such instance expects a
                // PaymentVerificationEvent.
                val paymentVerification = p1 as PaymentVerificationEvent

                when (paymentVerification) {
                    is PaymentVerificationEvent.VerificationSuccess -> {
                        // Payment has been verified successfully, continue with start parking flow.
                        with(fragment.viewModel) {
                            fulfilment?.let { currentFuilfiment ->
                                if (currentFuilfiment is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                                    // Marking the payment as Verified and calling
                                    // processFulfilment() lets the start flow continue from where
                                    // it waited.
                                    fulfilment = currentFuilfiment.copy(
                                        paymentVerificationStatus = PaymentVerificationStatus.Verified,
                                    )
                                    processFulfilment()
                                }
                            }
                        }
                    }
                    is PaymentVerificationEvent.ContentLoadingFailed,
                    is PaymentVerificationEvent.VerificationFailed,
                    -> {
                        // Payment verification failed, mark ParkingCallToActionStatus as failed and show error.
                        with(fragment.viewModel) {
                            fulfilment?.let { currentFuilfiment ->
                                if (currentFuilfiment is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                                    // ContentLoadingFailed and VerificationFailed are handled
                                    // alike: the status is set first, then the error dialog event,
                                    // and fulfilment is cleared last; referenceId comes from the
                                    // captured currentFuilfiment, so clearing the field does not
                                    // affect it.
                                    callToActionStatus.setValue(
                                        ParkingCallToActionStatus.Failed(
                                            currentFuilfiment.referenceId,
                                        ),
                                    )
                                    events.setValue(
                                        DayWeekMonthCardCallToActionEvent.ShowPaymentVerificationFailedErrorDialog,
                                    )
                                    // After this, further verification events find no fulfilment
                                    // and have no effect.
                                    fulfilment = null
                                }
                            }
                        }
                    }
                    is PaymentVerificationEvent.VerificationCanceled -> {
                        // The user attempted to cancel the payment verification, cancel ParkingCallToActionStatus.
                        with(fragment.viewModel) {
                            fulfilment?.let { currentFuilfiment ->
                                if (currentFuilfiment is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                                    // Cancellation reports Cancelled with the same referenceId but
                                    // shows no dialog, then clears fulfilment.
                                    callToActionStatus.setValue(
                                        ParkingCallToActionStatus.Cancelled(
                                            currentFuilfiment.referenceId,
                                        ),
                                    )
                                    fulfilment = null
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Private branch indices for onChanged; code outside this class cannot refer to them and must
     * pass the matching raw Int.
     */
    companion object {
        private const val CASE_0 = 0
        private const val CASE_1 = 1
        private const val CASE_2 = 2
        private const val CASE_3 = 3
    }
}
