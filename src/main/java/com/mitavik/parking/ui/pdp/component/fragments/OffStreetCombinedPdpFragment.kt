/*
 * Builds the combined off-street parking detail screen. It inflates a layout that has a scroll
 * view, gets its view models from the host activity through an injected factory, and hands each of
 * them the current service selection. onCreate injects the factory. onCreateView inflates and
 * keeps the binding. onViewCreated registers observers, starts scheduled sync and then passes the
 * extras to every view model. onDestroyView drops the binding. Because the view models are
 * activity-scoped, other fragments in the same activity share these instances and their state.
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
import com.mitavik.parking.databinding.FragmentPdpOffstreetCombinedBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationViewModel
import com.mitavik.parking.ui.pdp.component.addressinfo.AddressInfoViewModel
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.images.ZoneImagesViewModel
import com.mitavik.parking.ui.pdp.component.instructions.InstructionPdpExtras
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsViewModel
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionViewModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewModel
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarViewModel
import com.mitavik.parking.ui.pdp.component.parkingaction.ParkingActionViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.steps.StepsViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import app.pdp.callbacks3.OffStreetCombinedPdpActionHandler
import javax.inject.Inject

class OffStreetCombinedPdpFragment : PdpPreviewFragment() {

    /**
     * Set by the inject call in onCreate. The view-model delegates below read it only on their
     * first access, so touching any of them before onCreate would fail on this uninitialized
     * lateinit property.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Each activityViewModels delegate is scoped to the host activity, not this fragment. The
     * instance therefore outlives this fragment's view and is shared with sibling fragments.
     */
    internal val scrollContainerViewModel by activityViewModels<ScrollContainerViewModel> {
        viewModelFactory
    }
    internal val moreActionsViewModel by activityViewModels<MoreActionsViewModel> {
        viewModelFactory
    }
    internal val routeServiceSelectionViewModel by activityViewModels<RouteServiceSelectionViewModel> {
        viewModelFactory
    }
    internal val dalsaTorViewModel by activityViewModels<DalsaTorViewModel> {
        viewModelFactory
    }
    internal val parkingTimerViewModel by activityViewModels<ParkingTimerViewModel> {
        viewModelFactory
    }
    internal val parkingActionViewModel by activityViewModels<ParkingActionViewModel> {
        viewModelFactory
    }
    internal val openingHoursViewModel by activityViewModels<OpeningHoursViewModel> {
        viewModelFactory
    }
    internal val tariffInfoViewModel by activityViewModels<TariffInfoViewModel> {
        viewModelFactory
    }
    internal val addressInfoViewModel by activityViewModels<AddressInfoViewModel> {
        viewModelFactory
    }
    internal val pdpServiceInfoSyncViewModel by activityViewModels<PdpServiceInfoSyncViewModel> {
        viewModelFactory
    }
    internal val activeReservationViewModel by activityViewModels<ActiveReservationViewModel> {
        viewModelFactory
    }
    internal val stepsViewModel by activityViewModels<StepsViewModel> {
        viewModelFactory
    }
    internal val instructionsViewModel by activityViewModels<InstructionsViewModel> {
        viewModelFactory
    }
    internal val zoneImagesViewModel by activityViewModels<ZoneImagesViewModel> {
        viewModelFactory
    }
    internal val licensePlateEntryModeViewModel by activityViewModels<LicensePlateEntryModeViewModel> {
        viewModelFactory
    }
    internal val linkServerPdpCallToActionViewModel by activityViewModels<LinkServerPdpCallToActionViewModel> {
        viewModelFactory
    }
    internal val parkAnotherCarViewModel by activityViewModels<ParkAnotherCarViewModel> {
        viewModelFactory
    }

    /**
     * Held only between onCreateView and onDestroyView. Callers use safe calls, so work that
     * arrives outside that window does nothing.
     */
    private var binding: FragmentPdpOffstreetCombinedBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already set before any
        // later lifecycle step reads a view-model delegate.
        ParkingApplication.get(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding =
            FragmentPdpOffstreetCombinedBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared because the fragment instance can outlive its view, for example on the back
        // stack. Keeping the binding would hold on to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again each time the view is recreated. A scroll event carries no value: it asks
        // for the content to be scrolled to the bottom, as on the garage page. Whether the user may
        // scroll is set where the sheet expands and collapses.
        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            // post defers fullScroll until after pending layout. The scroll then reaches the
            // bottom of the content as measured after any update.
            binding?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
        }
        // The same handler type is built once per event source, each with this fragment and a
        // different integer. How each integer is handled is decided inside
        // OffStreetCombinedPdpActionHandler.
        parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner, OffStreetCombinedPdpActionHandler(this, 0)::invoke)
        parkAnotherCarViewModel.callToActionEvent.observe(viewLifecycleOwner, OffStreetCombinedPdpActionHandler(this, 1)::invoke)
        linkServerPdpCallToActionViewModel.callToActionStatuses.observe(viewLifecycleOwner, OffStreetCombinedPdpActionHandler(this, 2)::invoke)

        // Runs on every view creation, including recreation after the view was destroyed. The view
        // model is shared and lives on, so each of those runs calls it again.
        parkingActionViewModel.startScheduledSyncParkingActions()

        // Extract extras
        val extras = serviceSelection?.let {
            // Extras stay null when the inherited serviceSelection is null. The calls below still
            // run and receive null rather than being skipped.
            PdpExtras(it)
        }

        scrollContainerViewModel
        // Every view model below gets the same extras instance, or null. The calls run in a fixed
        // sequence after the observers above are registered.
        moreActionsViewModel.applyExtras(extras)
        routeServiceSelectionViewModel.loadRouteServices(extras)
        dalsaTorViewModel.applyExtras(extras)
        // The timer takes its own extras type, built only from serviceSelection. A null extras is
        // passed on as null.
        parkingTimerViewModel.initFromExtras(extras?.let { ParkingTimerExtras(it.serviceSelection) })
        parkingActionViewModel.applyExtras(extras)
        openingHoursViewModel.applyExtras(extras)
        tariffInfoViewModel.setExtras(extras)
        addressInfoViewModel.applyExtras(extras)
        pdpServiceInfoSyncViewModel.applyExtras(extras)
        activeReservationViewModel.applyExtras(extras)
        stepsViewModel.loadFromExtras(extras)
        // A FromSignage wrapper is always built, even when extras is null. In that case its zone
        // name is null.
        instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(extras?.zoneName))
        zoneImagesViewModel.onExtrasReceived(extras)
        licensePlateEntryModeViewModel.applyExtras(extras)
        linkServerPdpCallToActionViewModel.applyExtras(extras)
        // This is the last step of view setup. Nothing else in this fragment reacts after the
        // extras have been applied.
        parkAnotherCarViewModel.applyExtras(extras)
    }
}
