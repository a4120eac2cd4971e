/*
 * Builds a parking detail screen by inflating a scrollable layout and handing data from the
 * inherited service selection to sixteen activity-scoped view models. The lifecycle order matters:
 * onCreate injects the factory that every lazy view model delegate needs, onCreateView stores the
 * binding, onViewCreated subscribes observers and pushes the extras, and onDestroyView drops the
 * binding. State lives in the view models, which the activity owns, so fragments in that activity
 * share the same instances.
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
import com.mitavik.parking.databinding.FragmentPdpStartStopMovableStopBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.apprating.AppRatingCoordinatorViewModel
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
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import app.pdp.callbacks3.StartStopMovableStopCallback
import javax.inject.Inject

class StartStopMovableStopPdpFragment : PdpPreviewFragment() {

    /**
     * Set by the injector in onCreate. Every activityViewModels delegate below reads it lazily, so
     * touching a view model before onCreate would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds a value only between onCreateView and onDestroyView and is null otherwise, so uses go
     * through safe calls.
     */
    private var binding: FragmentPdpStartStopMovableStopBinding? = null

    /**
     * Scoped to the activity rather than this fragment, so the instance outlives view recreation
     * and is shared with other fragments asking for the same type.
     */
    internal val scrollContainerViewModel: ScrollContainerViewModel by activityViewModels { viewModelFactory }

    internal val moreActionsViewModel: MoreActionsViewModel by activityViewModels { viewModelFactory }

    internal val parkAnotherCarViewModel: ParkAnotherCarViewModel by activityViewModels { viewModelFactory }

    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by activityViewModels {
        viewModelFactory
    }

    internal val dalsaTorViewModel: DalsaTorViewModel by activityViewModels { viewModelFactory }

    internal val infoBarViewModel: InfoBarViewModel by activityViewModels { viewModelFactory }

    internal val parkingTimerViewModel: ParkingTimerViewModel by activityViewModels { viewModelFactory }

    internal val startStopMovableStopCallToActionViewModel: StartStopMovableStopCallToActionViewModel
            by activityViewModels { viewModelFactory }

    internal val parkingActionViewModel: ParkingActionViewModel by activityViewModels { viewModelFactory }

    internal val openingHoursViewModel: OpeningHoursViewModel by activityViewModels { viewModelFactory }

    internal val tariffInfoViewModel: TariffInfoViewModel by activityViewModels { viewModelFactory }

    internal val briveZoViewModel: BriveZoViewModel
            by activityViewModels { viewModelFactory }

    internal val instructionsViewModel: InstructionsViewModel by activityViewModels { viewModelFactory }

    internal val pdpServiceInfoSyncViewModel: PdpServiceInfoSyncViewModel by activityViewModels { viewModelFactory }

    internal val appRatingCoordinatorViewModel: AppRatingCoordinatorViewModel by activityViewModels { viewModelFactory }

    internal val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is ready before any base-class
        // creation code runs.
        ParkingApplication.get(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentPdpStartStopMovableStopBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy while the fragment instance may live on, for example on the
        // back stack. A late scroll event then finds null and does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            // post defers fullScroll until pending layout has run, so FOCUS_DOWN reaches the
            // bottom of content added by the same change.
            binding?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
        }
        // Each subscription passes an invoke bound to a StartStopMovableStopCallback built from
        // this fragment and a distinct integer. Tying them to viewLifecycleOwner removes them when
        // the view is destroyed, and they are added again on the next onViewCreated.
        parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner, StartStopMovableStopCallback(this, 0)::invoke)
        parkAnotherCarViewModel.callToActionEvent.observe(viewLifecycleOwner, StartStopMovableStopCallback(this, 1)::invoke)
        parkingTimerViewModel.remainingTimeMillis.observe(viewLifecycleOwner, StartStopMovableStopCallback(this, 2)::invoke)
        startStopMovableStopCallToActionViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            StartStopMovableStopCallback(this, 3)::invoke
        )
        // Runs on every onViewCreated, so recreating the view calls it again, and it runs before
        // applyExtras on the same view model.
        parkingActionViewModel.startScheduledSyncParkingActions()

        /** Extras */
        val pdpExtras = serviceSelection?.let { PdpExtras(it) }

        scrollContainerViewModel.onExtrasReceived(pdpExtras)
        moreActionsViewModel.applyExtras(pdpExtras)
        parkAnotherCarViewModel.applyExtras(pdpExtras)
        routeServiceSelectionViewModel.loadRouteServices(pdpExtras)
        dalsaTorViewModel.applyExtras(pdpExtras)
        infoBarViewModel.onExtrasReceived(pdpExtras)
        // The timer receives only the service selection, wrapped again in its own extras type.
        parkingTimerViewModel.initFromExtras(pdpExtras?.let { ParkingTimerExtras(it.serviceSelection) })
        startStopMovableStopCallToActionViewModel.applyExtras(pdpExtras)
        parkingActionViewModel.applyExtras(pdpExtras)
        openingHoursViewModel.applyExtras(pdpExtras)
        tariffInfoViewModel.setExtras(pdpExtras)
        briveZoViewModel.loadExtras(pdpExtras)
        // Instructions use only the zone name from the extras, passed as the signage code.
        instructionsViewModel.handleExtras(
            InstructionPdpExtras.FromSignage(signageCode = pdpExtras?.zoneName)
        )
        pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)
        appRatingCoordinatorViewModel.applyExtras(pdpExtras)
        payBySpaceViewModel.loadExtras(pdpExtras)
    }
}
