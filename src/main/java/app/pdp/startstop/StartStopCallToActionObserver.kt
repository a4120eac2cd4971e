/*
 * Routes values from several observed sources to one fragment, using the variant to choose which
 * event type the value is cast to. Variant 0 takes start/stop call-to-action events, 1 to 5 take
 * up-sell, header, start-parking, eligibility and input-sheet events, and any other variant takes
 * pay-by-space results. Branches either show a dialog, sheet or activity, or change the start-stop
 * view model's fulfilment. After amending the fulfilment they call processFulfilment so the flow
 * goes on, while cancel-type events set the fulfilment to null instead. A value whose type does
 * not match the variant throws ClassCastException.
 */
package app.pdp.startstop

import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import app.pdp.callbacks2.CallbackDispatcher
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.R
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetSpecs
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceEvent
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionEvent
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.startstop.StopParkingConfirmationListener
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteEvent
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.utils.presentation.showPaymentFailedError
import prirarex.TaskSuccessForwarder

public class StartStopCallToActionObserver(
    public val fragment: StartStopCallToActionFragment,
    public val variant: Int,
) : Observer<Any> {
  override fun onChanged(p1: Any) {
    when (variant) {
      0 -> {
        val event = (p1 as StartStopCallToActionEvent)
        // Subtypes not listed here fall into the empty else and are ignored.
        when (event) {
          is StartStopCallToActionEvent.ShowVehicleSelection -> VehicleSelectionBottomSheetDialogFragment.newInstance(signageCode = event.signageCode,
            originScreen = VehicleSelectionSourceScreen.PDP,
            isCancelable = false).show(fragment.getParentFragmentManager(),
            "VehicleSelectionBottomSheetDialogFragment")

          is StartStopCallToActionEvent.ShowEligibilityTariffSelection -> EligibilityTariffSelectionBottomSheetDialogFragment.Companion.newInstance(signageCode = event.signageCode).show(fragment.getParentFragmentManager(),
            "EligibilityTariffSelectionBottomSheetDialogFragment")

          is StartStopCallToActionEvent.ShowStartParkingConfirmation -> ConfirmParkingUpSellDialogFragment.newInstance(extras = ConfirmParkingExtras(service = event.service,
            vehicleId = event.vehicleId,
            eligibilityProfile = event.eligibilityProfile,
            upSellInfo = event.upSellInfo,
            spaceNumber = event.spaceNumber,
            recommendedOffStreetService = event.recommendedOffStreetService, showSetEndTime =
                false)).show(fragment.getChildFragmentManager(), null)

          is StartStopCallToActionEvent.ShowStopParkingConfirmation -> {
            // A null vrn selects the single-parking title; any other value is passed as the format
            // argument of the multiple-parking title.
            val title = when (event.vrn) {
                null -> fragment.getString(R.string.parking_pdp_stop_single_parking_dialog_title)
                else -> fragment.getString(R.string.parking_pdp_stop_multiple_parking_dialog_title, event.vrn)
            }
            val message = fragment.getString(R.string.parking_pdp_stop_onstreet_parking_dialog_message)
            val cancelButton = fragment.getString(R.string.general_dialog_button_cancel)
            val confirmButton = fragment.getString(R.string.parking_pdp_stop_parking_label)
            val style = ConfirmationDialog.Style.DESTRUCTIVE
            val confirmationDialog = ConfirmationDialog.newInstance(spec = ConfirmationDialogSpec(title = title,
                message = message,
                positiveButtonText = confirmButton,
                negativeButtonText = cancelButton,
                style = style))
            // Confirming the stop is handled by StopParkingConfirmationListener, which is built on
            // this fragment and set on this dialog instance before it is shown.
            confirmationDialog.listener = StopParkingConfirmationListener(fragment)
            confirmationDialog.show(fragment.getChildFragmentManager(), "ConfirmationDialog")
          }

          is StartStopCallToActionEvent.RequestCurrentLocation -> {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held, so
            // this branch runs only when neither coarse nor fine location is granted; either one
            // alone is enough to read a location.
            if (PermissionChecker.checkSelfPermission(fragment.requireContext(),
                    "android.permission.ACCESS_COARSE_LOCATION") != 0
                && PermissionChecker.checkSelfPermission(fragment.requireContext(),
                    "android.permission.ACCESS_FINE_LOCATION") != 0) {
                val viewModel = fragment.startStopViewModel
                val fulfilment = viewModel.fulfilment
                // Without permission, a StartParking fulfilment is marked Denied and reprocessed
                // so the flow can continue without a location; any other or null fulfilment is
                // left as it is.
                if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                    val newFulfilment = fulfilment.copy(locationStatus = LocationStatus.Denied)
                    viewModel.fulfilment = newFulfilment
                    viewModel.processFulfilment()
                }

            } else {
                // The last known location is read asynchronously from the fused provider. Success
                // goes through TaskSuccessForwarder to StartStopLocationHandler variant 1, and
                // failure goes to CallbackDispatcher variant 2, both bound to this fragment.
                val client = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                val task = client.getLastLocation()
                val onSuccessListener = StartStopLocationHandler(fragment, 1)
                val successForwarder = TaskSuccessForwarder(6, onSuccessListener)
                val onFailureListener = CallbackDispatcher(fragment, 2)
                task.addOnSuccessListener(successForwarder).addOnFailureListener(onFailureListener)
            }

          }

          is StartStopCallToActionEvent.RequestCurrentTimeMillis -> {
            val viewModel = fragment.startStopViewModel
            // The device clock is read at the moment the request arrives. The reading is stored as
            // Available on a StartParking or StopParking fulfilment, and processing then resumes;
            // with any other or null fulfilment it is dropped.
            val currentTimeMillis = System.currentTimeMillis()
            val fulfilment = viewModel.fulfilment
            if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                val newFulfilment = fulfilment.copy(currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentTimeMillis))
                viewModel.fulfilment = newFulfilment
                viewModel.processFulfilment()
            } else if (fulfilment is StartStopCallToActionFulfilment.StopParking) {
                val newFulfilment = fulfilment.copy(currentTimeMillisStatus = CurrentTimeMillisStatus.Available(currentTimeMillis))
                viewModel.fulfilment = newFulfilment
                viewModel.processFulfilment()
            }

          }

          is StartStopCallToActionEvent.ShowSummary -> {
            // The summary opens as a separate activity whose intent is built from the event's
            // parkingAction.
            val intent = CyvaZoActivity.createIntent(fragment.requireContext(), event.parkingAction)
            fragment.startActivity(intent)
          }

          is StartStopCallToActionEvent.ShowGenericErrorDialog -> {
            // Both error branches call checkLocationTrackingOnStartParking on the map view model
            // before the error is shown.
            fragment.parkingMapViewModel.value.checkLocationTrackingOnStartParking()
            fragment.handleError(exception = event.error)
          }

          is StartStopCallToActionEvent.ShowPaymentFailedErrorDialog -> {
            fragment.parkingMapViewModel.value.checkLocationTrackingOnStartParking()
            val context = fragment.requireActivity()
            // A null error is replaced by an IllegalStateException for the dialog, while the raw,
            // possibly null, error is passed to buildAnalyticsError. The dialog's positive action
            // runs StartStopLocationHandler variant 0.
            showPaymentFailedError(activity = context,
                paymentException = event.error ?: IllegalStateException(),
                onPositive = StartStopLocationHandler(fragment, 0))
            val viewModel = fragment.startStopViewModel
            val analyticError = buildAnalyticsError(context = fragment.requireActivity(),
                e = event.error,
                withBackendError = false)
            viewModel.parkingAnalyticsManager.trackParkingError(analyticError)
          }

          is StartStopCallToActionEvent.ShowPayBySpaceDialog -> {
            // "AskSpaceId" is tracked when the sheet is requested; variant 5 tracks
            // "DismissAskSpaceId" when the same sheet is cancelled.
            fragment.payBySpaceViewModel.value.parkingAnalyticsManager.trackEvent("AskSpaceId")
            val title = fragment.getString(R.string.parking_input_bottomsheet_dialog_title_add_space_number)
            val message = fragment.getString(R.string.parking_input_bottomsheet_dialog_message_pay_by_space)
            val hint = fragment.getString(R.string.parking_input_bottomsheet_dialog_hint_space_number)
            // The sheet is added to the parent fragment manager. InputBottomSheetEvent values are
            // handled by variant 5 below.
            InputBottomSheetDialogFragment.newInstance(data = InputBottomSheetSpecs(title = title,
                message = message, hintText = hint)).show(fragment.getParentFragmentManager(),
                "InputBottomSheetDialogFragment")
          }

          else -> {}
        }

      }
      1 -> {
        val event = (p1 as ConfirmParkingUpSellPrerequisiteEvent)
        when (event) {
          // Cancelling the prerequisite clears the fulfilment so no pending start is processed
          // further; other prerequisite events are ignored.
          ConfirmParkingUpSellPrerequisiteEvent.Cancel -> fragment.startStopViewModel.fulfilment = null

          else -> {}
        }

      }
      2 -> {
        val event = (p1 as ConfirmParkingHeaderUpSellEvent)
        when (event) {
          // Closing the header up-sell drops the pending fulfilment in the same way.
          ConfirmParkingHeaderUpSellEvent.CloseScreen -> fragment.startStopViewModel.fulfilment = null
        }

      }
      3 -> {
        val event = (p1 as StartParkingUpSellEvent)
        when (event) {
          is StartParkingUpSellEvent.Failed -> fragment.handleError(exception = event.exception)

          is StartParkingUpSellEvent.StartParking -> {
            val viewModel = fragment.startStopViewModel
            val fulfilment = viewModel.fulfilment
            // The user's confirmation is recorded only on a StartParking fulfilment, and
            // processFulfilment then resumes the flow; other kinds are ignored.
            if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                val newFulfilment = fulfilment.copy(confirmedByUser = true)
                viewModel.fulfilment = newFulfilment
                viewModel.processFulfilment()
            }

          }

          is StartParkingUpSellEvent.CloseConfirmationDialog -> fragment.startStopViewModel.fulfilment = null

          else -> {}
        }

      }
      4 -> {
        val event = (p1 as EligibilityTariffSelectionEvent)
        when (event) {
          is EligibilityTariffSelectionEvent.Dismiss -> {
            val viewModel = fragment.startStopViewModel
            val fulfilment = viewModel.fulfilment
            // Dismissing tariff selection during a StartParking flow publishes Cancelled with that
            // fulfilment's referenceId, so observers of callToActionStatus can tell which request
            // ended. The fulfilment is then cleared; a dismiss with any other or null fulfilment
            // changes nothing.
            if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                val referenceId = fulfilment.referenceId
                val result = ParkingCallToActionStatus.Cancelled(referenceId = referenceId)
                viewModel.callToActionStatus.value = result
                viewModel.fulfilment = null
            }

          }

          is EligibilityTariffSelectionEvent.EligibilityTariffSelected -> {
            val eligibilityProfile = event.eligibilityProfile
            val viewModel = fragment.startStopViewModel
            val fulfilment = viewModel.fulfilment
            if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                // The chosen profile is stored as Available on the StartParking fulfilment before
                // it is reprocessed.
                val newFulfilment = fulfilment.copy(eligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Available(eligibilityProfile))
                viewModel.fulfilment = newFulfilment
                viewModel.processFulfilment()
            }

          }
        }

      }
      5 -> {
        val event = (p1 as InputBottomSheetEvent)
        when (event) {
          is InputBottomSheetEvent.Cancelled -> {
            // Cancelling the space-number sheet ends the pending flow and records the dismissal
            // for analytics.
            fragment.startStopViewModel.fulfilment = null
            fragment.payBySpaceViewModel.value.parkingAnalyticsManager.trackEvent("DismissAskSpaceId")
          }

          is InputBottomSheetEvent.InputSubmitted -> fragment.payBySpaceViewModel.value.validateSpaceNumber(spaceNumber = event.inputText)

          is InputBottomSheetEvent.InputValidated -> {
            // Only validated input reaches the fulfilment. Submitted text first goes to
            // validateSpaceNumber, and the resulting PayBySpaceEvent is handled in the last
            // branch, which posts back to the sheet's view model.
            val spaceNumber = event.validatedInput
            val viewModel = fragment.startStopViewModel
            val fulfilment = viewModel.fulfilment
            if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                val newFulfilment = fulfilment.copy(payBySpaceStatus = PayBySpaceStatus.RequiredAndKnown(
                    spaceNumber = spaceNumber))
                viewModel.fulfilment = newFulfilment
                viewModel.processFulfilment()
            }

          }
        }

      }
      else -> {
        // Every variant not matched above, including negative ones, lands here. A valid space
        // number is posted as success to the input sheet's view model, and a failure posts its
        // error message.
        val event = (p1 as PayBySpaceEvent)
        when (event) {
          is PayBySpaceEvent.Success -> fragment.inputBottomSheetViewModel.value.postSuccess(validInputText = event.validSpaceNumber)

          is PayBySpaceEvent.Failed -> fragment.inputBottomSheetViewModel.value.postFailure(message = event.errorMessage)
        }

      }
    }
  }
}
