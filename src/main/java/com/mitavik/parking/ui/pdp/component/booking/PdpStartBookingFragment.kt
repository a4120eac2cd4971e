/*
 * Hosts the start-booking button, which is shown only while the shared view model reports booking
 * as available. Clicks and view-model events both go to PdpStartBookingHandler, which is built
 * with this fragment and a mode number. Injection in onCreate must happen before viewModel is
 * first read. The binding exists only between onCreateView and onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.databinding.FragmentTelmeRelBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject
import telmerel.PdpStartBookingHandler

class PdpStartBookingFragment : Fragment() {

    /**
     * This is set in onCreateView and cleared in onDestroyView, so the fragment holds no views
     * after they are destroyed.
     */
    internal var binding: FragmentTelmeRelBinding? = null

    /**
     * The instance is scoped to the activity, so it is shared with anything else in that activity
     * that asks for the same type. The lazy factory lookup reads viewModelFactory on first access.
     */
    internal val viewModel: PdpStartBookingViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before any viewModel access; reading the lateinit
        // factory before injection would throw.
        ParkingApplication.Companion.parkingComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTelmeRelBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers capture this non-null copy. They are bound to viewLifecycleOwner, so they
        // stop before onDestroyView clears the field.
        val binding = requireNotNull(binding)
        binding.startBooking.setOneClickListener { showBookingScreen() }
        viewModel.bookingAvailable.observe(viewLifecycleOwner) {
            binding.startBooking.isVisible = it
        }
        viewModel.events.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun showBookingScreen() {
        // A click passes mode 0 and no event.
        PdpStartBookingHandler(this, 0).invoke(null)
    }

    private fun handleEvent(event: PdpStartBookingEvent?) {
        // Each observed event is forwarded with mode 2; the event may be null.
        PdpStartBookingHandler(this, 2).invoke(event)
    }
}
