/*
 * Hosts the buy-time detail screen: it injects a view model factory, inflates a binding-backed
 * layout, and connects a set of activity-scoped card view models to it. After injection in
 * onCreate, onViewCreated registers observers, starts scheduled syncing of parking actions, and
 * then gives each card view model extras built from the inherited serviceSelection. Before the
 * extras are given out, a pending parking extension held by the timer view model is turned into a
 * one-time prepare-extension call to action and then cleared. Observed events are routed to
 * BuyTimePdpCallback instances that differ only by an integer index.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerExtras
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.parking.databinding.FragmentPdpBuyTimeBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.apprating.AppRatingCoordinatorViewModel
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionViewModel
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarViewModel
import com.mitavik.parking.ui.pdp.component.instructions.InstructionPdpExtras
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsViewModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewModel
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarViewModel
import com.mitavik.parking.ui.pdp.component.parkingaction.ParkingActionViewModel
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoViewModel
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import app.pdp.callbacks3.BuyTimePdpCallback
import javax.inject.Inject

class BuyTimePdpFragment : PdpPreviewFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentPdpBuyTimeBinding? = null
    /**
     * Throws if read outside that window. Code that touches views should run only while the view
     * exists, as the viewLifecycleOwner-bound observers below do.
     */
    private val binding get() = _binding!!

    /**
     * Every view model here is scoped to the host activity, so other fragments in that activity
     * share the same instances and state. The factory lambda runs only on first access, which must
     * come after injection in onCreate.
     */
    internal val scrollContainerViewModel: ScrollContainerViewModel by activityViewModels {
        viewModelFactory
    }
    internal val moreActionsViewModel: MoreActionsViewModel by activityViewModels {
        viewModelFactory
    }
    internal val parkAnotherCarViewModel: ParkAnotherCarViewModel by activityViewModels {
        viewModelFactory
    }
    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by activityViewModels {
        viewModelFactory
    }
    internal val dalsaTorViewModel: DalsaTorViewModel by activityViewModels {
        viewModelFactory
    }
    internal val infoBarViewModel: InfoBarViewModel by activityViewModels {
        viewModelFactory
    }
    internal val parkingTimerViewModel: ParkingTimerViewModel by activityViewModels {
        viewModelFactory
    }
    internal val callToActionViewModel: BuyTimeCallToActionViewModel by activityViewModels {
        viewModelFactory
    }
    internal val parkingActionViewModel: ParkingActionViewModel by activityViewModels {
        viewModelFactory
    }
    internal val openingHoursViewModel: OpeningHoursViewModel by activityViewModels {
        viewModelFactory
    }
    internal val tariffInfoViewModel: TariffInfoViewModel by activityViewModels {
        viewModelFactory
    }
    internal val briveZoViewModel: BriveZoViewModel by activityViewModels {
        viewModelFactory
    }
    internal val instructionsViewModel: InstructionsViewModel by activityViewModels {
        viewModelFactory
    }
    internal val pdpServiceInfoSyncViewModel: PdpServiceInfoSyncViewModel by activityViewModels {
        viewModelFactory
    }
    internal val appRatingCoordinatorViewModel: AppRatingCoordinatorViewModel by activityViewModels {
        viewModelFactory
    }
    internal val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Assigned by the inject call in onCreate. Reading any view model property before that would
     * fail, because this lateinit field would still be uninitialized.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is set before the base class runs
        // its creation logic.
        ParkingApplication.getComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPdpBuyTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before any extras are applied, so the view-bound listeners are
        // in place when the view models react to those extras.
        setupModelObservers()
        parkingActionViewModel.startScheduledSyncParkingActions()

        setupExtrasForCards()
    }

    /**
     * Pushes the current selection into every card view model. It relies on the binding-free,
     * activity-scoped view models, so it touches no views directly.
     */
    fun setupExtrasForCards() {
        val parkingExtension = parkingTimerViewModel.parkingExtension
        // A pending extension with, say, id A and duration D becomes
        // PrepareBuyTimeExtensionWithDuration(A, D) on the timer view model.
        if (parkingExtension != null) {
            parkingTimerViewModel.handleCallToAction(
                ParkingCallToAction.PrepareBuyTimeExtensionWithDuration(
                    parkingExtension.parkingActionId,
                    parkingExtension.extensionDuration
                )
            )
        }

        // Cleared whether or not it was set. Because the timer view model outlives this view, a
        // recreated view will not replay the same extension.
        parkingTimerViewModel.parkingExtension = null

        // Stays null when serviceSelection is null, and then every card below receives null
        // extras.
        val pdpExtras = serviceSelection?.let {
            PdpExtras(it)
        }

        // A bare property reference still evaluates the lazy delegate, so this creates or attaches
        // the view model without giving it extras. The same holds for
        // appRatingCoordinatorViewModel below.
        scrollContainerViewModel
        moreActionsViewModel.applyExtras(pdpExtras)
        parkAnotherCarViewModel.applyExtras(pdpExtras)
        routeServiceSelectionViewModel.loadRouteServices(extras = pdpExtras)
        dalsaTorViewModel.applyExtras(pdpExtras)
        infoBarViewModel.onExtrasReceived(pdpExtras)
        // Wraps only the service selection. Null extras stay null.
        parkingTimerViewModel.initFromExtras(pdpExtras?.let { ParkingTimerExtras(it.serviceSelection) })
        callToActionViewModel.loadExtras(pdpExtras)
        parkingActionViewModel.applyExtras(pdpExtras)
        openingHoursViewModel.applyExtras(pdpExtras)
        tariffInfoViewModel.setExtras(pdpExtras)
        briveZoViewModel.loadExtras(pdpExtras)
        // Unlike the other cards, this one always gets a non-null FromSignage wrapper. Its
        // zoneName is null when there are no extras.
        instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(pdpExtras?.zoneName))
        pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)
        appRatingCoordinatorViewModel
        payBySpaceViewModel.loadExtras(pdpExtras)
    }

    private fun setupModelObservers() {
        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            // Posting defers the scroll until after layout, so bottom reflects the container's
            // measured height and the scroll lands at the end of the cards.
            binding.scrollView.post {
                binding.scrollView.scrollTo(0, binding.componentContainerLinearLayout.bottom)
            }
        }

        // Each observer wraps a new BuyTimePdpCallback bound to this fragment, with indices 0 to 3
        // telling the four event streams apart.
        parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner, BuyTimePdpCallback(this, 0)::invoke)
        parkAnotherCarViewModel.callToActionEvent.observe(viewLifecycleOwner, BuyTimePdpCallback(this, 1)::invoke)
        parkingTimerViewModel.remainingTimeMillis.observe(viewLifecycleOwner, BuyTimePdpCallback(this, 2)::invoke)
        callToActionViewModel.statuses.observe(viewLifecycleOwner, BuyTimePdpCallback(this, 3)::invoke)
    }
}
