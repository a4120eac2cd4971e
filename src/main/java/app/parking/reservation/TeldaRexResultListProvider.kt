/*
 * Supplies lazily requested values for an airport reservation result-list fragment, with kind
 * choosing which one. Kind 0 returns the fragment's view model factory, and any other kind builds
 * a zone list adapter wired back to the same fragment.
 */
package app.parking.reservation

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.booking.reservation.airport.result.list.TeldaRexResultListAdapterListener
import com.mitavik.parking.ui.booking.reservation.airport.result.list.TeldaRexResultListFragment
import com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter.BookingZoneAdapter

class TeldaRexResultListProvider(
    private val fragment: TeldaRexResultListFragment,
    private val kind: Int
) : () -> Any {
    // kind selects which of the fragment's lazy values this instance supplies
    override fun invoke(): Any {
        // Every kind other than 0 gets a new adapter, never a cached one.
        when (kind) {
            0 -> return provideViewModelFactory(fragment)
            else -> {
                return provideZoneListAdapter(fragment)
            }
        }
    }

    private companion object {
        fun provideViewModelFactory(fragment: TeldaRexResultListFragment): ViewModelFactory {
            return fragment.viewModelFactory
        }

        fun provideZoneListAdapter(fragment: TeldaRexResultListFragment): BookingZoneAdapter {
            // The adapter reports item actions through a TeldaRexResultListAdapterListener that
            // holds the fragment.
            return BookingZoneAdapter(
                TeldaRexResultListAdapterListener(fragment)
            )
        }
    }
}
