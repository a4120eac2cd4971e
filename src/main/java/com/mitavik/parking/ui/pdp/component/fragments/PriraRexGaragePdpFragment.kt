/*
 * Hosts a parking detail preview screen: it inflates its layout, routes call-to-action and status
 * events from several view models to action handlers, and sends the current service selection to
 * the component view models. Dependency injection runs in onCreate, before any view model delegate
 * is read, because every delegate's factory lambda reads viewModelFactory. onViewCreated registers
 * its observers first, then asks for a parking action sync, then builds PdpExtras once and hands
 * it, or data derived from it, to most of the components. The binding is held only between
 * onCreateView and onDestroyView.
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
import com.mitavik.parking.databinding.FragmentPdpPrirarexGarageBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationViewModel
import com.mitavik.parking.ui.pdp.component.addressinfo.AddressInfoViewModel
import com.mitavik.parking.ui.pdp.component.apprating.AppRatingCoordinatorViewModel
import com.mitavik.parking.ui.pdp.component.booking.PdpStartBookingViewModel
import com.mitavik.parking.ui.pdp.component.cancellationpolicy.CancellationPolicyPdpExtras
import com.mitavik.parking.ui.pdp.component.cancellationpolicy.CancellationPolicyViewModel
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.images.ZoneImagesViewModel
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarViewModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewModel
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarViewModel
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionViewModel
import com.mitavik.parking.ui.pdp.component.parkingaction.ParkingActionViewModel
import com.mitavik.parking.ui.pdp.component.reservationconfirm.ReservationConfirmViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.steps.StepsViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import app.pdp.callbacks3.PriraRexGaragePdpActionHandler
import javax.inject.Inject

class PriraRexGaragePdpFragment : PdpPreviewFragment() {

    /**
     * Set by the injector in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, which any view model delegate below would trigger.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Nullable so the fragment, which can outlive its view, stops referencing the view hierarchy
     * once onDestroyView clears it.
     */
    private var binding: FragmentPdpPrirarexGarageBinding? = null
    /**
     * Activity-scoped and lazy: each instance is created on first access through viewModelFactory,
     * is shared with other fragments of the same activity, and survives this fragment's view being
     * recreated.
     */
    internal val scrollContainerViewModel by activityViewModels<ScrollContainerViewModel> { viewModelFactory }
    internal val moreActionsViewModel by activityViewModels<MoreActionsViewModel> { viewModelFactory }
    internal val parkAnotherCarViewModel by activityViewModels<ParkAnotherCarViewModel> { viewModelFactory }
    internal val routeServiceSelectionViewModel by activityViewModels<RouteServiceSelectionViewModel> { viewModelFactory }
    internal val dalsaTorViewModel by activityViewModels<DalsaTorViewModel> { viewModelFactory }
    internal val infoBarViewModel by activityViewModels<InfoBarViewModel> { viewModelFactory }
    internal val parkingTimerViewModel by activityViewModels<ParkingTimerViewModel> { viewModelFactory }
    internal val parkingActionViewModel by activityViewModels<ParkingActionViewModel> { viewModelFactory }
    internal val priraRexCallToActionViewModel by activityViewModels<PriraRexCallToActionViewModel> { viewModelFactory }
    internal val openingHoursViewModel by activityViewModels<OpeningHoursViewModel> { viewModelFactory }
    internal val tariffInfoViewModel by activityViewModels<TariffInfoViewModel> { viewModelFactory }
    internal val addressInfoViewModel by activityViewModels<AddressInfoViewModel> { viewModelFactory }
    internal val stepsViewModel by activityViewModels<StepsViewModel> { viewModelFactory }
    internal val pdpServiceInfoSyncViewModel by activityViewModels<PdpServiceInfoSyncViewModel> { viewModelFactory }
    internal val appRatingCoordinatorViewModel by activityViewModels<AppRatingCoordinatorViewModel> { viewModelFactory }
    internal val pdpStartBookingViewModel by activityViewModels<PdpStartBookingViewModel> { viewModelFactory }
    internal val activeReservationViewModel by activityViewModels<ActiveReservationViewModel> { viewModelFactory }
    internal val zoneImagesViewModel by activityViewModels<ZoneImagesViewModel> { viewModelFactory }
    internal val cancellationPolicyViewModel by activityViewModels<CancellationPolicyViewModel> { viewModelFactory }
    internal val reservationConfirmViewModel by activityViewModels<ReservationConfirmViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so viewModelFactory is already set for anything that
        // runs during or after that call.
        ParkingApplication.getComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentPdpPrirarexGarageBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass teardown, so later callbacks see no binding and the safe
        // calls below do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers
        scrollContainerViewModel.scrollEvents
            .observe(viewLifecycleOwner) {
                // Posting defers the scroll until after pending layout, so fullScroll sees the
                // final content height. If the view is already gone, binding is null and nothing
                // happens.
                binding?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
            }
        // Each event source gets its own PriraRexGaragePdpActionHandler holding this fragment and
        // a distinct integer, and the method reference is bound to that instance. Observing
        // through viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner, PriraRexGaragePdpActionHandler(this, 0)::invoke)
        parkAnotherCarViewModel.callToActionEvent.observe(
            viewLifecycleOwner,
            PriraRexGaragePdpActionHandler(this, 1)::invoke
        )
        priraRexCallToActionViewModel.statusEvents.observe(
            viewLifecycleOwner,
            PriraRexGaragePdpActionHandler(this, 2)::invoke
        )
        pdpStartBookingViewModel.callToActions.observe(
            viewLifecycleOwner,
            PriraRexGaragePdpActionHandler(this, 3)::invoke
        )
        reservationConfirmViewModel.callToActions.observe(
            viewLifecycleOwner,
            PriraRexGaragePdpActionHandler(this, 4)::invoke
        )

        // Reload any modifiable parking actions
        parkingActionViewModel.syncParkingActions()

        // Splitting up extras and then sending to all modules that need it
        val pdpExtras = serviceSelection?.let { PdpExtras(it) }
        scrollContainerViewModel.run {
        }
        moreActionsViewModel.applyExtras(pdpExtras)
        parkAnotherCarViewModel.applyExtras(pdpExtras)
        routeServiceSelectionViewModel.loadRouteServices(pdpExtras)
        dalsaTorViewModel.applyExtras(pdpExtras)
        infoBarViewModel.onExtrasReceived(pdpExtras)
        // The timer gets a narrower extras object carrying only serviceSelection. A null pdpExtras
        // yields null here rather than an empty ParkingTimerExtras.
        parkingTimerViewModel.initFromExtras(pdpExtras?.let { ParkingTimerExtras(it.serviceSelection) })
        parkingActionViewModel.applyExtras(pdpExtras)
        priraRexCallToActionViewModel.applyExtras(pdpExtras)
        openingHoursViewModel.applyExtras(pdpExtras)
        tariffInfoViewModel.setExtras(pdpExtras)
        addressInfoViewModel.applyExtras(pdpExtras)
        stepsViewModel.loadFromExtras(pdpExtras)
        pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)
        appRatingCoordinatorViewModel.run {
        }
        pdpStartBookingViewModel.handleExtras(pdpExtras)
        activeReservationViewModel.applyExtras(pdpExtras)
        zoneImagesViewModel.onExtrasReceived(pdpExtras)
        // This wrapper is always constructed, even without extras. instructions becomes null
        // whenever pdpExtras, bookingZoneInfo or price is null, so the view model can receive a
        // non-null wrapper with no text.
        cancellationPolicyViewModel.loadPolicyText(
            CancellationPolicyPdpExtras(
                instructions = pdpExtras?.bookingZoneInfo?.price?.instructions
            )
        )
        // Receives extras last, after booking and active-reservation state have been given theirs,
        // because the calls run in the order written.
        reservationConfirmViewModel.applyExtras(pdpExtras)
    }
}
