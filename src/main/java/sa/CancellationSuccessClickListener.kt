/*
 * Handles clicks on the booking cancellation success screen by posting a Close event to the
 * activity's view model events. Both branches run identical code, so caseIndex 0 and every other
 * index post the same Close event, whichever view was clicked.
 */
package sa

import android.view.View
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessActivity
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessEvent

class CancellationSuccessClickListener(
    val activity: BookingCancellationSuccessActivity,
    val caseIndex: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                with(activity.getViewModel()) {
                    events.setValue(BookingCancellationSuccessEvent.Close)
                }
            }

            else -> {
                with(activity.getViewModel()) {
                    events.setValue(BookingCancellationSuccessEvent.Close)
                }
            }
        }
    }
}
