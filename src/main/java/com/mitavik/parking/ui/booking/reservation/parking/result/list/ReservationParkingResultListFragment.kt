package com.mitavik.parking.ui.booking.reservation.parking.result.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setDividerDrawable
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentReservationParkingResultListBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultViewModel
import com.mitavik.parking.ui.booking.reservation.parking.result.list.adapter.ReservationParkingZoneAdapter
import javax.inject.Inject

/**
 * Hosts the list of reservation parking results. It shares its view model with the activity, so
 * other fragments of the same activity see the same state.
 */
class ReservationParkingResultListFragment : Fragment(R.layout.fragment_reservation_parking_result_list) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentReservationParkingResultListBinding? = null
    private val requireBinding: FragmentReservationParkingResultListBinding
        get() = requireNotNull(binding)

    internal val viewModel: ReservationParkingResultViewModel by activityViewModels { viewModelFactory }

    private var itemDecoration: DividerItemDecoration? = null

    /**
     * The adapter is lazy and lives as long as the fragment, so it is reused when the view is
     * recreated and must be attached again in onViewCreated.
     */
    private val adapterLazy: Lazy<ReservationParkingZoneAdapter> =
        lazy { ReservationParkingZoneAdapter(::onParkingResultClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the view model is first read, since the factory it needs is
        // injected here.
        ParkingApplication.getComponent(requireContext()).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_reservation_parking_result_list, container, false
        )
        binding = FragmentReservationParkingResultListBinding.bind(rootView)
        return requireBinding.root
    }

    /**
     * The decoration is removed while the binding still exists, before it is set to null below.
     */
    override fun onDestroyView() {
        itemDecoration?.let {
            requireBinding.reservationParkingResultList.removeItemDecoration(it)
        }
        itemDecoration = null

        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requestApplyInsets(requireBinding.reservationParkingResultList)

        requireBinding.reservationParkingResultList.adapter = adapterLazy.value
        // Kept in a field so onDestroyView can remove it. Otherwise each view recreation would
        // leave a stale decoration.
        itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDividerDrawable(requireContext(), R.drawable.divider_transparent_small)
            requireBinding.reservationParkingResultList.addItemDecoration(this)
        }

        requireBinding.reservationParkingResultSeeMapButton.setOneClickListener { viewModel.onMapClick() }

        requireBinding.reservationParkingResultListMoreButton.setOnClickListener {
            viewModel.loadMoreAndDisableMap()
        }

        // The observers use viewLifecycleOwner so they stop before onDestroyView clears the
        // binding they use.
        viewModel.services.observe(
            viewLifecycleOwner,
            Observer { services -> adapterLazy.value.submitList(services) }
        )
        viewModel.hasMoreZones.observe(
            viewLifecycleOwner,
            Observer { hasMoreZones ->
                requireBinding.reservationParkingResultListMoreButton.setVisible(hasMoreZones)
            }
        )
        viewModel.loadingMore.observe(
            viewLifecycleOwner,
            Observer { isLoading -> requireBinding.reservationParkingResultListMoreButton.loadingVisible = isLoading }
        )
    }

    private fun onParkingResultClick(signageCode: String) {
        viewModel.onParkingResultClick(signageCode)
    }
}
