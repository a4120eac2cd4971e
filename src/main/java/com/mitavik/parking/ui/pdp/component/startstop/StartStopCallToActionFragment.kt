/*
 * Works as a headless helper on a screen: after injection in onCreate, it subscribes observers to
 * the event streams of eight of its activity-scoped view models, all tied to the blank view's
 * lifecycle so they detach when that view is destroyed. Each observer receives the fragment and a
 * distinct index, except vehicle selection, which has its own observer type. Every resume asks the
 * start-stop view model to load up-sell info. handleError gives callers one path that both shows
 * an error and reports it to that view model's analytics manager.
 */
package com.mitavik.parking.ui.pdp.component.startstop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.pdp.startstop.StartStopCallToActionObserver
import app.pdp.startstop.StartStopFragmentProvider
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionViewModel
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetViewModel
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceViewModel
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError
import javax.inject.Inject

/**
 * Headless fragment of the start-stop page: it answers the requests of its call to action with
 * dialogs, the device location and the clock. Every view model comes from the activity.
 */
class StartStopCallToActionFragment : Fragment() {

    /**
     * Filled by inject in onCreate; being lateinit, a read before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily on first read and scoped to the activity, so every fragment of that activity
     * asking for this class gets the same instance; other classes, such as the stop confirmation
     * listener, reach it through this property.
     */
    internal val startStopViewModel: StartStopCallToActionViewModel by activityViewModels(factoryProducer = StartStopFragmentProvider(this, 0))

    /**
     * Without by, this property holds the Lazy itself, as do the three below it; callers read
     * value to get the view model, which is created on that first read.
     */
    internal val parkingMapViewModel = activityViewModels<ParkingMapViewModel>(factoryProducer = StartStopFragmentProvider(this, 1))

    internal val pdpPrerequisiteViewModel = activityViewModels<PdpPrerequisiteViewModel>(factoryProducer = StartStopFragmentProvider(this, 2))

    internal val payBySpaceViewModel = activityViewModels<PayBySpaceViewModel>(factoryProducer = StartStopFragmentProvider(this, 3))

    internal val inputBottomSheetViewModel = activityViewModels<InputBottomSheetViewModel>(factoryProducer = StartStopFragmentProvider(this, 4))

    private val confirmParkingUpSellPrerequisiteViewModel: ConfirmParkingUpSellPrerequisiteViewModel by activityViewModels(factoryProducer = StartStopFragmentProvider(this, 5))

    private val confirmParkingHeaderUpSellViewModel: ConfirmParkingHeaderUpSellViewModel by activityViewModels(factoryProducer = StartStopFragmentProvider(this, 6))

    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels(factoryProducer = StartStopFragmentProvider(this, 7))

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels(factoryProducer = StartStopFragmentProvider(this, 8))

    private val eligibilityTariffSelectionViewModel: EligibilityTariffSelectionViewModel by activityViewModels(factoryProducer = StartStopFragmentProvider(this, 9))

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
     * Runs after onCreateView, so viewLifecycleOwner exists here; a recreated view gets fresh
     * observers, while LiveData drops the old ones when the old view's lifecycle is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startStopViewModel.events.observe(viewLifecycleOwner, StartStopCallToActionObserver(this, 0))
        confirmParkingUpSellPrerequisiteViewModel.dialogTypeEvent.observe(viewLifecycleOwner, StartStopCallToActionObserver(this, 1))
        confirmParkingHeaderUpSellViewModel.singleEvent.observe(viewLifecycleOwner, StartStopCallToActionObserver(this, 2))
        startParkingUpSellViewModel.events().observe(viewLifecycleOwner, StartStopCallToActionObserver(this, 3))
        eligibilityTariffSelectionViewModel.events.observe(viewLifecycleOwner, StartStopCallToActionObserver(this, 4))
        // Reading value forces the Lazy, creating the view model in the activity's store if
        // nothing has created it yet.
        inputBottomSheetViewModel.value.events.observe(viewLifecycleOwner, StartStopCallToActionObserver(this, 5))
        payBySpaceViewModel.value.events.observe(viewLifecycleOwner, StartStopCallToActionObserver(this, 6))
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner, VehicleSelectionObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the up-sell info is requested again each
        // time the screen comes back to the front.
        startStopViewModel.loadUpSellInfo()
    }

    /**
     * The error is shown first and then tracked. requireActivity() throws if the fragment is not
     * attached.
     */
    internal fun handleError(exception: Exception?) {
        // A null exception becomes an IllegalStateException without a message, so both the display
        // and the tracking below receive a non-null error.
        val error = exception ?: IllegalStateException()
        handleGenericError(requireActivity(), error)
        startStopViewModel.parkingAnalyticsManager.trackParkingError(buildAnalyticsError(requireActivity(), error, false))
    }
}
