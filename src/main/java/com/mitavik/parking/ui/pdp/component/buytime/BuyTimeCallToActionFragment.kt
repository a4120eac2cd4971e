/*
 * Acts as a view-less coordinator on the parking detail screen: it obtains a set of view models
 * shared with the host activity, subscribes to each one's event stream, and hands the events to
 * observer objects that receive this fragment. Dependency injection in onCreate must run before
 * any view model is touched, because every view model delegate builds its instance through the
 * injected factory. Subscriptions are made in onActivityCreated against the view lifecycle. On
 * each resume the up-sell info is reset and reloaded. showError is a public entry point that both
 * displays a failure and records it in analytics.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.paymentverification.PaymentVerificationEvent
import com.mitavik.parking.ui.paymentverification.PaymentVerificationViewModel
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionViewModel
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetViewModel
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceEvent
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceViewModel
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError

import app.buytime.BuyTimeCallToActionEventObserver
import javax.inject.Inject

@Suppress("TooManyFunctions")
class BuyTimeCallToActionFragment : Fragment() {
    /**
     * Set by the ParkingApplication injection in onCreate; because it is lateinit, reading it
     * before then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity share
     * one instance; it is internal rather than private, so code elsewhere in the module can reach
     * it.
     */
    internal val buyTimeViewModel: BuyTimeCallToActionViewModel by activityViewModels { viewModelFactory }

    private val confirmParkingUpSellPrerequisiteViewModel: ConfirmParkingUpSellPrerequisiteViewModel by activityViewModels { viewModelFactory }

    private val confirmParkingHeaderUpSellViewModel: ConfirmParkingHeaderUpSellViewModel by activityViewModels { viewModelFactory }

    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels { viewModelFactory }

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels { viewModelFactory }

    private val eligibilityTariffSelectionViewModel: EligibilityTariffSelectionViewModel by activityViewModels { viewModelFactory }

    private val dateTimePickerViewModel: DateTimePickerViewModel by activityViewModels { viewModelFactory }

    private val paymentVerificationViewModel: PaymentVerificationViewModel by activityViewModels { viewModelFactory }

    internal val pdpPrerequisiteViewModel: PdpPrerequisiteViewModel by activityViewModels { viewModelFactory }

    internal val inputBottomSheetViewModel: InputBottomSheetViewModel by activityViewModels { viewModelFactory }

    internal val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Injection happens here, before onActivityCreated and onResume first read the lazy view
        // model delegates that depend on viewModelFactory.
        ParkingApplication
            .from(context)
            .inject(this)
    }

    /**
     * A plain View is returned instead of null because viewLifecycleOwner, used for every
     * subscription in onActivityCreated, is only available once onCreateView has returned a
     * non-null view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated; this fragment has no UI of its own
        return View(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed, and a recreated view does not add a second subscription. Every
        // BuyTimeCallToActionEventObserver gets a distinct integer from 0 to 8, one per event
        // source, while vehicle selection events go to a separate observer type.
        buyTimeViewModel.events.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 0))
        confirmParkingUpSellPrerequisiteViewModel.dialogTypeEvent.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 1))
        confirmParkingHeaderUpSellViewModel.singleEvent.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 2))
        startParkingUpSellViewModel.events().observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 3))
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner, BuyTimeVehicleSelectionObserver(this))
        eligibilityTariffSelectionViewModel.events.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 4))
        dateTimePickerViewModel.events.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 5))
        inputBottomSheetViewModel.events.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 6))
        payBySpaceViewModel.events.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 7))
        paymentVerificationViewModel.events.observe(viewLifecycleOwner, BuyTimeCallToActionEventObserver(this, 8))
    }

    override fun onResume() {
        super.onResume()
        buyTimeViewModel.apply {
            // Replaced with an AggregatedUpSellInfo holding two nulls on every resume before
            // loadUpSellInfo runs, so the value from an earlier resume does not carry over into
            // this load.
            upSellInfo = AggregatedUpSellInfo(null, null)
            loadUpSellInfo()
        }
    }

    /**
     * Shows the error through handleGenericError and then reports the same exception to the
     * parking analytics manager. Both calls use requireActivity, so this must only be called while
     * the fragment is attached to an activity, or it throws.
     */
    fun showError(error: Exception) {
        handleGenericError(requireActivity(), error)

        buyTimeViewModel.parkingAnalyticsManager.trackParkingError(
            buildAnalyticsError(requireActivity(), error, false)
        )
    }
}
