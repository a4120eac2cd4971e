/*
 * Turns events from the streams of a buy-time and stop-parking call-to-action fragment into UI
 * actions and into updates of the view model's pending fulfilment. onChanged casts each value
 * according to the constructor's type code and hands it to one private handler. Call-to-action
 * events open dialogs, bottom sheets or an activity, or gather the current time or location.
 * Result events from those screens either copy the current fulfilment with the new piece of data
 * and call processFulfilment, or post a Cancelled or Failed status and clear the fulfilment. The
 * shared state is fragment.buyTimeWithStopViewModel.fulfilment, and each handler does nothing when
 * that value is not the subtype it expects.
 */
package app.buytime.observers

import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.fragments.datetimepicker.DatePickerVisibility
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerAnalyticsTrackerType
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerSpecs
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.R
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.ui.paymentverification.PaymentVerificationDialogFragment
import com.mitavik.parking.ui.paymentverification.PaymentVerificationEvent
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionEvent
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.buytimewithstop.StopParkingConfirmationListener
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetSpecs
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceEvent
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteEvent
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.utils.presentation.showPaymentFailedError
import com.mitavik.parking.utils.presentation.showPaymentVerificationFailedError
import com.mitavik.parking.utils.presentation.showPaymentVerificationSyncFailedError
import com.mitavik.parking.utils.toParkingActionInfo
import prirarex.TaskSuccessForwarder
import java.util.Date

// Each instance observes one of the fragment's event streams, selected by type.
class BuyTimeWithStopEventObserver(
    val fragment: BuyTimeWithStopCallToActionFragment,
    val type: Int
) : Observer<Any> {

    /**
     * The value must match the stream chosen by type, or the cast throws ClassCastException. Codes
     * 0 to 7 each name one event class, and every other code, not just 8, is treated as a
     * PaymentVerificationEvent.
     */
    override fun onChanged(value: Any) {
        when (type) {
            0 -> onCallToActionEvent(value as BuyTimeWithStopCallToActionEvent)
            1 -> onUpSellPrerequisiteEvent(value as ConfirmParkingUpSellPrerequisiteEvent)
            2 -> onHeaderUpSellEvent(value as ConfirmParkingHeaderUpSellEvent)
            3 -> onStartParkingUpSellEvent(value as StartParkingUpSellEvent)
            4 -> onEligibilityTariffSelectionEvent(value as EligibilityTariffSelectionEvent)
            5 -> onDateTimePickerEvent(value as DateTimePickerEvent)
            6 -> onInputBottomSheetEvent(value as InputBottomSheetEvent)
            7 -> onPayBySpaceEvent(value as PayBySpaceEvent)
            else -> onPaymentVerificationEvent(value as PaymentVerificationEvent)
        }
    }

    /**
     * Executes the commands the call-to-action view model emits. The vehicle, eligibility,
     * date-time and space-number sheets go on parentFragmentManager. The payment verification,
     * start confirmation and stop confirmation dialogs go on childFragmentManager. Unlisted event
     * subtypes fall to the else branch and are ignored.
     */
    private fun onCallToActionEvent(message: BuyTimeWithStopCallToActionEvent) {
        when (message) {
            is BuyTimeWithStopCallToActionEvent.ShowVehicleSelection -> {
                // Only the signage code is forwarded; the vehicle sheet is created with the PDP
                // origin and can be cancelled.
                showVehicleSelectionAction(message.signageCode)
            }
            is BuyTimeWithStopCallToActionEvent.ShowEligibilityTariffSelection -> {
                // The tariff the user picks comes back through onEligibilityTariffSelectionEvent,
                // which applies it only to a PrepareBuyTimeParking fulfilment.
                showEligibilityTariffSelectionAction(message.signageCode)
            }

            is BuyTimeWithStopCallToActionEvent.ShowDateTimePicker -> {
                // The whole message is passed on because the picker needs its min and max stop
                // times and its duration selection.
                showDateTimePickerAction(message)
            }
            is BuyTimeWithStopCallToActionEvent.ShowStartParkingConfirmation -> {
                // The result of this dialog arrives as a StartParkingUpSellEvent, which marks the
                // fulfilment as confirmed by the user.
                showStartParkingAction(message)
            }
            is BuyTimeWithStopCallToActionEvent.ShowStopParkingConfirmation -> {
                // The vrn may be null; showStopParkingAction uses that to choose between the
                // single-parking title and the multiple-parking title.
                showStopParkingAction(message.vrn)
            }
            is BuyTimeWithStopCallToActionEvent.RequestCurrentLocation -> {
                // The outcome is written into the fulfilment's locationStatus, either directly
                // when permission is missing or through the task listeners.
                requestCurrentLocation()
            }
            is BuyTimeWithStopCallToActionEvent.RequestCurrentTimeMillis -> {
                // The current clock is captured here, on the UI side, and stored in the fulfilment
                // rather than read inside the view model.
                requestCurrentTime()
            }
            is BuyTimeWithStopCallToActionEvent.ShowSummary -> {
                // requireContext throws if the fragment is not attached, so this event must arrive
                // while the fragment is attached.
                val context = fragment.requireContext()
                fragment.startActivity(
                    CyvaZoActivity.createIntent(context, message.parkingAction)
                )
            }
            is BuyTimeWithStopCallToActionEvent.ShowGenericErrorDialog -> {
                // Generic errors go to the fragment's own handleError, with no analytics call made
                // here.
                fragment.handleError(message.error)
            }
            is BuyTimeWithStopCallToActionEvent.ShowPaymentFailedErrorDialog -> {
                val activity = fragment.requireActivity()
                // A null error is replaced by an IllegalStateException so the dialog always gets a
                // Throwable. The listener is created with code 2.
                showPaymentFailedError(activity, message.error ?: IllegalStateException(), BuyTimeWithStopListener(fragment, 2))
                val viewModel = fragment.buyTimeWithStopViewModel
                // Analytics is built from the original message.error, which may still be null
                // here, unlike the dialog above.
                val analyticsError = buildAnalyticsError(fragment.requireActivity(), message.error, false)
                // The error is tracked after the dialog is shown, through the buy-time view
                // model's analytics manager.
                viewModel.parkingAnalyticsManager.trackParkingError(analyticsError)
            }
            is BuyTimeWithStopCallToActionEvent.ShowPayBySpaceDialog -> {
                // This is logged on payBySpaceViewModel's analytics manager. The matching
                // "DismissAskSpaceId" is logged when the sheet reports Cancelled.
                fragment.payBySpaceViewModel.parkingAnalyticsManager.trackEvent("AskSpaceId")
                // Title, message and hint come from string resources. The submitted text is
                // handled in onInputBottomSheetEvent.
                InputBottomSheetDialogFragment.newInstance(
                    InputBottomSheetSpecs(
                        title = fragment.getString(R.string.parking_input_bottomsheet_dialog_title_add_space_number),
                        message = fragment.getString(
                            R.string.parking_input_bottomsheet_dialog_message_pay_by_space
                        ),
                        hintText = fragment.getString(
                            R.string.parking_input_bottomsheet_dialog_hint_space_number
                        ),
                    )
                ).show(fragment.parentFragmentManager, "InputBottomSheetDialogFragment")
            }
            is BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationDialog -> {
                // The pending payment from the event is handed to the dialog. Its verdict returns
                // as a PaymentVerificationEvent that either marks the fulfilment Verified or ends
                // it.
                PaymentVerificationDialogFragment.newInstance(message.pendingPayment)
                    .show(fragment.childFragmentManager, "PaymentVerificationDialogFragment")
            }
            is BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationFailedErrorDialog -> {
                // This takes no error object. The analytics entry below is built from the dialog's
                // message string.
                showPaymentVerificationFailedError(fragment.requireActivity())
                val viewModel = fragment.buyTimeWithStopViewModel
                val errorMessage =
                    fragment.getString(R.string.parking_pdp_parking_payment_verification_failed_dialog_message)
                // The AnalyticsError has a null first argument and the localized message as its
                // text.
                viewModel.parkingAnalyticsManager.trackParkingError(AnalyticsError(null, errorMessage))
            }
            is BuyTimeWithStopCallToActionEvent.ShowParkingActionsSyncFailedErrorDialog -> {
                // A null error is replaced by an IllegalStateException. The two listener instances
                // use codes 0 and 1, one per dialog callback.
                showPaymentVerificationSyncFailedError(
                    fragment.requireActivity(),
                    message.error ?: IllegalStateException(),
                    BuyTimeWithStopListener(fragment, 0),
                    BuyTimeWithStopListener(fragment, 1)
                )
                // This path tracks the sync-failure dialog's title string, not its message, unlike
                // the verification-failed branch.
                val viewModel = fragment.buyTimeWithStopViewModel
                val errorTitle =
                    fragment.getString(R.string.parking_pdp_parking_payment_verification_sync_failed_dialog_title)
                // Only the localized title is recorded; the error object passed to the dialog is
                // not sent to analytics.
                viewModel.parkingAnalyticsManager.trackParkingError(AnalyticsError(null, errorTitle))
            }
            else -> Unit
        }
    }

    /**
     * Only Cancel has an effect. Clearing the fulfilment makes later result events for it fall
     * through their subtype checks.
     */
    private fun onUpSellPrerequisiteEvent(event: ConfirmParkingUpSellPrerequisiteEvent) {
        // This is an equality check, so the Cancel value is matched by equals and not by an `is`
        // check.
        if (event == ConfirmParkingUpSellPrerequisiteEvent.Cancel) {
            // No status is posted here, unlike the eligibility and date-time cancel paths, which
            // post Cancelled first.
            fragment.buyTimeWithStopViewModel.fulfilment = null
        }
    }

    private fun onHeaderUpSellEvent(event: ConfirmParkingHeaderUpSellEvent) {
        when (event) {
            // CloseScreen is the only branch. Closing the header drops the pending fulfilment
            // without posting a status.
            ConfirmParkingHeaderUpSellEvent.CloseScreen -> fragment.buyTimeWithStopViewModel.fulfilment = null
        }
    }

    /**
     * StartParking confirms either a new parking or an extension. Closing the dialog drops the
     * fulfilment, and a failure goes to the fragment's error handling.
     */
    private fun onStartParkingUpSellEvent(event: StartParkingUpSellEvent) {
        when (event) {
            is StartParkingUpSellEvent.StartParking -> {
                // Any fulfilment other than the two confirm variants, including null, is left
                // untouched.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The fulfilment is read once into a local value, so the copy is based on one
                // consistent snapshot.
                when (val fulfilment = viewModel.fulfilment) {
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                        // The copy keeps every other field. It is stored before processFulfilment,
                        // which takes no argument and so can only see the update through
                        // viewModel.fulfilment.
                        viewModel.fulfilment = fulfilment.copy(confirmedByUser = true)
                        // The fulfilment is processed again now that confirmedByUser is true.
                        viewModel.processFulfilment()
                    }
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                        // This mirrors the parking branch for extensions: set confirmedByUser,
                        // store, then process again.
                        viewModel.fulfilment = fulfilment.copy(confirmedByUser = true)
                        // The extension fulfilment is processed again with the user's confirmation
                        // recorded.
                        viewModel.processFulfilment()
                    }
                    else -> Unit
                }
            }
            is StartParkingUpSellEvent.CloseConfirmationDialog -> {
                // Dismissing the confirmation clears the fulfilment without posting a Cancelled
                // status.
                fragment.buyTimeWithStopViewModel.fulfilment = null
            }
            is StartParkingUpSellEvent.Failed -> {
                // The exception carried by the event goes straight to the fragment's handleError.
                fragment.handleError(event.exception)
            }
            else -> Unit
        }
    }

    /**
     * A selection or dismissal applies only while the fulfilment is still in the
     * PrepareBuyTimeParking stage; otherwise both are ignored.
     */
    private fun onEligibilityTariffSelectionEvent(event: EligibilityTariffSelectionEvent) {
        when (event) {
            is EligibilityTariffSelectionEvent.EligibilityTariffSelected -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The selected eligibility profile is stored as the tariff id.
                val tariffId = event.eligibilityProfile
                // The fulfilment is read once so that the check and the copy use the same
                // instance.
                val fulfilment = viewModel.fulfilment
                // Both sheet outcomes apply only to PrepareBuyTimeParking. A selection that
                // arrives after the fulfilment has moved on or been cleared does nothing.
                if (fulfilment is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking) {
                    // The tariff is wrapped as Available(tariffId) so the next processing step
                    // sees it as resolved.
                    viewModel.fulfilment = fulfilment.copy(
                        eligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Available(tariffId)
                    )
                    // Processing resumes with the tariff now filled in.
                    viewModel.processFulfilment()
                }
            }
            is EligibilityTariffSelectionEvent.Dismiss -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The fulfilment is read once so that the check and the status use the same
                // instance.
                val fulfilment = viewModel.fulfilment
                // A dismissal cancels only the stage that asked for the tariff.
                if (fulfilment is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking) {
                    // Cancelled carries the fulfilment's referenceId, read from the local copy, so
                    // observers of status can match it to the request.
                    viewModel.status.setValue(ParkingCallToActionStatus.Cancelled(fulfilment.referenceId))
                    // The fulfilment is cleared after the status is posted, ending this request.
                    viewModel.fulfilment = null
                }
            }
        }
    }

    /**
     * A picked date becomes a fixed end time. A picked duration becomes a minute-based duration,
     * for example 90 becomes FixedDuration(Minutes, 90). A cancel ends a PrepareBuyTimeParking
     * request.
     */
    private fun onDateTimePickerEvent(event: DateTimePickerEvent) {
        when (event) {
            is DateTimePickerEvent.DateTimePicked -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // dateTimeUtc is passed through unchanged as a fixed stop time.
                viewModel.updateTimeToBuy(TimeToBuy.FixedTime(event.dateTimeUtc))
            }
            is DateTimePickerEvent.DurationPicked -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The unit is always Minutes here, whatever the picker displayed.
                viewModel.updateTimeToBuy(TimeToBuy.FixedDuration(TimeBlockUnit.Minutes, event.durationInMinutes))
            }
            is DateTimePickerEvent.Cancelled -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The fulfilment is read once so that the check and the status use the same
                // instance.
                val fulfilment = viewModel.fulfilment
                // Unlike the picked branches, cancellation checks the fulfilment stage before
                // acting.
                if (fulfilment is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking) {
                    // Cancelled carries the fulfilment's referenceId, read from the local copy, so
                    // observers of status can match it to the request.
                    viewModel.status.setValue(ParkingCallToActionStatus.Cancelled(fulfilment.referenceId))
                    // The fulfilment is cleared after the status is posted, ending this request.
                    viewModel.fulfilment = null
                }
            }
            else -> Unit
        }
    }

    /**
     * Submitted text is sent to payBySpaceViewModel for validation. The PayBySpaceEvent handler
     * passes the outcome back to the sheet's view model, and only a validated value updates the
     * fulfilment.
     */
    private fun onInputBottomSheetEvent(event: InputBottomSheetEvent) {
        when (event) {
            is InputBottomSheetEvent.InputSubmitted -> {
                // The raw text is not trusted yet; nothing in the fulfilment changes until
                // InputValidated.
                fragment.payBySpaceViewModel.validateSpaceNumber(event.inputText)
            }
            is InputBottomSheetEvent.Cancelled -> {
                // Cancelling clears the fulfilment with no status posted, then logs the dismissal.
                fragment.buyTimeWithStopViewModel.fulfilment = null
                // The dismissal is logged after the fulfilment is cleared, paired with the
                // "AskSpaceId" logged when the sheet opened.
                fragment.payBySpaceViewModel.parkingAnalyticsManager.trackEvent("DismissAskSpaceId")
            }
            is InputBottomSheetEvent.InputValidated -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The validated input is taken as the space number.
                val spaceNumber = event.validatedInput
                // The fulfilment is read once so that the check and the copy use the same
                // instance.
                val fulfilment = viewModel.fulfilment
                // Only a new parking takes the space number; an extension fulfilment ignores it.
                if (fulfilment is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking) {
                    // The space number is stored as RequiredAndKnown so processing can continue
                    // past the pay-by-space requirement.
                    viewModel.fulfilment = fulfilment.copy(
                        payBySpaceStatus = PayBySpaceStatus.RequiredAndKnown(spaceNumber)
                    )
                    // Processing resumes with the space number now known.
                    viewModel.processFulfilment()
                }
            }
        }
    }

    /**
     * Hands the validation verdict back to the input sheet's view model: the valid number on
     * success, or the error message on failure.
     */
    private fun onPayBySpaceEvent(event: PayBySpaceEvent) {
        when (event) {
            is PayBySpaceEvent.Success -> {
                // The valid space number is forwarded to the input sheet.
                fragment.inputBottomSheetViewModel.postSuccess(event.validSpaceNumber)
            }
            is PayBySpaceEvent.Failed -> {
                // The error message is forwarded to the input sheet.
                fragment.inputBottomSheetViewModel.postFailure(event.errorMessage)
            }
        }
    }

    /**
     * Success marks either confirm variant as Verified and reprocesses it. A failure or a
     * content-loading error posts Failed and queues the failure dialog. A cancellation posts
     * Cancelled. Each path except success then clears the fulfilment.
     */
    private fun onPaymentVerificationEvent(event: PaymentVerificationEvent) {
        when (event) {
            is PaymentVerificationEvent.VerificationSuccess -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The fulfilment is read once so that the check and the copy use the same
                // instance.
                when (val fulfilment = viewModel.fulfilment) {
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                        // The verified state is stored before processFulfilment so the next step
                        // sees it.
                        viewModel.fulfilment = fulfilment.copy(
                            paymentVerificationStatus = PaymentVerificationStatus.Verified
                        )
                        // Processing resumes for a new parking now that the payment is verified.
                        viewModel.processFulfilment()
                    }
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                        // The verified state is stored before processFulfilment so the next step
                        // sees it.
                        viewModel.fulfilment = fulfilment.copy(
                            paymentVerificationStatus = PaymentVerificationStatus.Verified
                        )
                        // Processing resumes for an extension now that the payment is verified.
                        viewModel.processFulfilment()
                    }
                    else -> Unit
                }
            }
            is PaymentVerificationEvent.ContentLoadingFailed,
            is PaymentVerificationEvent.VerificationFailed -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The view model's events stream is held for the dialog event set below.
                val callToActionEvent = viewModel.events
                // The view model's status stream is held for the Failed status set below.
                val callToActionStatus = viewModel.status
                // Any other fulfilment, including null, gets neither a status nor a dialog.
                when (val fulfilment = viewModel.fulfilment) {
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                        // Failed is set before the event so anyone watching status sees the
                        // failure before the dialog request. The referenceId comes from the local
                        // copy.
                        callToActionStatus.setValue(ParkingCallToActionStatus.Failed(fulfilment.referenceId))
                        // This queues the same event that onCallToActionEvent turns into the
                        // verification-failed dialog and its analytics entry.
                        callToActionEvent.setValue(BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationFailedErrorDialog)
                        // The fulfilment is cleared last; the status and event above already hold
                        // what they need.
                        viewModel.fulfilment = null
                    }
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                        // The extension path mirrors the parking path: Failed, then the dialog
                        // event.
                        callToActionStatus.setValue(ParkingCallToActionStatus.Failed(fulfilment.referenceId))
                        // This queues the same event that onCallToActionEvent turns into the
                        // verification-failed dialog and its analytics entry.
                        callToActionEvent.setValue(BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationFailedErrorDialog)
                        // The fulfilment is cleared last; the status and event above already hold
                        // what they need.
                        viewModel.fulfilment = null
                    }
                    else -> Unit
                }
            }
            is PaymentVerificationEvent.VerificationCanceled -> {
                // The view model is fetched from the fragment for this event.
                val viewModel = fragment.buyTimeWithStopViewModel
                // The view model's status stream is held for the Cancelled status set below.
                val callToActionStatus = viewModel.status
                // A user cancel posts only Cancelled, with no error dialog.
                when (val fulfilment = viewModel.fulfilment) {
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                        // Cancelled carries the fulfilment's referenceId so observers of status
                        // can match it to the request.
                        callToActionStatus.setValue(ParkingCallToActionStatus.Cancelled(fulfilment.referenceId))
                        // The fulfilment is cleared after the status is posted.
                        viewModel.fulfilment = null
                    }
                    is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                        // The extension path mirrors the parking path: Cancelled is posted for the
                        // extension's referenceId.
                        callToActionStatus.setValue(ParkingCallToActionStatus.Cancelled(fulfilment.referenceId))
                        // The fulfilment is cleared after the status is posted.
                        viewModel.fulfilment = null
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * The Denied branch runs only when both permissions are missing. With coarse granted, &&
     * short-circuits and the location is fetched. With coarse denied but fine granted, it is
     * fetched too.
     */
    private fun requestCurrentLocation() {
        if (PermissionChecker.checkSelfPermission(
                fragment.requireContext(),
                "android.permission.ACCESS_COARSE_LOCATION"
            ) != PermissionChecker.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(
                fragment.requireContext(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            // The view model is fetched from the fragment for this branch.
            val viewModel = fragment.buyTimeWithStopViewModel
            // Only the two confirm variants record Denied; any other fulfilment stays as it is and
            // is not reprocessed.
            when (val fulfilment = viewModel.fulfilment) {
                is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                    // Denied is recorded so processing can continue without a location instead of
                    // waiting.
                    viewModel.fulfilment = fulfilment.copy(locationStatus = LocationStatus.Denied)
                    // Processing resumes for a new parking with the location marked Denied.
                    viewModel.processFulfilment()
                }
                is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                    // The extension path records Denied the same way.
                    viewModel.fulfilment = fulfilment.copy(locationStatus = LocationStatus.Denied)
                    // Processing resumes for an extension with the location marked Denied.
                    viewModel.processFulfilment()
                }
                else -> Unit
            }
        } else {
            // The fused provider's last known location is read as a Task, not a fresh location
            // request.
            val lastLocation = LocationServices.getFusedLocationProviderClient(fragment.requireActivity()).lastLocation
            // The listener created with code 3 receives the result forwarded below.
            val locationCallback = BuyTimeWithStopListener(fragment, 3)
            // Success goes through TaskSuccessForwarder with code 2 to that listener. Failure goes
            // to CallbackDispatcher with code 26.
            lastLocation.addOnSuccessListener(TaskSuccessForwarder(2, locationCallback))
                .addOnFailureListener(CallbackDispatcher(fragment, 26))
        }
    }

    /**
     * The clock is read once, so every variant gets the same value. All five listed stages accept
     * it; a null or other fulfilment ignores it.
     */
    private fun requestCurrentTime() {
        // The view model is fetched from the fragment.
        val viewModel = fragment.buyTimeWithStopViewModel
        // System.currentTimeMillis is epoch-based, hence the UTC name.
        val currentUtcTimeMillis = System.currentTimeMillis()
        // The fulfilment is read once so that the check and the copy use the same instance.
        when (val fulfilment = viewModel.fulfilment) {
            is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking -> {
                // The time is wrapped as Available so the next processing step treats it as
                // resolved.
                viewModel.fulfilment = fulfilment.copy(
                    currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentUtcTimeMillis)
                )
                // Processing resumes for PrepareBuyTimeParking with the time filled in.
                viewModel.processFulfilment()
            }
            is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                // The time is wrapped as Available so the next processing step treats it as
                // resolved.
                viewModel.fulfilment = fulfilment.copy(
                    currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentUtcTimeMillis)
                )
                // Processing resumes for ConfirmBuyTimeParking with the time filled in.
                viewModel.processFulfilment()
            }
            is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParkingExtension -> {
                // The time is wrapped as Available so the next processing step treats it as
                // resolved.
                viewModel.fulfilment = fulfilment.copy(
                    currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentUtcTimeMillis)
                )
                // Processing resumes for PrepareBuyTimeParkingExtension with the time filled in.
                viewModel.processFulfilment()
            }
            is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                // The time is wrapped as Available so the next processing step treats it as
                // resolved.
                viewModel.fulfilment = fulfilment.copy(
                    currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentUtcTimeMillis)
                )
                // Processing resumes for ConfirmBuyTimeParkingExtension with the time filled in.
                viewModel.processFulfilment()
            }
            is BuyTimeWithStopCallToActionFulfilment.StopParking -> {
                // The time is wrapped as Available so the next processing step treats it as
                // resolved.
                viewModel.fulfilment = fulfilment.copy(
                    currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentUtcTimeMillis)
                )
                // Processing resumes for StopParking with the time filled in.
                viewModel.processFulfilment()
            }
            else -> Unit
        }
    }

    /**
     * With both bounds null, the picker opens at now, has a CurrentTime minimum and no maximum.
     * With a minStopTimeUtc, it opens at that date and the minimum is fixed there.
     */
    private fun showDateTimePickerAction(message: BuyTimeWithStopCallToActionEvent.ShowDateTimePicker) {
        // The fallback to now is used only for initialTime. The minimum limit checks
        // minStopTimeUtc itself and falls back to CurrentTime.
        val minDate: Date = message.minStopTimeUtc ?: Date(System.currentTimeMillis())
        // A null maximum becomes DateTimeLimit.None below, leaving the end open.
        val maxDate: Date? = message.maxStopTimeUtc
        // Picks are rounded up. The result returns as a DateTimePickerEvent.
        DateTimePickerBottomSheetDialogFragment.newInstance(
            DateTimePickerSpecs(
                maxTimeLimit = maxDate?.let { DateTimeLimit.Fixed(it) } ?: DateTimeLimit.None,
                minTimeLimit = message.minStopTimeUtc?.let { DateTimeLimit.Fixed(it) } ?: DateTimeLimit.CurrentTime,
                initialTime = minDate,
                durationSelection = message.durationSelection,
                pickedTimeModifier = PickedTimeModifier.RoundUp,
                datePickerVisibility = DatePickerVisibility.VisibleOnCurrentDateIsNotMaxDate,
                title = fragment.getString(R.string.parking_pdp_end_time_selection_title),
                analyticsTrackerType = DateTimePickerAnalyticsTrackerType.SET_END_TIME
            )
        ).show(fragment.parentFragmentManager, "DateTimePickerBottomSheetDialogFragment")
    }

    /**
     * The confirmation dialog is built from the event's fields with showSetEndTime false. It is
     * shown on childFragmentManager with no tag.
     */
    private fun showStartParkingAction(message: BuyTimeWithStopCallToActionEvent.ShowStartParkingConfirmation) {
        // parkingActionInfo is derived from parkingZonePrice using the same isParkingExtension
        // flag that is also passed separately.
        ConfirmParkingUpSellDialogFragment.newInstance(
            ConfirmParkingExtras(
                service = message.service,
                vehicleId = message.vehicleId,
                eligibilityProfile = message.eligibilityProfile,
                parkingActionInfo = message.parkingZonePrice.toParkingActionInfo(message.isParkingExtension),
                isParkingExtension = message.isParkingExtension,
                upSellInfo = message.upSellInfo,
                parkingZonePrice = message.parkingZonePrice,
                spaceNumber = message.spaceNumber,
                recommendedOffStreetService = message.recommendedOffStreetService,
                showSetEndTime = false
            )
        ).show(fragment.childFragmentManager, null)
    }

    /**
     * With a plate, for example one that is non-null, the title is the multiple-parking text
     * formatted with it. A null plate gives the single-parking title.
     */
    private fun showStopParkingAction(licensePlate: String?) {
        // The title is chosen from the plate: the formatted multiple-parking text when present,
        // the single-parking text when null.
        val title: String =
            licensePlate?.let { fragment.getString(R.string.parking_pdp_stop_multiple_parking_dialog_title, licensePlate) }
                ?: fragment.getString(R.string.parking_pdp_stop_single_parking_dialog_title)

        // The dialog uses the destructive style, with stop and cancel buttons from string
        // resources.
        val confirmationDialog = ConfirmationDialog.newInstance(
            ConfirmationDialogSpec(
                title = title,
                message = fragment.getString(R.string.parking_pdp_stop_onstreet_parking_dialog_message),
                positiveButtonText = fragment.getString(R.string.parking_pdp_stop_parking_label),
                negativeButtonText = fragment.getString(R.string.general_dialog_button_cancel),
                style = ConfirmationDialog.Style.DESTRUCTIVE,
            )
        )
        // The listener is set on the instance after newInstance and before show, rather than
        // passed through the spec.
        confirmationDialog.listener = StopParkingConfirmationListener(fragment)
        // The dialog is shown on childFragmentManager with a fixed tag.
        confirmationDialog.show(fragment.childFragmentManager, "ConfirmationDialog")
    }

    /**
     * Only the signage code is forwarded; the selection returns through
     * onEligibilityTariffSelectionEvent.
     */
    private fun showEligibilityTariffSelectionAction(signageCode: String) {
        // The sheet is shown on parentFragmentManager with a fixed tag.
        EligibilityTariffSelectionBottomSheetDialogFragment.newInstance(signageCode)
            .show(fragment.parentFragmentManager, "EligibilityTariffSelectionBottomSheetDialogFragment")
    }

    /**
     * The sheet is created with the PDP origin and can be cancelled.
     */
    private fun showVehicleSelectionAction(signageCode: String) {
        // Vehicle selection is shown on parentFragmentManager with a fixed tag.
        VehicleSelectionBottomSheetDialogFragment.newInstance(
            signageCode = signageCode,
            originScreen = VehicleSelectionSourceScreen.PDP,
            isCancelable = true,
        ).show(fragment.parentFragmentManager, "VehicleSelectionBottomSheetDialogFragment")
    }
}
