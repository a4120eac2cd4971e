package com.mitavik.parking.ui.pdp.component.linkserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError
import javax.inject.Inject
import linkserver.callbacks.LinkServerEventObserver
import linkserver.callbacks.ViewModelFactoryProvider

/**
 * Headless fragment of the camera (link server) garage page: it answers the requests of its call
 * to action with dialogs, the device location and the clock. Every view model comes from the
 * activity.
 */
class LinkServerPdpCallToActionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: LinkServerPdpCallToActionViewModel by activityViewModels(factoryProducer = ViewModelFactoryProvider(this, 0))

    internal val prerequisiteViewModel = activityViewModels<PdpPrerequisiteViewModel>(factoryProducer = ViewModelFactoryProvider(this, 1))

    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels(factoryProducer = ViewModelFactoryProvider(this, 2))

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels(factoryProducer = ViewModelFactoryProvider(this, 3))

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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, LinkServerEventObserver(this, 0))
        startParkingUpSellViewModel.events().observe(viewLifecycleOwner, LinkServerEventObserver(this, 1))
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner, LinkServerEventObserver(this, 2))
    }

    /**
     * The error is shown first and then tracked. requireActivity() throws if the fragment is not
     * attached.
     */
    internal fun showErrorDialog(error: Exception?) {
        val exception = error ?: IllegalStateException()
        handleGenericError(requireActivity(), exception)
        viewModel.parkingAnalyticsManager.trackParkingError(buildAnalyticsError(requireActivity(), exception, false))
    }
}
