/*
 * Runs with no visible UI: it places a blank view and connects the activity-scoped view models for
 * the start/stop parking call-to-action to observers, which call back into this fragment to show
 * end-time pickers and report errors. Dependencies are injected in onCreate before any view model
 * is resolved. Observers are registered once the activity exists. Each resume resets the upsell
 * info and loads it again.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.datetimepicker.DatePickerVisibility
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerAnalyticsTrackerType
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerSpecs
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerSpecs
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.R
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionViewModel
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetViewModel
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceViewModel
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError
import app.parking.startstop.FragmentActionCallback
import app.parking.startstop.StartStopEventObserver
import java.util.Date
import kotlinx.coroutines.launch
import javax.inject.Inject

class StartStopMovableStopCallToActionFragment : Fragment() {

    /**
     * Set by injection in onCreate. Every view model below is resolved lazily through it, so none
     * of them may be read before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity.
     * It is internal so listeners such as StopParkingConfirmationListener can reach its fulfilment
     * and analytics manager.
     */
    internal val startStopViewModel: StartStopMovableStopCallToActionViewModel by activityViewModels {
        viewModelFactory
    }

    internal val parkingMapViewModel: ParkingMapViewModel by activityViewModels {
        viewModelFactory
    }

    internal val confirmParkingUpSellPrerequisiteViewModel: ConfirmParkingUpSellPrerequisiteViewModel by activityViewModels {
        viewModelFactory
    }

    internal val confirmParkingHeaderUpSellViewModel: ConfirmParkingHeaderUpSellViewModel by activityViewModels {
        viewModelFactory
    }

    internal val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels {
        viewModelFactory
    }

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels {
        viewModelFactory
    }

    private val eligibilityTariffSelectionViewModel: EligibilityTariffSelectionViewModel by activityViewModels {
        viewModelFactory
    }

    private val dateTimePickerViewModel: DateTimePickerViewModel by activityViewModels {
        viewModelFactory
    }

    internal val pdpPrerequisiteViewModel: PdpPrerequisiteViewModel by activityViewModels {
        viewModelFactory
    }

    internal val inputBottomSheetViewModel: InputBottomSheetViewModel by activityViewModels {
        viewModelFactory
    }

    internal val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels {
        viewModelFactory
    }

    internal val setEndTimeViewModel: SetEndTimeViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops receiving when the view is
     * destroyed, and a new set is registered for the next view. Each StartStopEventObserver gets
     * this fragment plus a different integer per source. FragmentActionCallback gets 0 and 1 in
     * the same way.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        startStopViewModel.eventLiveData.observe(
            viewLifecycleOwner,
            StartStopEventObserver(this, 0)
        )

        confirmParkingUpSellPrerequisiteViewModel.dialogTypeEvent.observe(
            viewLifecycleOwner,
            StartStopEventObserver(this, 2)
        )

        confirmParkingHeaderUpSellViewModel.singleEvent.observe(
            viewLifecycleOwner,
            StartStopEventObserver(this, 3)
        )

        startParkingUpSellViewModel.events().observe(
            viewLifecycleOwner,
            StartStopEventObserver(this, 4)
        )

        setEndTimeViewModel.events.observe(
            viewLifecycleOwner,
            FragmentActionCallback(this, 0)::invoke
        )

        startStopViewModel.endTimeDisplay.observe(
            viewLifecycleOwner,
            FragmentActionCallback(this, 1)::invoke
        )

        // Vehicle selection events use their own observer type rather than the shared indexed one.
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(
            viewLifecycleOwner,
            VehicleSelectionObserver(this)
        )

        eligibilityTariffSelectionViewModel.events.observe(
            viewLifecycleOwner,
            StartStopEventObserver(this, 5)
        )

        dateTimePickerViewModel.events.observe(
            viewLifecycleOwner,
            StartStopEventObserver(this, 6)
        )

        inputBottomSheetViewModel.events.observe(
            viewLifecycleOwner,
            StartStopEventObserver(this, 7)
        )

        payBySpaceViewModel.events.observe(viewLifecycleOwner, StartStopEventObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onActivityCreated first reads a view model, so the lazy
        // factory lookups find viewModelFactory already set.
        ParkingApplication[requireContext()].inject(this)
    }

    /**
     * Returns an empty View built from the context, so the fragment has no layout. Its work is
     * done through observers and the dialogs it shows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = View(requireContext())

    override fun onResume() {
        super.onResume()
        startStopViewModel.apply {
            // Clearing upsell info on every resume drops values from an earlier visit before
            // loadInfo fetches fresh ones.
            upSellInfo = AggregatedUpSellInfo(null, null)
            // launch uses the view model itself as the coroutine scope, and loadInfo receives that
            // same view model.
            launch { loadInfo(this@apply) }
        }
    }

    /**
     * Shows the set end time picker when requested and an end time is set,
     * otherwise DateTimePickerBottomSheetDialogFragment.
     *
     * @param maxTimeLimit: the max limit date. No value means no max limit.
     * @param durationSelection: available duration selection for the user.
     */
    internal fun showEndTimePicker(
        maxTimeLimit: Date?,
        durationSelection: DurationSelection?,
        showSetEndTime: Boolean
    ) {
        // Null when no end time is displayed yet. In that case the generic picker below is shown
        // even if showSetEndTime is true.
        val currentEndTime = startStopViewModel.endTimeDisplay.value?.original
        // These two settings are used only by the generic picker; the set-end-time spec takes
        // neither of them.
        val datePickerVisibility = DatePickerVisibility.VisibleOnCurrentDateIsNotMaxDate
        val pickedTimeModifier = PickedTimeModifier.RoundUp

        // Example: showSetEndTime true with a displayed end time gives the end-time picker, with
        // that time as its default max. showSetEndTime false, or no end time, gives the generic
        // picker. In both cases a null maxTimeLimit becomes DateTimeLimit.None and a date becomes
        // DateTimeLimit.Fixed. The minimum is the current time and the initial time is now.
        val newFragment: BottomSheetDialogFragment = if (showSetEndTime && currentEndTime != null) {
            EndTimePickerBottomSheetDialogFragment.newInstance(
                EndTimePickerSpecs(
                    maxTimeLimit = maxTimeLimit?.let(DateTimeLimit::Fixed) ?: DateTimeLimit.None,
                    minTimeLimit = DateTimeLimit.CurrentTime,
                    initialTime = Date(System.currentTimeMillis()),
                    durationSelection = durationSelection,
                    title = getString(R.string.set_end_time_datepicker_title),
                    analyticsTrackerType = DateTimePickerAnalyticsTrackerType.SET_END_TIME,
                    setEndTimeDefaultMaxTime = currentEndTime
                )
            )
        } else {
            DateTimePickerBottomSheetDialogFragment.newInstance(
                DateTimePickerSpecs(
                    maxTimeLimit = maxTimeLimit?.let(DateTimeLimit::Fixed) ?: DateTimeLimit.None,
                    minTimeLimit = DateTimeLimit.CurrentTime,
                    initialTime = Date(System.currentTimeMillis()),
                    durationSelection = durationSelection,
                    pickedTimeModifier = pickedTimeModifier,
                    datePickerVisibility = datePickerVisibility,
                    title = getString(R.string.parking_pdp_end_time_selection_title),
                    analyticsTrackerType = DateTimePickerAnalyticsTrackerType.SET_END_TIME
                )
            )
        }
        // Both variants are shown under the same tag on the parent fragment manager, so a lookup
        // by that tag finds whichever picker is open.
        newFragment.show(parentFragmentManager, "DateTimePickerBottomSheetDialogFragment")
    }

    /**
     * Reports an error twice: to the user through handleGenericError, and to parking analytics.
     */
    internal fun handleError(error: Exception?) {
        // A null error is replaced with a bare IllegalStateException, so both reports still
        // receive an exception.
        val e = error ?: IllegalStateException()
        handleGenericError(requireActivity(), e)
        val analyticsError =
            buildAnalyticsError(
                requireActivity(),
                e,
                false
            )
        // requireActivity above throws if the fragment is detached, so this line is reached only
        // while the fragment is attached.
        startStopViewModel.parkingAnalyticsManager.trackParkingError(analyticsError)
    }
}
