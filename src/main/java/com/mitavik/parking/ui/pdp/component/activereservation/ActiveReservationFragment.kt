package com.mitavik.parking.ui.pdp.component.activereservation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentActiveReservationBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionViewModel
import javax.inject.Inject

/**
 * Fragment that shows the active reservation banner on PDP page.
 **/
class ActiveReservationFragment : Fragment(R.layout.fragment_active_reservation) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    /**
     * The view models are scoped to the activity, so other fragments in the same activity share
     * them and their state.
     */
    private val activeReservationViewModel: ActiveReservationViewModel by activityViewModels {
        viewModelFactory
    }

    private val priraRexCallToActionViewModel: PriraRexCallToActionViewModel by activityViewModels {
        viewModelFactory
    }

    private var binding: FragmentActiveReservationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so viewModelFactory is set before the view
        // models are first read.
        ParkingApplication[requireContext()].inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The binding is dropped so it does not hold the destroyed view. Later callbacks reach it
        // only through binding?.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentActiveReservationBinding.bind(view)
        // The whole fragment stays hidden until bookings arrive with at least one entry.
        this.view?.setVisible(isVisible = false)
        requireNotNull(binding).activeReservationBanner.setOnClickListener {
            activeReservationViewModel.onSelectReservation()
        }
        // Observing with viewLifecycleOwner stops delivery after onDestroyView.
        activeReservationViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ActiveReservationEvent.ShowAllReservations -> {
                    navigation.navigateToParkingActiveView()
                }
                is ActiveReservationEvent.ShowReservationDetail -> {
                    navigation.navigateToSingleBookingView(it.id)
                }
            }
        }
        activeReservationViewModel.reservationState.observe(viewLifecycleOwner) { reservationState ->
            when (reservationState) {
                is ReservationState.FixedStart -> {
                    // A fixed start shows both date and time. A start that is not fixed shows the
                    // date only.
                    binding?.activeReservationBanner?.body = getString(
                        R.string.active_reservation_body,
                        reservationState.startDate.formatUiDate(),
                        reservationState.startDate.formatUiTime()
                    )
                }
                is ReservationState.NoFixedStart -> {
                    binding?.activeReservationBanner?.body = getString(
                        R.string.active_reservation_body_no_fixed_start,
                        reservationState.startDate.formatUiDate(),
                    )
                }
            }
        }

        activeReservationViewModel.bookings.observe(viewLifecycleOwner) { bookingsResource ->
            val bookings = bookingsResource?.data
            // A null resource, null data or empty list hides the banner and makes the PriraRex view
            // model load its call-to-action instead.
            if (bookings.isNullOrEmpty()) {
                binding?.activeReservationBanner?.setVisible(isVisible = false)
                priraRexCallToActionViewModel.onLoadCallToAction()
            } else {
                // The title takes the booking count; for example, two bookings format the title
                // with 2.
                this.view?.setVisible(isVisible = true)
                binding?.activeReservationBanner?.title = getString(
                    R.string.active_reservations_title,
                    bookings.size
                )
            }
        }
    }
}
