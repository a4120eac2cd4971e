/*
 * Wires the day, week and month card start-parking flow into the screen without drawing anything
 * of its own. It gets its factory by injection in onCreate. Once the activity exists, it observes
 * the event streams of seven activity-scoped view models, each bound to the blank view's
 * lifecycle. On every resume it asks its own view model to reload the up-sell info.
 */
package com.mitavik.parking.ui.pdp.component.dayweekmonthcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.pdp.callbacks2.DayWeekMonthCardObserver
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.paymentverification.PaymentVerificationViewModel
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionViewModel
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetViewModel
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceViewModel
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError
import javax.inject.Inject

/**
 * Headless fragment: it connects the day, week or month card call to action to the dialogs that
 * fill in its start-parking flow. Every view model is taken from the activity.
 */
class DayWeekMonthCardCallToActionFragment : Fragment() {

    /**
     * Set by the inject call in onCreate; each view model delegate reads it lazily, so reading one
     * before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * activityViewModels hands this fragment the same instance as any other fragment of the
     * activity asking for this class, created on first read.
     */
    internal val viewModel: DayWeekMonthCardCallToActionViewModel by activityViewModels { viewModelFactory }

    internal val pdpPrerequisiteViewModel = activityViewModels<PdpPrerequisiteViewModel> { viewModelFactory }

    internal val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels { viewModelFactory }

    internal val inputBottomSheetViewModel: InputBottomSheetViewModel by activityViewModels { viewModelFactory }

    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels { viewModelFactory }

    private val paymentVerificationViewModel: PaymentVerificationViewModel by activityViewModels { viewModelFactory }

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels { viewModelFactory }

    private val eligibilityTariffSelectionViewModel: EligibilityTariffSelectionViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view model delegate is read, which first happens in
        // onActivityCreated.
        ParkingApplication.from(requireContext()).inject(this)
    }

    /**
     * A blank view, so that the fragment has a view lifecycle for its observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext())

    /**
     * Observers go here rather than in onCreate because viewLifecycleOwner exists only after
     * onCreateView; they are removed when that view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Five streams share DayWeekMonthCardObserver and two share CallToActionObserver, and the
        // number is the only argument that differs between them, so each stream needs its own
        // number.
        viewModel.events.observe(viewLifecycleOwner, DayWeekMonthCardObserver(this, 0))
        startParkingUpSellViewModel.events().observe(viewLifecycleOwner, DayWeekMonthCardObserver(this, 1))
        inputBottomSheetViewModel.events.observe(viewLifecycleOwner, DayWeekMonthCardObserver(this, 2))
        payBySpaceViewModel.events.observe(viewLifecycleOwner, DayWeekMonthCardObserver(this, 3))
        paymentVerificationViewModel.events.observe(viewLifecycleOwner, DayWeekMonthCardObserver(this, 4))
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner, CallToActionObserver(this, 0))
        eligibilityTariffSelectionViewModel.events.observe(viewLifecycleOwner, CallToActionObserver(this, 1))
    }

    /**
     * Runs on every return to this screen, not only the first, so the up-sell info is fetched
     * again each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUpSellInfo()
    }

    /**
     * The error is shown first and then tracked. requireActivity() throws if the fragment is not
     * attached.
     */
    internal fun showError(error: Exception?) {
        // A null error is replaced so that the dialog and the analytics report both get a non-null
        // exception.
        val exception = error ?: IllegalStateException()
        handleGenericError(requireActivity(), exception)
        viewModel.parkingAnalyticsManager.trackParkingError(buildAnalyticsError(requireActivity(), exception, false))
    }
}
