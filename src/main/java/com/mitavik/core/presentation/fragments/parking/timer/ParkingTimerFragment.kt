/*
 * Shows the parking timers in a bottom sheet. It feeds the timer list and the timer events from an
 * activity-scoped view model into ParkingTimerObserver instances, and feeds vehicle selection
 * events into an EventHandler. Taps on a zone, on a timer or on a call to action go back to the
 * view model as zone events, as a vehicle change request or through handleCallToAction. Injection
 * in onAttach must happen before either view model is first read.
 */
package com.mitavik.core.presentation.fragments.parking.timer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.dispatch.ParkingTimerObserver
import app.handlers.EventHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.databinding.FragmentParkingTimerBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import javax.inject.Inject

/**
 * Sheet with the running parking timers, opened from the activity tab for a zone. Without PDP
 * extras the view model shows the timers of every active parking action.
 */
class ParkingTimerFragment : BottomSheetDialogFragment(), ParkingTimerAdapter.Listener {

    /**
     * Filled by injection in onAttach; the lazy view model delegates read it on their first
     * access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so the timer state is shared with the activity's other screens and outlives
     * this sheet being dismissed.
     */
    val parkingTimerViewModel: ParkingTimerViewModel by activityViewModels { viewModelFactory }

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels { viewModelFactory }

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentParkingTimerBinding

    /**
     * Created with the fragment; the zone lambda reads the view model only when a zone is picked,
     * which happens after attach.
     */
    val adapter = ParkingTimerAdapter(
        onZoneSelected = { _, zone -> parkingTimerViewModel.zoneEvent.value = zone },
        listener = this
    )

    /**
     * What the PDP opened from the activity tab should preselect, when it is known.
     */
    var vehicleTypeId: Int? = null
    var parkingGroupId: Int? = null
    var lastParkedVehicleId: Long? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factory is set before anything can read
        // it.
        CoreApplication.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkingTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        with(parkingTimerViewModel) {
            // Each observer is tied to the view's lifecycle, so recreating the view does not leave
            // earlier observers subscribed.
            createTimerLiveData().observe(viewLifecycleOwner, ParkingTimerObserver(this@ParkingTimerFragment, 1))
            callToActionStatusEvent.observe(viewLifecycleOwner, ParkingTimerObserver(this@ParkingTimerFragment, 2))
            timerEvent.observe(viewLifecycleOwner, ParkingTimerObserver(this@ParkingTimerFragment, 3))
            hasActiveTimers.observe(viewLifecycleOwner, ParkingTimerObserver(this@ParkingTimerFragment, 4))
        }
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner, EventHandler(this, 1)::invoke)
    }

    /**
     * Nothing happens while the view model has no signage code.
     */
    override fun onTimerClicked() {
        // A tap on the vehicle of the zone's timer offers another vehicle to park with.
        parkingTimerViewModel.signageCode?.let { parkingTimerViewModel.timerEvent.value = ParkingTimerEvent.SelectAnotherVehicle(it) }
    }

    override fun onCallToActionClicked(item: ParkingCallToAction) {
        parkingTimerViewModel.handleCallToAction(item)
    }

    companion object {
        private const val ARG_ZONE_CODE = "zone_code"

        /**
         * The zone code is stored in the arguments under ARG_ZONE_CODE, so it is kept when the
         * fragment is recreated.
         */
        fun getInstance(zoneCode: String) = ParkingTimerFragment().apply {
            arguments = bundleOf(ARG_ZONE_CODE to zoneCode)
        }
    }
}
