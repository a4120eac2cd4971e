/*
 * Shows the reservation summary from a view model shared across the activity. The fragment injects
 * its factory in onCreate, inflates a view binding that lives only while the view exists, and
 * forwards each posted reservationInformation value to an EventHandler's invoke.
 */
package com.mitavik.parking.ui.pdp.component.reservationinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentReservationInformationBinding
import com.mitavik.parking.di.ParkingApplication
import app.handlers.EventHandler
import javax.inject.Inject

class ReservationInformationFragment : Fragment() {

    private var _binding: FragmentReservationInformationBinding? = null
    /**
     * Throws via requireNotNull if read before onCreateView or after onDestroyView, when _binding
     * is null.
     */
    internal val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read lazily on first access, so injection in onCreate must already have set
     * viewModelFactory.
     */
    private val viewModel: ReservationInformationViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingApplication[requireContext()].inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReservationInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view hierarchy reference, since the fragment instance can outlive its view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying observation to viewLifecycleOwner stops delivery once the view is destroyed and
        // the binding released.
        viewModel.reservationInformation.observe(viewLifecycleOwner, EventHandler(this, 25)::invoke)
    }
}
