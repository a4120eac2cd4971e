/*
 * Hosts the default parking detail screen and feeds the currently selected service to a set of
 * component view models shared with the host activity. Dependencies are injected in onCreate, and
 * the layout is inflated in onCreateView. onViewCreated then wires a scroll-to-top listener,
 * starts scheduled parking-action syncing and hands every component the same extras built from
 * serviceSelection. The binding exists only between onCreateView and onDestroyView.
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
import com.mitavik.parking.databinding.FragmentPdpDefaultBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarViewModel
import com.mitavik.parking.ui.pdp.component.instructions.InstructionPdpExtras
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsViewModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewModel
import com.mitavik.parking.ui.pdp.component.parkingaction.ParkingActionViewModel
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import javax.inject.Inject

/**
 * Default PDP fragment that passes the selected service to all PDP component view models.
 */
class DefaultPdpFragment : PdpPreviewFragment() {

    /**
     * Set by the PDP component in onCreate and read lazily by every view model delegate below.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Non-null only while the view exists, so all uses go through safe calls.
     */
    private var binding: FragmentPdpDefaultBinding? = null
    /**
     * activityViewModels scopes each instance to the host activity, so other fragments in that
     * activity share the same objects. Each delegate is created on first read using
     * viewModelFactory.
     */
    internal val scrollContainerViewModel: ScrollContainerViewModel by activityViewModels { viewModelFactory }
    internal val moreActionsViewModel: MoreActionsViewModel by activityViewModels { viewModelFactory }
    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by activityViewModels { viewModelFactory }
    internal val dalsaTorViewModel: DalsaTorViewModel by activityViewModels { viewModelFactory }
    internal val infoBarViewModel: InfoBarViewModel by activityViewModels { viewModelFactory }
    internal val parkingTimerViewModel: ParkingTimerViewModel by activityViewModels { viewModelFactory }
    internal val parkingActionViewModel: ParkingActionViewModel by activityViewModels { viewModelFactory }
    internal val openingHoursViewModel: OpeningHoursViewModel by activityViewModels { viewModelFactory }
    internal val tariffInfoViewModel: TariffInfoViewModel by activityViewModels { viewModelFactory }
    internal val briveZoViewModel: BriveZoViewModel by activityViewModels { viewModelFactory }
    internal val instructionsViewModel: InstructionsViewModel by activityViewModels { viewModelFactory }
    internal val pdpServiceInfoSyncViewModel: PdpServiceInfoSyncViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is initialised before any delegate is read.
        // Reading an uninitialised lateinit would throw UninitializedPropertyAccessException.
        ParkingApplication.getPdpComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentPdpDefaultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment instance may live
        // on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // listen to scroll events from the PDP
        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            // Every emitted event scrolls back to the top, whatever its payload. Tying the
            // observer to viewLifecycleOwner removes it when the view is destroyed.
            binding?.scrollView?.smoothScrollTo(0, 0)
        }

        // Sync scheduling starts before parkingActionViewModel receives its extras further down.
        parkingActionViewModel.startScheduledSyncParkingActions()

        // give other sub-components access to the selected parking option (if applicable)
        val pdpExtras = serviceSelection?.let { ServiceSelection -> PdpExtras(ServiceSelection) }

        scrollContainerViewModel
        moreActionsViewModel.applyExtras(pdpExtras)
        routeServiceSelectionViewModel.loadRouteServices(pdpExtras)
        dalsaTorViewModel.applyExtras(pdpExtras)
        infoBarViewModel.onExtrasReceived(pdpExtras)
        // The timer uses its own extras type that wraps only serviceSelection. A null pdpExtras
        // stays null.
        parkingTimerViewModel.initFromExtras(pdpExtras?.let { ParkingTimerExtras(it.serviceSelection) })
        parkingActionViewModel.applyExtras(pdpExtras)
        openingHoursViewModel.applyExtras(pdpExtras)
        tariffInfoViewModel.setExtras(pdpExtras)
        briveZoViewModel.loadExtras(pdpExtras)
        // A FromSignage object is passed even without extras. When pdpExtras is null, its zoneName
        // is null.
        instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(pdpExtras?.zoneName))
        pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)
    }
}
