/*
 * Shows parking search results as price markers on a lite-mode map, with a horizontally snapping
 * card list of the same zones. Both are fed by a view model scoped to the host activity. Its
 * observables drive the UI: services fills the cards, mapEvent rebuilds the markers and
 * selectedIndexEvent scrolls the cards. Snapping a card, tapping one, or pressing the list or
 * show-more buttons calls back into the view model. Markers can only be added after getMapAsync
 * creates markerCollection, so once the map loads it asks for a Move update if zones are already
 * present.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.ui.IconGenerator
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.attachSnapHelper
import com.mitavik.core.presentation.extensions.setDividerDrawable
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.listeners.SnapOnScrollListener
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentReservationParkingResultMapBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultViewModel
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingSelectedView
import com.google.android.gms.maps.model.LatLng
import com.mitavik.parking.ui.booking.reservation.parking.result.map.adapter.ReservationParkingMapAdapter
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUpdate
import javax.inject.Inject

class ReservationParkingResultMapFragment : Fragment() {
    
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; getBinding throws IllegalArgumentException outside that window.
     */
    internal var binding: FragmentReservationParkingResultMapBinding? = null
    
    private val getBinding: FragmentReservationParkingResultMapBinding
        get() = requireNotNull(binding)
    
    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with any
     * fragment that obtains it the same way; the factory is read on first access.
     */
    internal val viewModel: ReservationParkingResultViewModel by activityViewModels { viewModelFactory }
    
    /**
     * Built once per fragment and reattached to each new RecyclerView; a tapped card passes its
     * zone's signageCode to showZoneDetails.
     */
    private val adapter: ReservationParkingMapAdapter
        by lazy {
            ReservationParkingMapAdapter { selectedZone ->
                viewModel.showZoneDetails(selectedZone)
            }
        }
    
    private var itemDecoration: DividerItemDecoration? = null
    
    /**
     * Lazy, so one map fragment instance is reused across view recreations and put back with
     * replace in each onViewCreated.
     */
    private val mapFragment by lazy {
        SupportMapFragment.newInstance(GoogleMapOptions().liteMode(true))
    }
    
    /**
     * Null until getMapAsync delivers the map; while it is null, each addMarker call yields null
     * and the elvis return skips that zone, so no markers are added.
     */
    internal var markerCollection: MarkerManager.Collection? = null
    /**
     * Keyed by zone signageCode and rebuilt from scratch on each map update.
     */
    internal val markers = mutableMapOf<Any, Any>()
    /**
     * makeIcon renders the zone's price text as the marker bitmap; needs a context, so it is first
     * used only after attachment.
     */
    private val markerIconGenerator by lazy {
        IconGenerator(requireContext())
    }
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because viewModel's factory lambda reads the lateinit
        // viewModelFactory, which throws if it is read before being set.
        ParkingApplication.getParkingApplication(requireContext())
            .inject(this)
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentReservationParkingResultMapBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .root
    }
    
    override fun onDestroyView() {
        // Reads through getBinding, so it must run before binding is nulled below.
        itemDecoration?.let(getBinding.reservationParkingResultMapItems::removeItemDecoration)
        itemDecoration = null
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val getBinding = getBinding
        getBinding.reservationParkingResultMapItems.adapter = adapter
        // Selecting the snapped card makes it the selected zone on the map.
        getBinding.reservationParkingResultMapItems.attachSnapHelper(
            LinearSnapHelper(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : SnapOnScrollListener.OnSnapPositionChangeListener {
                // Called with the snapped card's adapter position once scrolling goes idle; the
                // new index is stored before the view model is asked to refresh services and the
                // map with ReservationMapUpdate.None.
                override fun onSnapPositionChanged(position: Int) {
                    with(viewModel) {
                        selectedIndex = position
                        updateServices()
                        updateMap(ReservationMapUpdate.None)
                    }
                }
            }
        )
        
        // Spaces the horizontal cards with a transparent divider drawable; the reference is kept
        // so onDestroyView can remove it.
        itemDecoration = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.HORIZONTAL
        )
            .also { decoration ->
                decoration.setDividerDrawable(requireContext(), R.drawable.divider_transparent_big)
                getBinding.reservationParkingResultMapItems.addItemDecoration(decoration)
            }
        getBinding.reservationParkingResultMapListButton.setOneClickListener {
            // Only sets selectedView on the shared view model; switching what is shown is left to
            // whatever observes it.
            viewModel.selectedView.value = ReservationParkingSelectedView.List
        }
        getBinding.reservationParkingResultShowMoreButton.setOneClickListener {
            viewModel.loadMoreZones()
        }
        
        with(viewModel) {
            // An update with no zones is ignored, so the markers already drawn stay. Example:
            // zones A, B and C give three markers keyed by signageCode; if two zones share a code,
            // both markers are drawn but markers keeps only the later one.
            mapEvent.observe(viewLifecycleOwner) { mapUpdate ->
                if (mapUpdate.zones.isNotEmpty()) {
                    // Both are cleared first, so markers from an earlier update never stay on
                    // the map.
                    markerCollection?.clear()
                    markers.clear()
                    mapUpdate.zones.forEach { zone ->
                        val marker = markerCollection?.addMarker(
                            MarkerOptions()
                                .position(LatLng(zone.coordinates.latitude, zone.coordinates.longitude))
                                .icon(BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon(zone.price)))
                        ) ?: return@forEach
                        markers[zone.signageCode] = marker
                    }
                }
            }
            // submitList diffs against the previous list with ParkingZoneItemCallback, so
            // unchanged cards are not rebound.
            services.observe(viewLifecycleOwner) { adapter.submitList(it) }
            hasMoreZones.observe(viewLifecycleOwner) {
                getBinding.reservationParkingResultShowMoreButton.isVisible = it
            }
            selectedIndexEvent.observe(viewLifecycleOwner) {
                getBinding.reservationParkingResultMapItems.smoothScrollToPosition(it)
            }
            loading.observe(viewLifecycleOwner) {
                getBinding.reservationParkingResultLoader.root.isVisible = it
            }
            loadingMore.observe(viewLifecycleOwner) {
                // Disabled while more zones load, so repeated taps cannot start another
                // loadMoreZones in the meantime.
                getBinding.reservationParkingResultShowMoreButton.isEnabled = !it
            }
        }
        
        childFragmentManager.beginTransaction().replace(R.id.reservation_parking_result_map, mapFragment).commit()
        mapFragment.getMapAsync { map ->
            with(map) {
                
                setMapType(GoogleMap.MAP_TYPE_NORMAL)
                
                getUiSettings().isMapToolbarEnabled = false
                
                // Markers go into their own MarkerManager collection, so clear() on it removes
                // only the markers this fragment added.
                markerCollection = MarkerManager(map).newCollection()
                
                setOnMapLoadedCallback {
                    
                    // Zones may have arrived before the map was ready, when mapEvent had no
                    // collection to draw into, so a Move update is requested to draw them now.
                    val initZones = viewModel.services.value.orEmpty()
                    if (initZones.isNotEmpty()) {
                        
                        viewModel.updateMap(ReservationMapUpdate.Move)
                    }
                }
            }
        }
    }
}
