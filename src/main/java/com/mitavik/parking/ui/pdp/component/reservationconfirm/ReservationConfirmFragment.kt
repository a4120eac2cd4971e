/*
 * Shows the confirm button of the reservation area. Its label tracks the view model's reservation
 * flag, and clicks and one-shot events go to external handlers. The view model is reached lazily
 * through an injected factory, so injection has to happen before the view is built.
 */
package com.mitavik.parking.ui.pdp.component.reservationconfirm

import app.clicklisteners.ViewClickHandler
import app.pdp.callbacks.ReservationConfirmObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpReservationConfirmBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class ReservationConfirmFragment : Fragment() {
    /**
     * Scoped to the activity, so fragments in the same activity share one instance. The factory
     * lambda is first read when viewModel is first used, in onViewCreated, after injection.
     */
    internal val viewModel by activityViewModels<ReservationConfirmViewModel> { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the binding only while a view exists; it stays null until onCreateView runs.
     */
    internal var binding: FragmentPdpReservationConfirmBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory field is filled before anything can touch
        // viewModel.
        ParkingApplication.from(requireContext()).inject(this@ReservationConfirmFragment)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pdp_reservation_confirm, container, false)
        binding = FragmentPdpReservationConfirmBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click is delegated to ViewClickHandler, built with this fragment and 18.
        requireNotNull(binding).reservationConfirmButton.setOnClickListener(ViewClickHandler(this, 18))

        // Observed with the view's lifecycle, so the label stops updating once the view is
        // destroyed. True selects the reservation wording and false the selection wording.
        viewModel.distinctFromReservation.observe(viewLifecycleOwner) { isReservationServiceSelection ->
            binding!!.reservationConfirmButton.setText(
                if (isReservationServiceSelection) R.string.booking_pdp_action_reserve_confirm_reservation
                else R.string.booking_pdp_action_reserve_confirm_selection
            )
        }
        // Each event is passed to the invoke of a ReservationConfirmObserver bound to this
        // fragment.
        viewModel.events.observe(viewLifecycleOwner, ReservationConfirmObserver(this, 1)::invoke)
    }
}
