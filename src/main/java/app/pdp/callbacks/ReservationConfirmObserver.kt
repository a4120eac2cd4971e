/*
 * Observes the reservation confirmation fragment's state. Kind 0 shows or hides the fragment's
 * whole root view from a Boolean. Any other kind reacts to a ShowReservationOverview event by
 * opening the booking overview activity with the event's zone, location, dates, vehicle and
 * optional price.
 */
package app.pdp.callbacks

import android.view.View
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.model.booking.parcelable.BookingZonePriceParcelable
import com.mitavik.parking.ui.pdp.component.reservationconfirm.ReservationConfirmEvent
import com.mitavik.parking.ui.pdp.component.reservationconfirm.ReservationConfirmFragment

class ReservationConfirmObserver(
    private val fragment: ReservationConfirmFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isVisible = value as Boolean
                // requireNotNull throws IllegalArgumentException when the binding is gone, for
                // example after the view has been destroyed.
                val binding = requireNotNull(fragment.binding)
                // GONE, unlike INVISIBLE, also frees the view's space in the layout.
                binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            else -> {
                when (val event = value as ReservationConfirmEvent) {
                    is ReservationConfirmEvent.ShowReservationOverview -> {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the event arrives.
                        val context = fragment.requireContext()
                        // The last two intent arguments keep their default values
                        val parcelable = event.price?.let {
                            BookingZonePriceParcelable.fromDomain(it)
                        }
                        fragment.startActivity(
                            AlvaNoActivity.createIntent(
                                context,
                                event.zoneId,
                                event.locationType,
                                event.locationName,
                                event.startDate,
                                event.endDate,
                                event.selectedVehicleId,
                                parcelable
                            )
                        )
                    }
                }
            }
        }
    }
}
