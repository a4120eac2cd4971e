/*
 * Shows parking search results as a list, using activity-scoped view models shared with the rest
 * of the parking screens, including the map screen's date selection. The injected factory is set
 * in onCreate, the view is bound in onViewCreated, and setupViews runs before observe because the
 * observers write into the adapter and search bar that setupViews prepares. The list view model's
 * two use-case sources feed a combined loading state, and once that state is NONE the adapter
 * receives the view model's items. Taps on rows, the search bar and the map button are handed to
 * the list or parent parking view model rather than navigating here.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentParkingListBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.bottomnavigationbar.models.LoadingUIState
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingMapSearchMode
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingViewModel
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel
import javax.inject.Inject
import mitavik.ui.callbacks.ParkingListObserver

class ParkingListFragment : Fragment(R.layout.fragment_parking_list) {

    /**
     * Non-null only between onViewCreated and onDestroyView; the binding getter below throws
     * through requireNotNull outside that window.
     */
    private var _binding: FragmentParkingListBinding? = null
    private val listViewModel: ParkingListViewModel by activityViewModels { viewModelFactory }
    private val parkingViewModel: ParkingViewModel by activityViewModels { viewModelFactory }
    private val parkingMapViewModel: ParkingMapViewModel by activityViewModels { viewModelFactory }
    /**
     * Created on first use and kept by the fragment across view recreation, so setupViews
     * reattaches the same adapter to each new RecyclerView; row taps call navigateToDetailsPage
     * with the row's signage code.
     */
    private val adapter by lazy { ParkingListAdapter(::navigateToDetailsPage) }

    private val binding get() = requireNotNull(_binding)

    internal fun getBinding() = binding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before any activityViewModels delegate is read; those delegates
        // resolve lazily, first in observe once the view exists.
        ParkingApplication.Companion.findabilityComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not hold a destroyed view hierarchy while it stays alive
        // without a view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentParkingListBinding.bind(view)
        setupViews()
        observe()
    }

    private fun setupViews() {
        binding.parkingListSearchBar.setRightIconVisibility(false)
        // Read once, outside the listener, so repeated inset callbacks do not stack: a 16 margin
        // with a 24 status bar gives 40 every time, not 40 and then 64.
        val initialTopMargin =
            (binding.parkingListSearchBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Keeps the search bar below the status bar on top of its layout margin
        ViewCompat.setOnApplyWindowInsetsListener(binding.parkingListSearchBar) { searchBar, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            searchBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = initialTopMargin + insets.top
            }
            // Returned unconsumed so child views still receive the insets.
            windowInsets
        }
        binding.parkingListResult.adapter = adapter
        binding.parkingListSearchBar.setOneClickListener { navigateToSearchPage() }
        binding.parkingListSearchBar.setOnRightIconClickListener { navigateToFilterPage() }
        binding.parkingListSearchBar.setDateTimeSelectionClickListener { navigateToTimePickerPage() }
        binding.parkingListShowMapButton.setOneClickListener { navigateToMapPage() }
    }

    private fun observe() {
        listViewModel.events.observe(viewLifecycleOwner, ::eventsObserver)
        val viewModel = listViewModel
        val loadingState = MediatorLiveData<LoadingUIState>()
        // Recomputed whenever the sections or the reservable services emit; the block ignores the
        // emitted values and asks the view model for the combined state.
        loadingState.combineLiveData(
            viewModel.servicesSectionsUseCase.getServicesSections(),
            viewModel.reservableServicesUseCase.getReservableServices()
        ) {
            loadingState.value = viewModel.getLoadingState()
        }
        loadingState.observe(viewLifecycleOwner, ::onStateChange)
        parkingMapViewModel.selectionFilter.observe(
            viewLifecycleOwner, ::onSelectionChange
        )
        listViewModel.searchTermUseCase.getSearchTerm().observe(
            viewLifecycleOwner, ::onSearchTermChange
        )
        listViewModel.reservationDateTimeAvailable.observe(
            viewLifecycleOwner, ::onReservationTimeAvailableChange
        )
        listViewModel.setupSearchBar(null)
    }

    private fun navigateToDetailsPage(signageCode: String) = listViewModel.onServiceClicked(signageCode)

    private fun navigateToSearchPage() = parkingViewModel.onSelectZoneClicked()

    /**
     * The right icon is visible only while a date selection exists, and tapping it goes to the
     * parent view model's clear-reservation handler.
     */
    private fun navigateToFilterPage() = parkingViewModel.onClearReservationSearchClicked()

    private fun navigateToTimePickerPage() = parkingViewModel.onDateTimesClicked()

    private fun navigateToMapPage() {
        // Writing MAP to the shared search mode is the only action here; switching to the map is
        // left to whatever observes mapSearchMode.
        parkingViewModel.mapSearchMode.value = ParkingMapSearchMode.MAP
    }

    /**
     * A selected service becomes a PDP preview event on the parent view model, favourites are
     * ignored, and unsupported PDPs and failures are passed on to ParkingListObserver.
     */
    private fun eventsObserver(event: ParkingListEvent) {
        when (event) {
            is ParkingListEvent.ShowSelectedService ->
                parkingViewModel.events.value = ParkingEvent.LoadPdpPreview(event.selection)
            is ParkingListEvent.SetupSearchBar ->
                binding.parkingListSearchBar.setHint(getString(event.searchBarTextResourceId))
            is ParkingListEvent.ShowSelectedFavorite -> Unit
            is ParkingListEvent.ShowUnsupportedPdp,
            is ParkingListEvent.Failed -> ParkingListObserver(this, 0).onChanged(event)
        }
    }

    private fun onStateChange(state: LoadingUIState) {
        // Other loading states leave the current rows showing, so the list only changes once
        // loading has finished.
        if (state == LoadingUIState.NONE) {
            adapter.submitList(listViewModel.listItems())
        }
    }

    private fun onSelectionChange(selection: ReservationDateTimeSelection?) {
        if (selection != null) {
            binding.parkingListSearchBar.setDateTimes(selection.formatFromDate(requireContext()), selection.formatToDate(requireContext()))
        } else {
            // Cleared dates leave the bar: the divider and the date section hide, as on the map's bar.
            binding.parkingListSearchBar.binding.divider.visibility = View.GONE
            binding.parkingListSearchBar.binding.dateTimeSelection.root.visibility = View.GONE
        }
        binding.parkingListSearchBar.setRightIconVisibility(selection != null)
    }

    private fun onSearchTermChange(searchTerm: String?) {
        binding.parkingListSearchBar.setText(searchTerm)
    }

    /**
     * The emitted value is unused; any change in reservation availability rebuilds the rows from
     * the view model.
     */
    private fun onReservationTimeAvailableChange(available: Any?) {
        adapter.submitList(listViewModel.listItems())
    }
}
