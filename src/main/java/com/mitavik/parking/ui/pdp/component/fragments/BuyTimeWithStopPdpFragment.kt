/*
 * Builds a parking detail screen as a fragment that gets a view-model factory injected, shares
 * many view models with its host activity, and sets them up when its view is created. The factory
 * has to be injected in onCreate before any view-model delegate is read. The view binding exists
 * only from onCreateView until onDestroyView. onViewCreated first registers observers, then uses
 * up any pending parking extension once, then hands the same extras, built from the inherited
 * serviceSelection, to each view model.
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
import com.mitavik.parking.databinding.FragmentPdpBuyTimeWithStopBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.apprating.AppRatingCoordinatorViewModel
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionViewModel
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
import app.pdp.callbacks3.BuyTimeWithStopPdpCallback
import javax.inject.Inject

class BuyTimeWithStopPdpFragment : PdpPreviewFragment() {
    /**
     * Set by injection in onCreate. Because it is lateinit, reading it before then throws, and
     * every view-model delegate below reads it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * activityViewModels scopes each view model to the host activity, so fragments of the same
     * activity share one instance and its state survives this fragment's view being recreated.
     */
    internal val scrollContainerViewModel: ScrollContainerViewModel by activityViewModels { viewModelFactory }
    internal val moreActionsViewModel: MoreActionsViewModel by activityViewModels { viewModelFactory }
    internal val parkAnotherCarViewModel: ParkAnotherCarViewModel by activityViewModels { viewModelFactory }
    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by activityViewModels { viewModelFactory }
    internal val dalsaTorViewModel: DalsaTorViewModel by activityViewModels { viewModelFactory }
    internal val infoBarViewModel: InfoBarViewModel by activityViewModels { viewModelFactory }
    internal val parkingTimerViewModel: ParkingTimerViewModel by activityViewModels { viewModelFactory }
    internal val buyTimeWithStopCallToActionViewModel: BuyTimeWithStopCallToActionViewModel by activityViewModels { viewModelFactory }
    internal val parkingActionViewModel: ParkingActionViewModel by activityViewModels { viewModelFactory }
    internal val openingHoursViewModel: OpeningHoursViewModel by activityViewModels { viewModelFactory }
    internal val tariffInfoViewModel: TariffInfoViewModel by activityViewModels { viewModelFactory }
    internal val briveZoViewModel: BriveZoViewModel by activityViewModels { viewModelFactory }
    internal val instructionsViewModel: InstructionsViewModel by activityViewModels { viewModelFactory }
    internal val pdpServiceInfoSyncViewModel: PdpServiceInfoSyncViewModel by activityViewModels { viewModelFactory }
    internal val appRatingCoordinatorViewModel: AppRatingCoordinatorViewModel by activityViewModels { viewModelFactory }
    internal val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels { viewModelFactory }

    /**
     * Nullable so the fragment, which can outlive its view, stops holding the view hierarchy once
     * onDestroyView clears it.
     */
    private var binding: FragmentPdpBuyTimeWithStopBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything after
        // this point reads a view-model delegate.
        ParkingApplication.getComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentPdpBuyTimeWithStopBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no destroyed views stay reachable through the binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the subscription ends when the view is destroyed.
        scrollContainerViewModel.scrollEvents
            .observe(viewLifecycleOwner) { directiveEvent ->
            }

        // Each callback gets this fragment and a separate index from 0 to 3, one per observed
        // source. BuyTimeWithStopPdpCallback decides how each index is handled, and
        // viewLifecycleOwner stops delivery after onDestroyView.
        parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner, BuyTimeWithStopPdpCallback(this, 0)::invoke)
        parkAnotherCarViewModel.callToActionEvent.observe(viewLifecycleOwner, BuyTimeWithStopPdpCallback(this, 1)::invoke)
        parkingTimerViewModel.remainingTimeMillis.observe(viewLifecycleOwner, BuyTimeWithStopPdpCallback(this, 2)::invoke)
        buyTimeWithStopCallToActionViewModel.status.observe(viewLifecycleOwner, BuyTimeWithStopPdpCallback(this, 3)::invoke)

        // Called on every view creation, so a recreated view starts the scheduled sync again.
        parkingActionViewModel.startScheduledSyncParkingActions()

        // A pending extension is turned into a PrepareBuyTimeExtensionWithDuration action that
        // carries its parkingActionId and extensionDuration unchanged.
        when (val parkingExtension = parkingTimerViewModel.parkingExtension) {
            null -> {}
            else -> {
                parkingTimerViewModel.handleCallToAction(
                    action = ParkingCallToAction.PrepareBuyTimeExtensionWithDuration(
                        parkingActionId = parkingExtension.parkingActionId,
                        extensionDuration = parkingExtension.extensionDuration
                    )
                )
            }
        }
        // Cleared on both branches, so a pending extension is handled exactly once and a later
        // view recreation does not issue it again.
        parkingTimerViewModel.parkingExtension = null

        // If serviceSelection is null, pdpExtras is null and every receiver below gets null.
        val pdpExtras = serviceSelection?.let { PdpExtras(it) }

        scrollContainerViewModel

        moreActionsViewModel.applyExtras(pdpExtras)

        parkAnotherCarViewModel.applyExtras(pdpExtras)

        routeServiceSelectionViewModel.loadRouteServices(pdpExtras)

        dalsaTorViewModel.applyExtras(pdpExtras)

        infoBarViewModel.onExtrasReceived(pdpExtras)

        // The timer receives only the serviceSelection wrapped in ParkingTimerExtras, or null when
        // there are no extras.
        parkingTimerViewModel.initFromExtras(pdpExtras?.let { ParkingTimerExtras(it.serviceSelection) })

        buyTimeWithStopCallToActionViewModel.applyExtras(pdpExtras)

        parkingActionViewModel.applyExtras(pdpExtras)

        openingHoursViewModel.applyExtras(pdpExtras)

        tariffInfoViewModel.setExtras(pdpExtras)

        briveZoViewModel.loadExtras(pdpExtras)

        // FromSignage is always built. With null extras its zoneName is null, not absent.
        instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(pdpExtras?.zoneName))

        pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)

        appRatingCoordinatorViewModel

        payBySpaceViewModel.loadExtras(pdpExtras)
    }
}
