/*
 * Reacts to observed values on the payment success screen, with behaviour fixed by kind. For kind
 * 0, each GalveVikUiModel replaces the running countdown with a new one of model.dismissTime that
 * ends by calling GalveVikProvider kind 1. For other kinds, that provider's GalveVikEvent opens
 * the booking confirmation screen and closes this one.
 */
package galvevik

import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.functions.ValueMapper
import com.mitavik.core.utils.setupCountDownTimer
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikEvent
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import com.mitavik.parking.ui.model.booking.payment.GalveVikUiModel

// kind 0 restarts the dismiss countdown, any other kind opens the booking confirmation
class GalveVikObserver(
    private val activity: GalveVikActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast fails if a kind-0 observer receives anything but a GalveVikUiModel.
                val model = p1 as GalveVikUiModel
                with(activity) {
                    // Cancelling first keeps an earlier countdown from also finishing and sending
                    // a second event.
                    countDownTimer?.cancel()

                    // When the countdown ends, GalveVikProvider kind 1 sends the
                    // booking event and clears countDownTimer.
                    countDownTimer = setupCountDownTimer(
                        model.dismissTime,
                        ValueMapper(8),
                        GalveVikProvider(activity, 1)
                    ).apply {
                        start()
                    }
                }
            }
            else -> {
                val event = p1 as GalveVikEvent
                // The booking goes into the Intent as a BookingParcelable under the key
                // booking_confirmation_model, which the receiving screen has to read with that
                // same key.
                activity.startActivity(
                    Intent(activity, BookingConfirmationActivity::class.java)
                        .putExtra(
                            "booking_confirmation_model",
                            BookingParcelable.fromDomain(event.booking)
                        )
                )
                // Finishing after the new screen starts takes this screen off the back stack, so
                // Back does not return to it.
                activity.finish()
            }
        }
    }
}
