/*
 * Shows the reservation continue button and acts on events from the view model. The view binding
 * exists only between onCreateView and onDestroyView. The view model is shared through the host
 * activity. A ShowOverview event becomes an intent that opens the booking overview activity with
 * the event's data.
 */
package com.mitavik.parking.ui.pdp.component.reservationparkbee

import app.handlers.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.databinding.FragmentPrirarexReservationActionBinding
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.model.booking.parcelable.BookingZonePriceParcelable
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class PrirarexReservationActionFragment : Fragment() {
    private var _binding: FragmentPrirarexReservationActionBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null
     * outside the view's lifetime.
     */
    private val binding: FragmentPrirarexReservationActionBinding
        get() = requireNotNull(_binding)
    /**
     * Scoped to the host activity, so fragments of the same activity get one shared instance. It
     * is built lazily through viewModelFactory, which must be injected before the first read.
     */
    internal val viewModel: PrirarexReservationActionViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory is set before anything can read viewModel.
        ParkingApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPrirarexReservationActionBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.prirarexReservationContinue.setOneClickListener { EventHandler(this, 27)(it) }

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // no activity is started from a fragment that has no view.
        viewModel.actionEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PrirarexReservationActionEvent.ShowOverview -> {
                    // The domain price is converted with BookingZonePriceParcelable.fromDomain
                    // before it goes into the intent. The other event fields are passed through
                    // unchanged.
                    startActivity(
                        AlvaNoActivity.createIntent(
                            requireContext(),
                            event.zoneId,
                            event.locationType,
                            event.locationName,
                            event.start,
                            event.end,
                            event.selectedVehicleId,
                            BookingZonePriceParcelable.fromDomain(event.price)
                        )
                    )
                }
            }
        }
    }
}
