/*
 * Shows the reservation no-results screen and forwards its two buttons to a ViewModel shared with
 * the host activity through activityViewModels. Injection sets viewModelFactory first. The view
 * binding exists only between onCreateView and onDestroyView. Each time the view is created, the
 * screen is also reported to analytics.
 */
package com.mitavik.parking.ui.pdp.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentReservationNoResultsBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class ReservationNoResultsFragment : Fragment() {

    private var binding: FragmentReservationNoResultsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: ReservationNoResultsViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before the lazy viewModel delegate
        // first asks for it.
        ParkingApplication.getInstance(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentReservationNoResultsBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so a fragment kept without a view holds no destroyed views;
        // requireNotNull below throws if the binding is used after this.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireNotNull(binding).reservationNoResultChangeDates.setOnClickListener {
            viewModel.onChangeDatesClick()
        }
        requireNotNull(binding).reservationNoResultChangeLocation.setOnClickListener {
            viewModel.onChangeLocationClick()
        }

        viewModel.trackNoResultFound(null)
    }
}
