/*
 * Hosts a parking-service detail screen whose content is driven by activity-scoped view models. In
 * onCreate the fragment injects the factory those view models need. In onViewCreated it observes
 * four LiveData streams that scroll the view and forward each value to a StartStopPdpConsumer. It
 * then hands the current service selection, wrapped as PdpExtras, to each component view model.
 * The binding exists only between onCreateView and onDestroyView, so every callback reaches it
 * through a null-safe call.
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
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpStartStopBinding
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
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionViewModel
import com.mitavik.parking.ui.pdp.component.sync.PdpServiceInfoSyncViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import app.pdp.callbacks3.StartStopPdpConsumer
import javax.inject.Inject

class StartStopPdpFragment : PdpPreviewFragment() {
  /**
   * Each activityViewModels delegate is lazy and reads viewModelFactory only on first access, so
   * declaration order does not matter. Because the scope is the activity, these instances outlive
   * this fragment's view.
   */
  internal val scrollContainerViewModel by activityViewModels<ScrollContainerViewModel> { viewModelFactory }
  internal val moreActionsViewModel by activityViewModels<MoreActionsViewModel> { viewModelFactory }

  internal val parkAnotherCarViewModel by activityViewModels<ParkAnotherCarViewModel> { viewModelFactory }

  internal val routeServiceSelectionViewModel by activityViewModels<RouteServiceSelectionViewModel> { viewModelFactory }

  internal val dalsaTorViewModel by activityViewModels<DalsaTorViewModel> { viewModelFactory }

  internal val infoBarViewModel by activityViewModels<InfoBarViewModel> { viewModelFactory }

  internal val parkingTimerViewModel by activityViewModels<ParkingTimerViewModel> { viewModelFactory }

  internal val startStopCallToActionViewModel by activityViewModels<StartStopCallToActionViewModel> { viewModelFactory }

  internal val parkingActionViewModel by activityViewModels<ParkingActionViewModel> { viewModelFactory }

  internal val openingHoursViewModel by activityViewModels<OpeningHoursViewModel> { viewModelFactory }

  internal val tariffInfoViewModel by activityViewModels<TariffInfoViewModel> { viewModelFactory }

  internal val briveZoViewModel by activityViewModels<BriveZoViewModel> { viewModelFactory }

  internal val instructionsViewModel by activityViewModels<InstructionsViewModel> { viewModelFactory }

  internal val pdpServiceInfoSyncViewModel by activityViewModels<PdpServiceInfoSyncViewModel> { viewModelFactory }

  /**
   * Set by inject in onCreate; touching any view-model property before that throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  internal val appRatingCoordinatorViewModel by activityViewModels<AppRatingCoordinatorViewModel> { viewModelFactory }

  internal val payBySpaceViewModel by activityViewModels<PayBySpaceViewModel> { viewModelFactory }

  /**
   * The fragment can outlive its view, so the binding is cleared in onDestroyView and read with
   * safe calls elsewhere.
   */
  private var binding: FragmentPdpStartStopBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the factory is ready if restoration during super
    // touches a view model.
    ParkingApplication.parkingComponent(requireContext())
        .inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_pdp_start_stop, container, false)
    binding = FragmentPdpStartStopBinding.bind(view)
    // Safe here because binding was assigned on the line above.
    return requireNotNull(binding).root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
    // re-registering on each onViewCreated does not stack duplicates.
    scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
      // post queues the scroll behind pending view work, so fullScroll runs after the content from
      // the event has been laid out.
      binding?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
    }

    parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner) {
      binding?.scrollView?.smoothScrollTo(0, 0)
      // Each observer passes its own integer (0 to 3) together with the emitted value to the
      // consumer.
      StartStopPdpConsumer(this, 0).invoke(it)
    }

    parkAnotherCarViewModel.callToActionEvent.observe(viewLifecycleOwner) {
      binding?.scrollView?.smoothScrollTo(0, 0)
      StartStopPdpConsumer(this, 1).invoke(it)
    }

    parkingTimerViewModel.remainingTimeMillis.observe(viewLifecycleOwner) {
      // Asks for a new layout pass on every remaining-time update without changing the scroll
      // position.
      binding?.scrollView?.requestLayout()
      StartStopPdpConsumer(this, 2).invoke(it)
    }

    startStopCallToActionViewModel.callToActionStatus.observe(viewLifecycleOwner) {
      binding?.scrollView?.smoothScrollTo(0, 0)
      StartStopPdpConsumer(this, 3).invoke(it)
    }

    // The activity-scoped instance receives this call again each time the view is recreated, and
    // it happens before its applyExtras call below.
    parkingActionViewModel.startScheduledSyncParkingActions()

    var pdpExtras: PdpExtras? = null
    // With no serviceSelection, pdpExtras stays null and every call below receives null or a
    // null-derived value.
    serviceSelection?.let { pdpExtras = PdpExtras(it) }

    // Manually init the view model.
    scrollContainerViewModel

    // Pass the selected service's extras to every component view model.
    moreActionsViewModel.applyExtras(pdpExtras)

    parkAnotherCarViewModel.applyExtras(pdpExtras)

    routeServiceSelectionViewModel.loadRouteServices(pdpExtras)

    dalsaTorViewModel.applyExtras(pdpExtras)

    infoBarViewModel.onExtrasReceived(pdpExtras)

    // The timer gets its own extras type built only from serviceSelection, or null when there is
    // no selection.
    parkingTimerViewModel.initFromExtras(pdpExtras?.let { ParkingTimerExtras(it.serviceSelection) })

    startStopCallToActionViewModel.applyExtras(pdpExtras)

    parkingActionViewModel.applyExtras(pdpExtras)

    openingHoursViewModel.applyExtras(pdpExtras)

    tariffInfoViewModel.setExtras(pdpExtras)

    briveZoViewModel.loadExtras(pdpExtras)

    // A FromSignage value is always built, carrying a null zoneName when pdpExtras is null.
    instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(pdpExtras?.zoneName))

    pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)

    // Reading the property forces the lazy delegate to create the activity-scoped instance,
    // running its initialisation even though no extras are passed to it.
    appRatingCoordinatorViewModel

    payBySpaceViewModel.loadExtras(pdpExtras)
  } // onViewCreated()
}
