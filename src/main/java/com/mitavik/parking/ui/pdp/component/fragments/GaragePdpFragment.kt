package com.mitavik.parking.ui.pdp.component.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerExtras
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.parking.databinding.FragmentPdpGarageBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationViewModel
import com.mitavik.parking.ui.pdp.component.addressinfo.AddressInfoViewModel
import com.mitavik.parking.ui.pdp.component.booking.PdpStartBookingViewModel
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeViewModel
import com.mitavik.parking.ui.pdp.component.entrymode.qrcode.DradeNorModeViewModel
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.images.ZoneImagesViewModel
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarViewModel
import com.mitavik.parking.ui.pdp.component.instructions.InstructionPdpExtras
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsViewModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewModel
import com.mitavik.parking.ui.pdp.component.zendavel.ZendavelViewModel
import com.mitavik.parking.ui.pdp.component.parkingaction.ParkingActionViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.steps.StepsViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import app.pdp.callbacks3.GaragePdpValueHandler
import javax.inject.Inject

/**
 * Garage variant of the PDP preview: it wires the shared activity-scoped component view models to
 * this layout and feeds each of them the same extras derived from serviceSelection.
 */
class GaragePdpFragment : PdpPreviewFragment() {
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private var binding: FragmentPdpGarageBinding? = null

    /**
     * [ViewModelFactory] that provides all activity-scoped view models of this fragment
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so these instances are shared with other fragments of the same activity and
     * keep their state when this fragment is recreated.
     */
    internal val scrollContainerViewModel: ScrollContainerViewModel by activityViewModels { viewModelFactory }
    internal val moreActionsViewModel: MoreActionsViewModel by activityViewModels { viewModelFactory }
    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by activityViewModels { viewModelFactory }
    internal val dalsaTorViewModel: DalsaTorViewModel by activityViewModels { viewModelFactory }
    internal val infoBarViewModel: InfoBarViewModel by activityViewModels { viewModelFactory }
    internal val parkingTimerViewModel: ParkingTimerViewModel by activityViewModels { viewModelFactory }
    internal val parkingActionViewModel: ParkingActionViewModel by activityViewModels { viewModelFactory }
    internal val pdpStartBookingViewModel: PdpStartBookingViewModel by activityViewModels { viewModelFactory }
    internal val openingHoursViewModel: OpeningHoursViewModel by activityViewModels { viewModelFactory }
    internal val tariffInfoViewModel: TariffInfoViewModel by activityViewModels { viewModelFactory }
    internal val addressInfoViewModel: AddressInfoViewModel by activityViewModels { viewModelFactory }
    internal val pdpServiceInfoSyncViewModel: PdpServiceInfoSyncViewModel by activityViewModels { viewModelFactory }
    internal val activeReservationViewModel: ActiveReservationViewModel by activityViewModels { viewModelFactory }
    internal val stepsViewModel: StepsViewModel by activityViewModels { viewModelFactory }
    internal val instructionsViewModel: InstructionsViewModel by activityViewModels { viewModelFactory }
    internal val zoneImagesViewModel: ZoneImagesViewModel by activityViewModels { viewModelFactory }
    internal val licensePlateEntryModeViewModel: LicensePlateEntryModeViewModel by activityViewModels {
        viewModelFactory
    }
    internal val tokenEntryModeViewModel: TokenEntryModeViewModel by activityViewModels { viewModelFactory }
    internal val dradeNorModeViewModel: DradeNorModeViewModel by activityViewModels { viewModelFactory }
    internal val zendavelViewModel: ZendavelViewModel by activityViewModels { viewModelFactory }

    /**
     * Called to do initial creation of a fragment. This is called after [.onAttach] and before [.onCreateView].
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before any view model is touched, because
        // every activityViewModels delegate reads the lateinit viewModelFactory and would throw if
        // it were still unset.
        ParkingApplication.parkingComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and non-graphical fragments can return null (which is the default implementation).
     * It may return a [View] to be used as the root view of the fragment.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to. The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        return FragmentPdpGarageBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * Called when the view previously created by [.onCreateView] has been detached from the fragment.
     * The next time the fragment needs to be displayed, a new view will be created.
     *
     * @see .onDestroy
     */
    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView so the fragment never holds the old
        // view hierarchy while the fragment itself outlives it.
        binding = null
        super.onDestroyView()
    }

    /**
     * Called immediately after [.onCreateView] has returned, but
     * before any saved state has been restored in to the view. This gives subclasses
     * a chance to initialize themselves once they know their view hierarchy has been completely created.
     * The fragment's view hierarchy is not however attached to its parent at this point.
     *
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and
        // registered afresh on each new view, never stacking up across view recreations.
        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            // Safe calls because binding is null outside onCreateView..onDestroyView.
            binding?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
        }

        // Each timer update asks the scroll view to lay out again.
        parkingTimerViewModel.remainingTimeMillis.observe(viewLifecycleOwner) {
            binding?.scrollView?.requestLayout()
        }

        pdpStartBookingViewModel.callToActions.observe(viewLifecycleOwner, GaragePdpValueHandler(this, 1)::invoke)
        // This runs on every onViewCreated, so it is called again each time the view is recreated
        // while the activity-scoped view model lives on.
        parkingActionViewModel.startScheduledSyncParkingActions()

        // When serviceSelection is null, every component below receives null extras and must
        // handle that case itself.
        val extras = serviceSelection?.let { PdpExtras(it) }
        moreActionsViewModel.applyExtras(extras)
        routeServiceSelectionViewModel.loadRouteServices(extras)
        dalsaTorViewModel.applyExtras(extras)
        infoBarViewModel.onExtrasReceived(extras)
        // Null extras yield null timer extras rather than an empty ParkingTimerExtras.
        parkingTimerViewModel.initFromExtras(extras?.run { ParkingTimerExtras(serviceSelection) })
        parkingActionViewModel.applyExtras(extras)
        pdpStartBookingViewModel.handleExtras(extras)
        openingHoursViewModel.applyExtras(extras)
        tariffInfoViewModel.setExtras(extras)
        addressInfoViewModel.applyExtras(extras)
        pdpServiceInfoSyncViewModel.applyExtras(extras)
        activeReservationViewModel.applyExtras(extras)
        stepsViewModel.loadFromExtras(extras)
        // Unlike the others, instructions always get a non-null FromSignage, whose zone name is
        // null when extras are null.
        instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(extras?.zoneName))
        zoneImagesViewModel.onExtrasReceived(extras)
        licensePlateEntryModeViewModel.applyExtras(extras)
        tokenEntryModeViewModel.processExtras(extras)
        dradeNorModeViewModel.loadExtras(extras)
        zendavelViewModel.applyExtras(extras)
    }
}
