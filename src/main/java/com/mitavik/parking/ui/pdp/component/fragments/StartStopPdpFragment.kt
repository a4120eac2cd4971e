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
import javax.inject.Inject

class StartStopPdpFragment : PdpPreviewFragment() {
  /**
   * Activity-scoped view models are shared with other fragments in the same activity and outlive
   * this fragment's view.
   */
  private val scrollContainerViewModel by activityViewModels<ScrollContainerViewModel> { viewModelFactory }
  private val moreActionsViewModel by activityViewModels<MoreActionsViewModel> { viewModelFactory }

  private val parkAnotherCarViewModel by activityViewModels<ParkAnotherCarViewModel> { viewModelFactory }

  private val routeServiceSelectionViewModel by activityViewModels<RouteServiceSelectionViewModel> { viewModelFactory }

  private val dalsaTorViewModel by activityViewModels<DalsaTorViewModel> { viewModelFactory }

  private val infoBarViewModel by activityViewModels<InfoBarViewModel> { viewModelFactory }

  private val parkingTimerViewModel by activityViewModels<ParkingTimerViewModel> { viewModelFactory }

  private val startStopCallToActionViewModel by activityViewModels<StartStopCallToActionViewModel> { viewModelFactory }

  private val parkingActionViewModel by activityViewModels<ParkingActionViewModel> { viewModelFactory }

  private val openingHoursViewModel by activityViewModels<OpeningHoursViewModel> { viewModelFactory }

  private val tariffInfoViewModel by activityViewModels<TariffInfoViewModel> { viewModelFactory }

  private val briveZoViewModel by activityViewModels<BriveZoViewModel> { viewModelFactory }

  private val instructionsViewModel by activityViewModels<InstructionsViewModel> { viewModelFactory }

  private val pdpServiceInfoSyncViewModel by activityViewModels<PdpServiceInfoSyncViewModel> { viewModelFactory }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private val appRatingCoordinatorViewModel by activityViewModels<AppRatingCoordinatorViewModel> { viewModelFactory }

  private val payBySpaceViewModel by activityViewModels<PayBySpaceViewModel> { viewModelFactory }

  private var binding: FragmentPdpStartStopBinding? = null

  /**
   * The view model delegates read viewModelFactory on first access, so injection must come first
   * or that lateinit property throws.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    ParkingApplication.parkingComponent(requireContext())
        .inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // The fragment manager attaches the returned view, so it is not attached to the container
    // here.
    val view = inflater.inflate(R.layout.fragment_pdp_start_stop, container, false)
    binding = FragmentPdpStartStopBinding.bind(view)
    return requireNotNull(binding).root
  }

  /**
   * The fragment outlives its view, so the binding is dropped to release the destroyed view
   * hierarchy.
   */
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observers tied to viewLifecycleOwner stop with the view and are registered again on each
    // onViewCreated.
    scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) { scrollY ->
      binding?.scrollView?.scrollTo(0, scrollY)
    }

    // A call-to-action event scrolls the content back to the top.
    parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner) {
      binding?.scrollView?.smoothScrollTo(0, 0)
    }

    parkAnotherCarViewModel.callToActionEvent.observe(viewLifecycleOwner) {
      binding?.scrollView?.smoothScrollTo(0, 0)
    }

    // Each timer update asks the scroll view to lay out again.
    parkingTimerViewModel.remainingTimeMillis.observe(viewLifecycleOwner) {
      binding?.scrollView?.requestLayout()
    }

    startStopCallToActionViewModel.callToActionStatus.observe(viewLifecycleOwner) {
      binding?.scrollView?.smoothScrollTo(0, 0)
    }

    // This runs on every onViewCreated, so it starts again each time the view is recreated.
    parkingActionViewModel.startScheduledSyncParkingActions()

    var pdpExtras: PdpExtras? = null
    // When serviceSelection is null, every component below receives null extras.
    serviceSelection?.let { pdpExtras = PdpExtras(it) }

    // Manually init the view model.
    scrollContainerViewModel

    // Pass the selected service's extras to every component view model.
    moreActionsViewModel.applyExtras(pdpExtras)

    parkAnotherCarViewModel.applyExtras(pdpExtras)

    routeServiceSelectionViewModel.loadRouteServices(pdpExtras)

    dalsaTorViewModel.applyExtras(pdpExtras)

    infoBarViewModel.onExtrasReceived(pdpExtras)

    // A ParkingTimerExtras is built only when extras exist; otherwise the timer gets null.
    parkingTimerViewModel.initFromExtras(pdpExtras?.let { ParkingTimerExtras(it.serviceSelection) })

    startStopCallToActionViewModel.applyExtras(pdpExtras)

    parkingActionViewModel.applyExtras(pdpExtras)

    openingHoursViewModel.applyExtras(pdpExtras)

    tariffInfoViewModel.setExtras(pdpExtras)

    briveZoViewModel.loadExtras(pdpExtras)

    // Unlike the other components, instructions always get a non-null FromSignage wrapper; its
    // zone name is null when there are no extras.
    instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(pdpExtras?.zoneName))

    pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)

    // Reading the property forces the lazy delegate to create this view model in the activity
    // scope; nothing is called on it.
    appRatingCoordinatorViewModel

    payBySpaceViewModel.loadExtras(pdpExtras)
  } // onViewCreated()
}
