/*
 * Shows one scrollable screen whose sections are driven by view models shared across the hosting
 * activity. onCreate injects the factory that every lazy view-model delegate reads, onCreateView
 * inflates and binds the layout, and onViewCreated registers observers before passing each view
 * model the same extras built from the inherited serviceSelection. The binding exists only between
 * onCreateView and onDestroyView, so observers reach it through safe calls.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerExtras
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpDayWeekMonthCardBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.apprating.AppRatingCoordinatorViewModel
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionViewModel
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
import app.pdp.callbacks3.DayWeekMonthCardPdpCallback
import javax.inject.Inject

class DayWeekMonthCardPdpFragment : PdpPreviewFragment() {

    /**
     * Read by every activityViewModels factory lambda below, so it must be injected before any of
     * those delegates is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Non-null only while the fragment has a view; the fragment instance can outlive its view, so
     * this is cleared in onDestroyView.
     */
    private var binding: FragmentPdpDayWeekMonthCardBinding? = null

    /**
     * Each delegate is resolved lazily on first access and scoped to the activity, so other
     * fragments of the same activity asking for the same type get the same instance.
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
    internal val dayWeekMonthCardCallToActionViewModel: DayWeekMonthCardCallToActionViewModel by activityViewModels {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is already set for anything that
        // touches a view-model delegate from then on.
        ParkingApplication.getAppComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(
            R.layout.fragment_pdp_day_week_month_card,
            viewGroup,
            false
        )
        binding = FragmentPdpDayWeekMonthCardBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected; the lambdas
        // registered in onViewCreated then see null and do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and a recreated view does not stack duplicate observers.
        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            // Posting defers the scroll until after the pending layout pass, so
            // fullScroll(FOCUS_DOWN) measures the current content before jumping to its bottom.
            binding?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
        }

        // Each of the three callbacks is built from this fragment and a different integer, 0, 1 or
        // 2, one per observed source.
        parkingTimerViewModel.callToActionEvent.observe(
            viewLifecycleOwner,
            DayWeekMonthCardPdpCallback(this, 0)::invoke
        )

        parkAnotherCarViewModel.callToActionEvent.observe(
            viewLifecycleOwner,
            DayWeekMonthCardPdpCallback(this, 1)::invoke
        )

        dayWeekMonthCardCallToActionViewModel.callToActionStatus.observe(
            viewLifecycleOwner,
            DayWeekMonthCardPdpCallback(this, 2)::invoke
        )

        // Called on every onViewCreated, so a view recreated on the same fragment calls it again.
        parkingActionViewModel.startScheduledSyncParkingActions()

        // Null when the inherited serviceSelection is null; in that case every call below receives
        // null, or an object built from null.
        val pdpExtras =
            serviceSelection?.let { PdpExtras(serviceSelection = it) }
        // Only makes sure the shared view model is created
        scrollContainerViewModel
        // Each of these calls passes the same pdpExtras instance, so all sections are driven by
        // one service selection.
        moreActionsViewModel.applyExtras(pdpExtras)
        parkAnotherCarViewModel.applyExtras(pdpExtras)
        routeServiceSelectionViewModel.loadRouteServices(pdpExtras)
        dalsaTorViewModel.applyExtras(pdpExtras)
        infoBarViewModel.onExtrasReceived(pdpExtras)
        // The timer takes its own extras type, carrying only the service selection; a null
        // pdpExtras is passed through as null, not as an empty object.
        parkingTimerViewModel.initFromExtras(
            pdpExtras?.let { ParkingTimerExtras(serviceSelection = it.serviceSelection) }
        )
        dayWeekMonthCardCallToActionViewModel.applyExtras(pdpExtras)
        parkingActionViewModel.applyExtras(pdpExtras)
        openingHoursViewModel.applyExtras(pdpExtras)
        tariffInfoViewModel.setExtras(pdpExtras)
        briveZoViewModel.loadExtras(pdpExtras)
        // A FromSignage object is always created here; when pdpExtras is null its signageCode is
        // null.
        instructionsViewModel.handleExtras(InstructionPdpExtras.FromSignage(signageCode = pdpExtras?.zoneName))
        pdpServiceInfoSyncViewModel.applyExtras(pdpExtras)
        // Only makes sure the shared view model is created
        appRatingCoordinatorViewModel
        // The last step of setup; it runs after every observer above is registered, so any value
        // this posts reaches a live screen.
        payBySpaceViewModel.loadExtras(pdpExtras)
    }
}
