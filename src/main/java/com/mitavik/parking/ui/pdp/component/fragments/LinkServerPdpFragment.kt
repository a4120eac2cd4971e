/*
 * Shows a parking detail preview screen inside a scroll view and connects it to a set of view
 * models shared with the host activity. The injected factory builds those view models lazily on
 * first access. Once the view exists, observers tie three call-to-action streams to handlers and
 * scroll events to the scroll view. Every view model then receives the same optional extras, built
 * from the inherited serviceSelection. The binding is held only while the view exists, from
 * onCreateView until onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.pdp.callbacks3.LinkServerPdpActionHandler
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerExtras
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.parking.databinding.FragmentPdpLinkServerBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.addressinfo.AddressInfoViewModel
import com.mitavik.parking.ui.pdp.component.apprating.AppRatingCoordinatorViewModel
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.images.ZoneImagesViewModel
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionViewModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarViewModel
import com.mitavik.parking.ui.pdp.component.parkingaction.ParkingActionViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.steps.StepsViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import javax.inject.Inject

class LinkServerPdpFragment : PdpPreviewFragment() {

    /**
     * Set by the inject call in onCreate; every activityViewModels delegate below reads it on
     * first access, so touching a view model before injection throws for an uninitialized
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the scroll observer
     * reaches the scroll view through safe calls.
     */
    private var binding: FragmentPdpLinkServerBinding? = null

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and survives this fragment's view being recreated.
     */
    internal val scrollContainerViewModel by activityViewModels<ScrollContainerViewModel> { viewModelFactory }
    internal val moreActionsViewModel by activityViewModels<MoreActionsViewModel> { viewModelFactory }
    internal val parkAnotherCarViewModel by activityViewModels<ParkAnotherCarViewModel> { viewModelFactory }
    internal val routeServiceSelectionViewModel by activityViewModels<RouteServiceSelectionViewModel> { viewModelFactory }
    internal val dalsaTorViewModel by activityViewModels<DalsaTorViewModel> { viewModelFactory }
    internal val parkingTimerViewModel by activityViewModels<ParkingTimerViewModel> { viewModelFactory }
    internal val parkingActionViewModel by activityViewModels<ParkingActionViewModel> { viewModelFactory }
    internal val tariffInfoViewModel by activityViewModels<TariffInfoViewModel> { viewModelFactory }
    internal val addressInfoViewModel by activityViewModels<AddressInfoViewModel> { viewModelFactory }
    internal val pdpServiceInfoSyncViewModel by activityViewModels<PdpServiceInfoSyncViewModel> { viewModelFactory }
    internal val linkServerPdpCallToActionViewModel by activityViewModels<LinkServerPdpCallToActionViewModel> { viewModelFactory }
    internal val appRatingCoordinatorViewModel by activityViewModels<AppRatingCoordinatorViewModel> { viewModelFactory }
    internal val stepsViewModel by activityViewModels<StepsViewModel> { viewModelFactory }
    internal val zoneImagesViewModel by activityViewModels<ZoneImagesViewModel> { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        val context: Context = requireContext()
        // Runs before super.onCreate so the factory is ready if anything during the superclass's
        // creation accesses a view model.
        ParkingApplication.from(context).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val layoutBinding = FragmentPdpLinkServerBinding.inflate(inflater, container, false)
        binding = layoutBinding
        return layoutBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on, for example on the back stack.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrolling is posted to the view's queue so it runs after pending layout, letting
        // fullScroll(FOCUS_DOWN) reach the bottom of content added in the same frame.
        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            binding?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
        }
        // Each stream gets its own handler built with this fragment and a distinct integer, and
        // all observers use viewLifecycleOwner so they are removed when the view is destroyed.
        parkingTimerViewModel.callToActionEvent.observe(
            viewLifecycleOwner,
            LinkServerPdpActionHandler(this, 0)::invoke
        )
        parkAnotherCarViewModel.callToActionEvent.observe(
            viewLifecycleOwner,
            LinkServerPdpActionHandler(
                this,
                1
            )::invoke
        )
        linkServerPdpCallToActionViewModel.callToActionStatuses.observe(
            viewLifecycleOwner,
            LinkServerPdpActionHandler(this, 2)::invoke
        )
        // Called on every view creation, before any view model below has received the extras.
        parkingActionViewModel.startScheduledSyncParkingActions()
        val requestSelection = this.serviceSelection

        // When serviceSelection is null, every consumer below receives null extras rather than
        // being skipped.
        val extras = if (requestSelection != null) PdpExtras(requestSelection) else null
        // Only touched so that the lazy view model is created
        scrollContainerViewModel

        moreActionsViewModel.applyExtras(extras)
        parkAnotherCarViewModel.applyExtras(extras)
        routeServiceSelectionViewModel.loadRouteServices(extras)
        dalsaTorViewModel.applyExtras(extras)
        // The timer takes its own extras type, wrapping the same serviceSelection; null extras
        // pass through as null.
        parkingTimerViewModel.initFromExtras(if (extras != null) ParkingTimerExtras(extras.serviceSelection) else null)
        tariffInfoViewModel.setExtras(extras)
        addressInfoViewModel.applyExtras(extras)
        parkingActionViewModel.applyExtras(extras)
        pdpServiceInfoSyncViewModel.applyExtras(extras)
        linkServerPdpCallToActionViewModel.applyExtras(extras)
        // Only touched so that the lazy view model is created
        appRatingCoordinatorViewModel

        stepsViewModel.loadFromExtras(extras)
        zoneImagesViewModel.onExtrasReceived(extras)
    }
}
