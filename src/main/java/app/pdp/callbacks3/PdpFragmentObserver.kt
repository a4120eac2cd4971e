/*
 * Reacts to LiveData emissions for a PdpFragment, with callbackId choosing between two roles. As
 * id 0 it receives prerequisite events and drives the fragment's screen: it opens registration,
 * payment, parking-selection or VelraVio screens, flips contentFlipper between loading, error and
 * content, and on success builds the inner PDP fragment for the zone's parking flow and swaps it
 * in. With any other id it receives parking calls to action and turns OpenFrontDesk and
 * OpenVelraVioFlow into prerequisite events set on the prerequisite view model's result. The
 * fragment's sheet, progress and height-check job are shared state that several branches reset in
 * a fixed order.
 */
package app.pdp.callbacks3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.dialog.listeners.DialogDismissListener
import app.handlers.ActionInvoker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.parking.R
import com.mitavik.parking.ui.velravio.VelraVioActivity
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.model.toServiceSelectionParcelable
import com.mitavik.parking.ui.pdp.component.fragments.BuyTimePdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.createPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.BuyTimeWithStopPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.DayWeekMonthCardPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.DisabledPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.LinkServerPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.OffStreetCombinedPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.PdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.StartStopMovableStopPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.createPdpFragment
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteEvent
import com.mitavik.parking.ui.pdp.reservation.ReservationNoResultsFragment
import kotlin.NoWhenBranchMatchedException

/**
 * Holds one fragment and an id; the same class is created once per observer role, so the id must
 * match the type of value the observed LiveData emits.
 */
class PdpFragmentObserver(
    val fragment: PdpFragment,
    val callbackId: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // callbackId selects which of the fragment's observers this instance acts as
        when (callbackId) {
            0 -> {
                // The cast assumes id 0 only observes PdpPrerequisiteEvent values; anything else
                // throws ClassCastException, and an event subclass with no branch below throws
                // NoWhenBranchMatchedException.
                when (val event = t as PdpPrerequisiteEvent) {
                    is PdpPrerequisiteEvent.FrontDeskRequired -> {
                        val velraVioAvailable: Boolean = event.velraVioAvailable
                        // Started for a result with request code 1, so the outcome comes back to
                        // the fragment's activity-result handling under that code.
                        fragment.startActivityForResult(
                            fragment.parkingNavigation.externalSteps.createPdpRegistrationIntent(
                                event.parkingSelection,
                                velraVioAvailable,
                                if (fragment.isPreviewMode() && fragment.isExpanded) {
                                    // Preview mode and sheet state pick the registration state:
                                    // preview and expanded gives EXPANDED, preview and collapsed
                                    // gives COLLAPSED, and outside preview mode isExpanded is
                                    // ignored and STANDALONE is used.
                                    PdpDetachedRegistrationModel.PdpState.EXPANDED
                                } else if (fragment.isPreviewMode() && !fragment.isExpanded) {
                                    PdpDetachedRegistrationModel.PdpState.COLLAPSED
                                } else {
                                    PdpDetachedRegistrationModel.PdpState.STANDALONE
                                }
                            ),
                            1
                        )
                    }
                    is PdpPrerequisiteEvent.PaymentMethodRequired -> {
                        val data = fragment.arguments
                        // The selection comes from the fragment's own arguments under
                        // parkingSelection, not from the event; if the argument is missing or
                        // converts to null, no screen opens.
                        val sel =
                            data?.getParcelable<ParkingSelectionParcelable<*>>("parkingSelection")
                        sel?.toParkingSelection()?.let { p ->
                            fragment.startActivity(
                                fragment.parkingNavigation.externalSteps.createParkingSelectionIntent(
                                    p
                                )
                            )
                        }

                    }
                    is PdpPrerequisiteEvent.ValtaTraMethodRequired -> {
                        fragment.startActivity(fragment.parkingNavigation.externalSteps.createPaymentMethodsIntent())
                    }
                    is PdpPrerequisiteEvent.OpenVelraVioFlow -> {
                        val context: Context? = fragment.context
                        // Launching needs a Context, so when the fragment is detached the event is
                        // dropped without effect.
                        if (context != null) {
                            fragment.startActivity(
                                Intent(
                                    context,
                                    VelraVioActivity::class.java
                                ).putExtra("extra_signageCode", event.signageCode)
                                    .putExtra(
                                        "extra_showDebugModeToast",
                                        event.showDebugModeToast
                                    )
                            )
                        }

                    }
                    is PdpPrerequisiteEvent.RetrieveServiceInfoInProgress -> {
                        fragment.getBinding().contentFlipper.displayedChild = 1
                        // Cancels any pending height check and drops the reference, the same reset
                        // RetrieveServiceInfoFailed performs, before the progress hide is
                        // scheduled.
                        val job = fragment.heightCheckJob
                        job?.cancel()
                        fragment.heightCheckJob = null
                        fragment.progressOverlayHelper.scheduleHide()
                    }
                    is PdpPrerequisiteEvent.RetrieveServiceInfoFailed -> {
                        fragment.removeInnerFragment()
                        val job = fragment.heightCheckJob
                        job?.cancel()
                        fragment.heightCheckJob = null
                        // The sheet is disabled while the error is shown; PrerequisiteFulfilled
                        // and ShowReservationNoResults are the branches that enable it again.
                        fragment.setSheetEnabled(false)
                        fragment.removeInnerFragment()
                        fragment.hideProgress()
                        val error = event.error
                        // Supplier id 2 calls retrievePrerequisiteInfo on the prerequisite view
                        // model, so the action passed to the error view re-runs prerequisite
                        // retrieval.
                        val retry = PdpFragmentSupplier(fragment, 2)
                        fragment.getBinding().contentFlipper.displayedChild = 2
                        val message = getErrorMessage(fragment.requireContext(), error, false)
                        fragment.getBinding().errorView.showError(message, ActionInvoker(retry, 14))
                        val analyticsError = buildAnalyticsError(fragment.requireContext(), error, false)
                        fragment.parkingAnalyticsManager.trackParkingError(analyticsError)
                    }
                    is PdpPrerequisiteEvent.PrerequisiteFulfilled -> {
                        // Switches back to child 0, the same child ShowReservationNoResults shows
                        // alongside its inner fragment.
                        fragment.getBinding().contentFlipper.displayedChild = 0
                        fragment.hideProgress()
                        val serviceSelection = event.serviceSelection
                        val shouldAskForVehicle: Boolean = event.shouldAskForVehicle
                        // The vehicle picker is shown on the parent fragment manager without
                        // waiting for it; the inner fragment below is still built and swapped in.
                        if (shouldAskForVehicle) {
                            VehicleSelectionBottomSheetDialogFragment.newInstance(
                                serviceSelection.signageCode,
                                VehicleSelectionSourceScreen.PDP,
                                false,
                            ).show(fragment.parentFragmentManager, "VehicleSelectionBottomSheetDialogFragment")
                        }
                        val previewMode = fragment.isPreviewMode()
                        // Only a pending StartParkingAction in preview mode expands the sheet;
                        // other pending actions, or standalone mode, leave the sheet state
                        // unchanged.
                        if (serviceSelection.pendingPdpAction == PdpPendingActions.StartParkingAction && previewMode) {
                            val parent: ViewParent? = fragment.view?.parent

                            // BottomSheetBehavior.from needs the parent view to sit in a
                            // CoordinatorLayout with a BottomSheetBehavior attached, and throws
                            // IllegalArgumentException otherwise.
                            BottomSheetBehavior
                                .from(parent as ViewGroup)
                                .setState(BottomSheetBehavior.STATE_EXPANDED)
                        }

                        val previewModeArgument = fragment.isPreviewMode()
                        val fragmentResult: Fragment
                        // A disabled PDP wins over the zone's flow type, which is then not looked
                        // at.
                        if(event.isDisabledPdp){
                            fragmentResult = DisabledPdpFragment()
                        } else {
                            // A null zone or flow type falls to the else branch and the generic
                            // createPdpFragment choice, as does any flow type not listed.
                            fragmentResult = when (serviceSelection.service.zone?.parkingFlowType) {
                                ParkingFlowType.StartStopMovableStop -> {
                                    StartStopMovableStopPdpFragment()
                                }
                                ParkingFlowType.OffStreetUsingTicket -> {
                                    LinkServerPdpFragment()
                                }
                                ParkingFlowType.DayWeekMonthCard -> {
                                    DayWeekMonthCardPdpFragment()
                                }
                                ParkingFlowType.BuyTime -> {
                                    // A BuyTime zone of type DayCard reuses the
                                    // day/week/month card screen.
                                    if (serviceSelection.service.zone?.zoneType == ZoneType.DayCard) {
                                        DayWeekMonthCardPdpFragment()
                                    } else {
                                        BuyTimePdpFragment()
                                    }
                                }
                                ParkingFlowType.BuyTimeWithStop -> {
                                    BuyTimeWithStopPdpFragment()
                                }
                                ParkingFlowType.OffStreetCombined -> {
                                    // With combined parking disabled, OffStreetCombined zones get
                                    // the same fragment createPdpFragment picks for unlisted flow
                                    // types.
                                    if (event.isCombinedParkingEnabled) {
                                        OffStreetCombinedPdpFragment()
                                    } else {
                                        createPdpFragment(serviceSelection.service)
                                    }
                                }
                                else -> {
                                    createPdpFragment(serviceSelection.service)
                                }
                            }
                        }
                        // Every chosen fragment, DisabledPdpFragment included, receives the
                        // service selection as a parcelable under SERVICE_EXTRA and the preview
                        // flag under PREVIEW_MODE, set before replaceInnerFragment attaches it.
                        val arguments = Bundle()
                        arguments.putParcelable("SERVICE_EXTRA", serviceSelection.toServiceSelectionParcelable())
                        arguments.putBoolean("PREVIEW_MODE", previewModeArgument)
                        fragmentResult.setArguments(arguments)
                        fragment.replaceInnerFragment(fragmentResult)
                        fragment.setSheetEnabled(true)
                        // The sheet ends enabled and locked here, whereas the no-results case
                        // enables it but leaves it unlocked.
                        fragment.setSheetLocked(true)
                    }
                    is PdpPrerequisiteEvent.PrerequisiteCanNeverBeFulfilled -> {
                        // Unlike RetrieveServiceInfoFailed, this branch offers no retry: it clears
                        // the inner fragment and shows a dialog that back or an outside touch
                        // cannot cancel, closed only with OK.
                        fragment.removeInnerFragment()
                        fragment.hideProgress()
                        val error = event.error
                        AlertDialog.Builder(fragment.requireContext()).setCancelable(false).setMessage(
                            getErrorMessage(fragment.requireContext(), error, false)
                        ).setPositiveButton(R.string.general_dialog_button_ok, DialogDismissListener(19))
                            .create().show()
                        val analyticsError = buildAnalyticsError(fragment.requireContext(), error, false)
                        fragment.parkingAnalyticsManager.trackParkingError(analyticsError)
                    }
                    is PdpPrerequisiteEvent.ShowWifiMessage -> {
                        // Shown only while the fragment has a context; otherwise the message is
                        // skipped.
                        val context: Context? = fragment.context
                        context?.let {
                            AlertDialog.Builder(it).setCancelable(false)
                                .setMessage(R.string.parking_pdp_wifi_dialog_instant_use_wifi_info)
                                .setPositiveButton(
                                    R.string.general_dialog_button_ok,
                                    DialogDismissListener(20)
                                ).create().show()
                        }

                    }
                    // Matched by equality rather than with is, as a single object value, unlike
                    // the other branches.
                    PdpPrerequisiteEvent.ShowReservationNoResults -> {
                        fragment.getBinding().contentFlipper.displayedChild = 0
                        fragment.hideProgress()
                        fragment.replaceInnerFragment(ReservationNoResultsFragment())
                        fragment.setSheetEnabled(true)
                        fragment.setSheetLocked(false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Every id other than 0 expects ParkingCallToAction values; call-to-action types
                // other than the two handled below are ignored.
                val parkingCallToAction = t as ParkingCallToAction
                with(fragment.prerequisiteViewModel) {
                    val events = this.result
                    val featureUseCase = isFeatureEnableUseCase
                    when (parkingCallToAction) {
                        is ParkingCallToAction.OpenFrontDesk -> {
                            // velraVioAvailable is true only when ENABLE_INSTANT_USE is on and the
                            // service's hasPaymentOptionsEnabled is true; a null selection,
                            // service or flag counts as false. If parkingSelection is null,
                            // return@with leaves the block before setValue, so no event is
                            // emitted.
                            events.setValue(
                                PdpPrerequisiteEvent.FrontDeskRequired(
                                    velraVioAvailable = featureUseCase.isFeatureEnabled(
                                        Feature.ENABLE_INSTANT_USE
                                    ) && parkingSelection?.service?.hasPaymentOptionsEnabled == true,
                                    parkingSelection = parkingSelection ?: return@with
                                )
                            )
                        }
                        is ParkingCallToAction.OpenVelraVioFlow -> {
                            // Nothing is emitted when the view model has no parkingSelection;
                            // otherwise the event carries its signage code and whether
                            // ENABLE_FAKE_TELCO_INSTANT_USE is on.
                            parkingSelection?.let { parkingSelection ->
                                val showDebugModeToast = featureUseCase.isFeatureEnabled(Feature.ENABLE_FAKE_TELCO_INSTANT_USE)
                                val value: PdpPrerequisiteEvent.OpenVelraVioFlow =
                                    PdpPrerequisiteEvent.OpenVelraVioFlow(
                                        signageCode = parkingSelection.signageCode,
                                        showDebugModeToast = showDebugModeToast
                                    )
                                events.setValue(value)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
