/*
 * Injects dependencies, then on each new view binds the layout, hides the root view and attaches a
 * click handler to the banner. Three LiveData streams from the activity-scoped
 * ActiveReservationViewModel feed observers that receive this fragment: events, reservation state
 * and bookings. PriraRexCallToActionViewModel is held from the same activity scope.
 */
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
import app.clicklisteners.ViewClickHandler
import javax.inject.Inject
import pdp.activereservation.ActiveReservationBookingsObserver
import pdp.activereservation.ActiveReservationEventObserver
import pdp.activereservation.ActiveReservationObserver

/**
 * Fragment that shows the active reservation banner on PDP page.
 **/
class ActiveReservationFragment : Fragment(R.layout.fragment_active_reservation) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    /**
     * activityViewModels shares one instance with the activity and its other fragments. The
     * factory lambda runs lazily on first access, which must come after injection in onCreate.
     */
    internal val activeReservationViewModel: ActiveReservationViewModel by activityViewModels {
        viewModelFactory
    }

    internal val priraRexCallToActionViewModel: PriraRexCallToActionViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * The binding is non-null only between onViewCreated and onDestroyView. It is cleared so the
     * fragment does not hold the destroyed view hierarchy.
     */
    internal var binding: FragmentActiveReservationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingApplication[requireContext()].inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentActiveReservationBinding.bind(view)
        // The whole fragment stays hidden until a reservation state asks for the banner.
        this.view?.setVisible(false)
        requireNotNull(binding).activeReservationBanner.setOnClickListener(ViewClickHandler(this, 4))
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered afresh for each new view.
        activeReservationViewModel.events.observe(viewLifecycleOwner, ActiveReservationEventObserver(this))
        activeReservationViewModel.reservationState.observe(viewLifecycleOwner, ActiveReservationObserver(this))
        activeReservationViewModel.bookings.observe(viewLifecycleOwner, ActiveReservationBookingsObserver(this))
    }
}
