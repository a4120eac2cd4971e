/*
 * Turns a click on one of the holder's views into a listener call carrying the holder's adapter
 * position: kind 0 is an item click, kind 1 an info click, and any other kind a favourite click.
 */
package parking.bookingzone

import android.view.View
import com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter.BookingZoneHolder

// Forwards a click on the holder's views to its listener, selected by kind.
class BookingZoneClickListener(
    private val holder: BookingZoneHolder,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val view = p1 as View
        when (kind) {
            0 -> {
                holder.listener.onItemClick(holder.adapterPosition)
            }
            1 -> {
                holder.listener.onInfoClick(holder.adapterPosition)
            }
            else -> {
                holder.listener.onFavouriteClick(holder.adapterPosition)
            }
        }
    }
}
