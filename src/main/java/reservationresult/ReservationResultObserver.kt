/*
 * Observes three values from the result-list fragment's view model, chosen by caseIndex: the zone
 * list, whether the more button is visible, and whether the more button is loading. Each value's
 * type must match its case, or the cast throws. Every case reads the binding through
 * requireBinding or the adapter through adapterLazy when a value arrives.
 */
package reservationresult

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.ui.booking.reservation.parking.result.list.ReservationParkingResultListFragment
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationServiceUiModel

class ReservationResultObserver(private val fragment: ReservationParkingResultListFragment, private val caseIndex: Int) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        when (caseIndex) {
            0 -> {
                // adapterLazy.value creates the adapter on first access, so the first emission
                // builds it.
                fragment.adapterLazy.value.submitList(it as List<ReservationServiceUiModel>)
            }
            1 -> {
                val binding = fragment.requireBinding
                binding.reservationParkingResultListMoreButton.setVisible(it as Boolean)
            }
            else -> {
                val isLoading = it as Boolean
                // true shows the loading state, and false returns the button to idle.
                if (isLoading) {
                    fragment.requireBinding.reservationParkingResultListMoreButton.startLoading()
                } else {
                    fragment.requireBinding.reservationParkingResultListMoreButton.setIdleState(true)
                }
            }
        }
    }
}
