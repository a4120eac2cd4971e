/*
 * Routes events from several observable sources to the buy-time call-to-action fragment. The
 * integer eventType, fixed at construction, chooses which event class the incoming value is cast
 * to and which branch handles it. Most branches either open a dialog or bottom sheet, or copy
 * buyTimeViewModel.fulfilment with one newly supplied piece (time, location, user confirmation,
 * tariff, space number, payment verification) and then call processFulfilment. Cancel and failure
 * events clear fulfilment to null instead, sometimes after posting a Cancelled or Failed status
 * that carries the fulfilment's referenceId. Each branch reads the current fulfilment subtype
 * first and leaves it untouched when the subtype does not match.
 */
package app.buytime

import android.Manifest
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.error.buildAnalyticsError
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
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionEvent
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFragment
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetSpecs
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
import java.util.Date

/**
 * One instance handles one event class: eventType 0 through 7 select the branches below, and any
 * other value falls to the PaymentVerificationEvent branch. The fragment supplies the view models,
 * fragment managers, context and error helpers that every branch uses through with(fragment).
 */
class BuyTimeCallToActionEventObserver(
    val fragment: BuyTimeCallToActionFragment,
    val eventType: Int
) : Observer<Any?> {

    /**
     * The parameter is Any? so that this single class can observe sources of different event
     * types. Each branch's `as` cast throws when the value is null or of another class than
     * eventType implies. For example, eventType 5 with a DateTimePickerEvent reaches the picker
     * branch, but the same event with eventType 4 throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (eventType) {
            0 -> {
                // After this cast, value is smart-cast to BuyTimeCallToActionEvent for the when
                // below.
                value as BuyTimeCallToActionEvent
                // with(fragment) lets parentFragmentManager, getString, requireActivity and the
                // view model properties resolve on the fragment without a prefix.
                with(fragment) {
                    when (value) {
                        is BuyTimeCallToActionEvent.ShowVehicleSelection -> {
                            // The vehicle sheet is added to the parent fragment manager under a
                            // fixed tag, so it lives outside this fragment's child manager.
                            VehicleSelectionBottomSheetDialogFragment.newInstance(
                                signageCode = value.signageCode,
                                originScreen = VehicleSelectionSourceScreen.PDP
                            ).show(parentFragmentManager, "VehicleSelectionBottomSheetDialogFragment")
                        }
                        is BuyTimeCallToActionEvent.ShowEligibilityTariffSelection -> {
                            // Only the signage code is passed in. A selected tariff or a dismissal
                            // is handled by the EligibilityTariffSelectionEvent branch (eventType
                            // 4).
                            EligibilityTariffSelectionBottomSheetDialogFragment
                                .newInstance(signageCode = value.signageCode)
                                .show(
                                    parentFragmentManager,
                                    "EligibilityTariffSelectionBottomSheetDialogFragment"
                                )
                        }
                        is BuyTimeCallToActionEvent.ShowDateTimePicker -> {
                            // A missing maximum stop time leaves the picker with no upper bound.
                            val maxTimeLimit = value.maxStopTimeUtc
                                ?.let { maxStopTime -> DateTimeLimit.Fixed(maxStopTime) }
                                ?: DateTimeLimit.None
                            // A missing minimum stop time falls back to the current time as the
                            // lower bound.
                            val minTimeLimit = value.minStopTimeUtc
                                ?.let { minStopTime -> DateTimeLimit.Fixed(minStopTime) }
                                ?: DateTimeLimit.CurrentTime
                            // The picker opens at the minimum stop time when there is one,
                            // otherwise at now. For example, minStopTimeUtc set gives both
                            // initialTime and a Fixed lower bound at that instant. A null value
                            // gives an initialTime of now and a CurrentTime lower bound.
                            val visibleTime = value.minStopTimeUtc ?: Date(System.currentTimeMillis())
                            // The pick is rounded up by PickedTimeModifier.RoundUp. The result
                            // comes back as a DateTimePickerEvent, which the eventType 5 branch
                            // turns into a TimeToBuy.
                            DateTimePickerBottomSheetDialogFragment.newInstance(
                                DateTimePickerSpecs(
                                    maxTimeLimit = maxTimeLimit,
                                    minTimeLimit = minTimeLimit,
                                    initialTime = visibleTime,
                                    durationSelection = value.durationSelection,
                                    pickedTimeModifier = PickedTimeModifier.RoundUp,
                                    datePickerVisibility = DatePickerVisibility.VisibleOnCurrentDateIsNotMaxDate,
                                    title = getString(R.string.parking_pdp_end_time_selection_title),
                                    analyticsTrackerType = DateTimePickerAnalyticsTrackerType.SET_END_TIME
                                )
                            ).show(
                                parentFragmentManager,
                                "DateTimePickerBottomSheetDialogFragment"
                            )
                        }
                        is BuyTimeCallToActionEvent.ShowStartParkingConfirmation -> {
                            // Unlike the sheets above, this dialog goes on childFragmentManager
                            // with no tag. isParkingExtension is passed twice: as
                            // useExtensionStart when building parkingActionInfo, and as its own
                            // extras field. showSetEndTime is always false here.
                            ConfirmParkingUpSellDialogFragment.newInstance(
                                extras = ConfirmParkingExtras(
                                    service = value.service,
                                    vehicleId = value.vehicleId,
                                    eligibilityProfile = value.eligibilityProfile,
                                    parkingActionInfo = value.parkingZonePrice.toParkingActionInfo(
                                        useExtensionStart = value.isParkingExtension
                                    ),
                                    isParkingExtension = value.isParkingExtension,
                                    upSellInfo = value.upSellInfo,
                                    parkingZonePrice = value.parkingZonePrice,
                                    spaceNumber = value.spaceNumber,
                                    recommendedOffStreetService = value.recommendedOffStreetService,
                                    showSetEndTime = false
                                )
                            ).show(childFragmentManager, null)
                        }
                        is BuyTimeCallToActionEvent.RequestCurrentLocation -> {
                            // Either the coarse or the fine location permission is enough
                            val isLocationPermissionGranted = PermissionChecker.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PermissionChecker.PERMISSION_GRANTED || PermissionChecker.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PermissionChecker.PERMISSION_GRANTED
                            // With either location permission, the last known location is fetched
                            // asynchronously. Without one, the fulfilment is marked Denied and
                            // processing resumes; no permission is requested from this code.
                            when {
                                isLocationPermissionGranted -> {
                                    // lastLocation may succeed with a null location. That null is
                                    // passed on to onLocationProvided, while a non-null fix
                                    // becomes a TrackedCoordinate of its time, latitude and
                                    // longitude. On failure only the error dialog is shown and
                                    // onLocationProvided is not called.
                                    LocationServices.getFusedLocationProviderClient(requireActivity())
                                        .lastLocation
                                        .addOnSuccessListener { location ->
                                            buyTimeViewModel.onLocationProvided(location?.let { TrackedCoordinate(it.time, it.latitude, it.longitude) })
                                        }.addOnFailureListener { exception ->
                                            showError(exception)
                                        }
                                }
                                else -> {
                                    // Only the two confirm stages carry a locationStatus that is
                                    // updated here. For any other stage, including a null
                                    // fulfilment, the denial is dropped and nothing resumes.
                                    val model = buyTimeViewModel
                                    when (val fulfilment = model.fulfilment) {
                                        is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                                            // copy keeps every other field and replaces only
                                            // locationStatus. The new value is assigned to the
                                            // model before processFulfilment is called on it.
                                            model.fulfilment = fulfilment.copy(
                                                locationStatus = LocationStatus.Denied
                                            )
                                            // The extension branch repeats the same steps because
                                            // each fulfilment subtype has its own copy with its
                                            // own fields.
                                            model.processFulfilment()
                                        }
                                        is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                                            model.fulfilment = fulfilment.copy(
                                                locationStatus = LocationStatus.Denied
                                            )
                                            model.processFulfilment()
                                        }
                                        else -> Unit
                                    }
                                }
                            }
                        }
                        is BuyTimeCallToActionEvent.RequestCurrentTimeMillis -> {
                            // The model is read once into a local so all writes in this branch go
                            // to the same object.
                            val model = buyTimeViewModel
                            // The clock is read once, when the event is handled, and that single
                            // value is stored for whichever stage is current.
                            val currentTimeMillis = System.currentTimeMillis()
                            // Four stages, preparing and confirming for both parking and
                            // extension, accept the time. Any other stage ignores the request, so
                            // processing does not resume.
                            when (val fulfilment = model.fulfilment) {
                                is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking -> {
                                    model.fulfilment = fulfilment.copy(
                                        currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentTimeMillis)
                                    )
                                    model.processFulfilment()
                                }
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                                    model.fulfilment = fulfilment.copy(
                                        currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentTimeMillis)
                                    )
                                    model.processFulfilment()
                                }
                                is BuyTimeCallToActionFulfilment.PrepareBuyTimeParkingExtension -> {
                                    model.fulfilment = fulfilment.copy(
                                        currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentTimeMillis)
                                    )
                                    model.processFulfilment()
                                }
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                                    model.fulfilment = fulfilment.copy(
                                        currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentTimeMillis)
                                    )
                                    model.processFulfilment()
                                }
                                else -> Unit
                            }
                        }
                        is BuyTimeCallToActionEvent.ShowGenericErrorDialog -> {
                            // A null error is replaced by a bare IllegalStateException, so
                            // showError always receives a throwable.
                            showError(value.error ?: IllegalStateException())
                        }
                        is BuyTimeCallToActionEvent.ShowPaymentFailedErrorDialog -> {
                            // The positive button re-runs
                            // pdpPrerequisiteViewModel.checkPaymentMethods. The dialog substitutes
                            // IllegalStateException for a null error, but the analytics error
                            // below is built from value.error as it is, which may be null.
                            showPaymentFailedError(
                                activity = requireActivity(),
                                paymentException = value.error ?: IllegalStateException(),
                                onPositive = { _ ->
                                    pdpPrerequisiteViewModel.checkPaymentMethods()
                                }
                            )
                            val analyticsError = buildAnalyticsError(
                                requireActivity(),
                                value.error,
                                false
                            )
                            // The error is tracked right after the dialog is requested,
                            // independent of which button the user presses.
                            buyTimeViewModel.parkingAnalyticsManager.trackParkingError(analyticsError)
                        }
                        is BuyTimeCallToActionEvent.ShowPayBySpaceDialog -> {
                            // AskSpaceId is tracked before the sheet opens. The cancel branch of
                            // eventType 6 tracks the matching DismissAskSpaceId.
                            payBySpaceViewModel.parkingAnalyticsManager.trackEvent("AskSpaceId")
                            val title = getString(
                                R.string.parking_input_bottomsheet_dialog_title_add_space_number
                            )
                            val message = getString(
                                R.string.parking_input_bottomsheet_dialog_message_pay_by_space
                            )
                            val hintText = getString(
                                R.string.parking_input_bottomsheet_dialog_hint_space_number
                            )
                            // The sheet only gets display text. Its submit, cancel and
                            // validated-input outcomes are handled as InputBottomSheetEvent in the
                            // eventType 6 branch.
                            InputBottomSheetDialogFragment.newInstance(
                                data = InputBottomSheetSpecs(
                                    title = title,
                                    message = message,
                                    hintText = hintText
                                )
                            ).show(
                                parentFragmentManager,
                                "InputBottomSheetDialogFragment"
                            )
                        }
                        is BuyTimeCallToActionEvent.ShowPaymentVerificationDialog -> {
                            // Verification runs in a child dialog. Its success, failure or
                            // cancellation arrives as PaymentVerificationEvent in the final else
                            // branch.
                            PaymentVerificationDialogFragment.newInstance(value.pendingPayment)
                                .show(childFragmentManager, "PaymentVerificationDialogFragment")
                        }
                        is BuyTimeCallToActionEvent.ShowPaymentVerificationFailedErrorDialog -> {
                            // No exception reaches this dialog. The tracked analytics error has a
                            // null code and uses the dialog's message string as its text.
                            showPaymentVerificationFailedError(
                                activity = requireActivity()
                            )
                            buyTimeViewModel.parkingAnalyticsManager.trackParkingError(
                                AnalyticsError(
                                    errorCode = null,
                                    errorMessage = getString(
                                        R.string.parking_pdp_parking_payment_verification_failed_dialog_message
                                    )
                                )
                            )
                        }
                        is BuyTimeCallToActionEvent.ShowParkingActionsSyncFailedErrorDialog -> {
                            // Retrying leaves fulfilment as it is and calls processFulfilment
                            // again. Declining discards the fulfilment without posting any
                            // Cancelled or Failed status. Analytics records the dialog title
                            // string with a null code.
                            showPaymentVerificationSyncFailedError(
                                activity = requireActivity(),
                                paymentVerificationException = value.error ?: IllegalStateException(),
                                onPositive = { _ ->
                                    // Retrying runs the verified fulfilment, which syncs again.
                                    buyTimeViewModel.processFulfilment()
                                },
                                onNegative = { _ ->
                                    buyTimeViewModel.fulfilment = null
                                }
                            )
                            buyTimeViewModel.parkingAnalyticsManager.trackParkingError(
                                AnalyticsError(
                                    errorCode = null,
                                    errorMessage = getString(
                                        R.string.parking_pdp_parking_payment_verification_sync_failed_dialog_title
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Only Cancel has an effect here, dropping the fulfilment without posting a status.
            // Every other prerequisite event is ignored.
            1 -> {
                value as ConfirmParkingUpSellPrerequisiteEvent
                with(fragment) {
                    when (value) {
                        ConfirmParkingUpSellPrerequisiteEvent.Cancel -> {
                            buyTimeViewModel.fulfilment = null
                        }
                        else -> Unit
                    }
                }
            }
            // Closing the header up-sell drops the pending fulfilment without posting a status.
            2 -> {
                value as ConfirmParkingHeaderUpSellEvent
                with(fragment) {
                    when (value) {
                        ConfirmParkingHeaderUpSellEvent.CloseScreen -> {
                            buyTimeViewModel.fulfilment = null
                        }
                    }
                }
            }
            // StartParking marks the user's confirmation on a confirm-stage fulfilment and resumes
            // it. Closing the dialog drops the fulfilment, and Failed shows the exception, or an
            // IllegalStateException when it is null.
            3 -> {
                value as StartParkingUpSellEvent
                with(fragment) {
                    when (value) {
                        is StartParkingUpSellEvent.StartParking -> {
                            val model = buyTimeViewModel
                            when (val fulfilment = model.fulfilment) {
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                                    // confirmedByUser is the only field changed. Other stages,
                                    // such as a prepare stage or null, ignore StartParking.
                                    model.fulfilment = fulfilment.copy(confirmedByUser = true)
                                    model.processFulfilment()
                                }
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                                    model.fulfilment = fulfilment.copy(confirmedByUser = true)
                                    model.processFulfilment()
                                }
                                else -> Unit
                            }
                        }
                        is StartParkingUpSellEvent.CloseConfirmationDialog -> {
                            // No status is posted when the confirmation dialog is closed; the
                            // fulfilment is only cleared.
                            buyTimeViewModel.fulfilment = null
                        }
                        is StartParkingUpSellEvent.Failed -> {
                            // The fulfilment is left in place on failure; only the error dialog is
                            // shown.
                            showError(value.exception ?: IllegalStateException())
                        }
                        else -> Unit
                    }
                }
            }
            // Tariff selection only affects PrepareBuyTimeParking. The extension and confirm
            // stages ignore both selection and dismissal, leaving fulfilment as it is.
            4 -> {
                value as EligibilityTariffSelectionEvent
                with(fragment) {
                    when (value) {
                        is EligibilityTariffSelectionEvent.EligibilityTariffSelected -> {
                            val model = buyTimeViewModel
                            val fulfilment = model.fulfilment
                            if (fulfilment is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking) {
                                // The chosen eligibility profile is wrapped as Available so that
                                // the resumed processing has a tariff.
                                model.fulfilment = fulfilment.copy(
                                    eligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Available(
                                        value.eligibilityProfile
                                    )
                                )
                                model.processFulfilment()
                            }
                        }
                        is EligibilityTariffSelectionEvent.Dismiss -> {
                            val model = buyTimeViewModel
                            val fulfilment = model.fulfilment
                            if (fulfilment is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking) {
                                // Cancelled carries the referenceId of the fulfilment being
                                // dropped. The local val keeps that id readable even after
                                // model.fulfilment is set to null on the next line.
                                model.statuses.value =
                                    ParkingCallToActionStatus.Cancelled(fulfilment.referenceId)
                                model.fulfilment = null
                            }
                        }
                    }
                }
            }
            // A picked date becomes a fixed end time and a picked duration becomes a minute count.
            // For example, DurationPicked with 90 gives FixedDuration with unit Minutes and
            // quantity 90. Both are handed to onTimeToBuyProvided.
            5 -> {
                value as DateTimePickerEvent
                with(fragment) {
                    when (value) {
                        is DateTimePickerEvent.DateTimePicked -> {
                            buyTimeViewModel.onTimeToBuyProvided(
                                TimeToBuy.FixedTime(value.dateTimeUtc)
                            )
                        }
                        is DateTimePickerEvent.DurationPicked -> {
                            buyTimeViewModel.onTimeToBuyProvided(
                                TimeToBuy.FixedDuration(
                                    unit = TimeBlockUnit.Minutes,
                                    quantity = value.durationInMinutes
                                )
                            )
                        }
                        is DateTimePickerEvent.Cancelled -> {
                            // Cancelling the picker only posts Cancelled and clears the fulfilment
                            // for PrepareBuyTimeParking. Extension stages stay as they are.
                            val model = buyTimeViewModel
                            val fulfilment = model.fulfilment
                            if (fulfilment is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking) {
                                model.statuses.value =
                                    ParkingCallToActionStatus.Cancelled(fulfilment.referenceId)
                                model.fulfilment = null
                            }
                        }
                        else -> Unit
                    }
                }
            }
            // Each branch works with a different stage of the space-number input. Submitted text
            // goes to validation, a cancel drops the fulfilment, and a validated value is stored
            // on the fulfilment.
            6 -> {
                value as InputBottomSheetEvent
                with(fragment) {
                    when (value) {
                        is InputBottomSheetEvent.InputSubmitted -> {
                            // Only the raw text is sent here. The validation outcome reaches the
                            // input sheet through the PayBySpaceEvent branch (eventType 7).
                            payBySpaceViewModel.validateSpaceNumber(value.inputText)
                        }
                        is InputBottomSheetEvent.Cancelled -> {
                            // Unlike the picker and tariff cancels, this clears the fulfilment
                            // whatever its stage, and no Cancelled status is posted.
                            buyTimeViewModel.fulfilment = null
                            payBySpaceViewModel.parkingAnalyticsManager
                                .trackEvent("DismissAskSpaceId")
                        }
                        is InputBottomSheetEvent.InputValidated -> {
                            val model = buyTimeViewModel
                            val fulfilment = model.fulfilment
                            // Only ConfirmBuyTimeParking takes a space number. An extension or
                            // other stage ignores the validated input.
                            if (fulfilment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking) {
                                // RequiredAndKnown records that a space number was required and
                                // now has the validated value.
                                model.fulfilment = fulfilment.copy(
                                    payBySpaceStatus = PayBySpaceStatus.RequiredAndKnown(value.validatedInput)
                                )
                                model.processFulfilment()
                            }
                        }
                    }
                }
            }
            // Validation results are passed back to the input sheet's view model: a valid space
            // number as success, or the error message as failure.
            7 -> {
                value as PayBySpaceEvent
                with(fragment) {
                    when (value) {
                        is PayBySpaceEvent.Success -> {
                            inputBottomSheetViewModel.postSuccess(
                                validInputText = value.validSpaceNumber
                            )
                        }
                        is PayBySpaceEvent.Failed -> {
                            inputBottomSheetViewModel.postFailure(
                                message = value.errorMessage
                            )
                        }
                    }
                }
            }
            else -> {
                // Every eventType outside 0 through 7 lands here, so any other source wired with
                // such a value must emit PaymentVerificationEvent.
                value as PaymentVerificationEvent
                with(fragment) {
                    when (value) {
                        is PaymentVerificationEvent.VerificationSuccess -> {
                            val model = buyTimeViewModel
                            // A successful verification marks a confirm-stage fulfilment Verified
                            // and resumes processing. Other stages ignore it.
                            when (val fulfilment = model.fulfilment) {
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                                    model.fulfilment = fulfilment.copy(
                                        paymentVerificationStatus = PaymentVerificationStatus.Verified
                                    )
                                    model.processFulfilment()
                                }
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                                    model.fulfilment = fulfilment.copy(
                                        paymentVerificationStatus = PaymentVerificationStatus.Verified
                                    )
                                    model.processFulfilment()
                                }
                                else -> Unit
                            }
                        }
                        is PaymentVerificationEvent.ContentLoadingFailed,
                        is PaymentVerificationEvent.VerificationFailed -> {
                            // A content loading failure and a failed verification are treated the
                            // same way. Failed is posted with the referenceId, the failure dialog
                            // event is set on model.events (handled by the eventType 0 branch when
                            // observed), and then fulfilment is cleared.
                            val model = buyTimeViewModel
                            when (val fulfilment = model.fulfilment) {
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                                    model.statuses.value =
                                        ParkingCallToActionStatus.Failed(fulfilment.referenceId)
                                    model.events.value =
                                        BuyTimeCallToActionEvent.ShowPaymentVerificationFailedErrorDialog
                                    model.fulfilment = null
                                }
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                                    model.statuses.value =
                                        ParkingCallToActionStatus.Failed(fulfilment.referenceId)
                                    model.events.value =
                                        BuyTimeCallToActionEvent.ShowPaymentVerificationFailedErrorDialog
                                    model.fulfilment = null
                                }
                                else -> Unit
                            }
                        }
                        is PaymentVerificationEvent.VerificationCanceled -> {
                            // Cancelling verification posts Cancelled rather than Failed, clears
                            // the fulfilment, and shows no dialog.
                            val model = buyTimeViewModel
                            when (val fulfilment = model.fulfilment) {
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                                    model.statuses.value =
                                        ParkingCallToActionStatus.Cancelled(fulfilment.referenceId)
                                    model.fulfilment = null
                                }
                                is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                                    model.statuses.value =
                                        ParkingCallToActionStatus.Cancelled(fulfilment.referenceId)
                                    model.fulfilment = null
                                }
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
