/*
 * Shows reservation search results as a list of bookable zones and turns taps on a row into events
 * on the activity-scoped result view model. The view model's zoneList feeds the adapter through
 * submitList. The adapter's listener reads zones, selectedArea, start and end from the same view
 * model to build each event, so a row position must index the same list the adapter shows.
 * Injection runs in onCreate before the view model is first read. The list, adapter and divider
 * are attached in onViewCreated and detached in onDestroyView.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setDividerDrawable
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentBookingReservationListResultBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultEvent
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultViewModel
import com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter.BookingZoneAdapter
import com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter.BookingZoneAdapterListener
import javax.inject.Inject

class TeldaRexResultListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared with the host activity, so sibling screens observe the same events and data; the
     * factory is read lazily on first access, which only works after injection.
     */
    private val viewModel: TeldaRexResultViewModel by activityViewModels { viewModelFactory }

    /**
     * Created once per fragment and kept across view recreation; onDestroyView detaches it from
     * the old RecyclerView instead of discarding it.
     */
    internal val adapter: BookingZoneAdapter by lazy {
        BookingZoneAdapter(object : BookingZoneAdapterListener {

            override fun onZoneClick(position: Int): Unit = with(viewModel) {
                val zone = zones[position]
                // Guests go to the front desk when guest mode is enabled
                if (!viewModel.checkIfUserLoggedInUseCase.isUserLoggedIn() && isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)) {
                    event.value = TeldaRexResultEvent.OpenFrontDesk(selectedArea, start, end)
                } else {
                    event.value = TeldaRexResultEvent.ShowZoneOverview(
                        zoneId = zone.id,
                        price = zone.price,
                        selectedVehicleId = getDefaultVehicleUseCase.getDefaultVehicle()?.id,
                        locationName = selectedArea.run { "$code $name".trim() },
                        locationType = selectedArea.type.label,
                        startCalendar = start,
                        endCalendar = end
                    )
                    // Position is sent as the ranking the user picked, together with the zone id.
                    analyticsManager.trackReservationSelected(position, zone.id)
                }
            }

            override fun onZoneMapClick(position: Int): Unit = with(viewModel) {
                val zone = zones[position]
                analyticsManager.trackEvent("ReservationMapOpen")
                event.value = TeldaRexResultEvent.ShowZoneMap(
                    area = selectedArea,
                    zone = zone
                )
            }

            override fun onMoreInfoClick(position: Int): Unit = with(viewModel) {
                val zone = zones[position]
                event.value = TeldaRexResultEvent.ShowMoreInformation(
                    zone = zone,
                    locationName = selectedArea.run { "$code $name".trim() },
                    locationType = selectedArea.type.label
                )
                analyticsManager.trackEvent(
                    "ReservationMoreDetails",
                    EventProperty("ResultRanking", position)
                )
            }
        })
    }

    private var _binding: FragmentBookingReservationListResultBinding? = null

    /**
     * Kept so the same decoration instance can be removed when the view is destroyed.
     */
    private var itemDecoration: DividerItemDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so viewModelFactory is set before anything can reach the
        // lazily created view model; reading the lateinit field earlier would throw.
        ParkingApplication.get(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this._binding = FragmentBookingReservationListResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // These run before _binding is cleared because the binding getter throws once it is null;
        // clearing the adapter unregisters the long-lived adapter from the discarded RecyclerView.
        itemDecoration?.let { binding.secondaryList.removeItemDecoration(it) }
        itemDecoration = null
        binding.secondaryList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.secondaryList.adapter = adapter
        itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDividerDrawable(requireContext(), R.drawable.divider_transparent_small)
        }.also {
            binding.secondaryList.addItemDecoration(it)
        }

        // Tied to the view lifecycle so the observer stops at onDestroyView; each new list is
        // diffed against the shown one with BookingZoneItemCallback.
        viewModel.zoneList.observe(viewLifecycleOwner, adapter::submitList)
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)
}
