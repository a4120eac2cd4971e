/*
 * Turns the booking-check screen's view-model output into navigation and screen changes.
 * BookingCheckHandler observes BookingCheckEvent values: three of them start a follow-up screen
 * for the booking and then close this activity, while Failed switches the result flipper to its
 * error page with a retry action. BookingCheckResultHandler observes a loading flag. It returns
 * the flipper to page 0 and shows the progress overlay while loading, and when loading ends it
 * only hides the overlay.
 */
package app.bookingcheck

import android.content.Intent
import androidx.lifecycle.Observer
import com.mitavik.core.error.getErrorMessage
import com.mitavik.parking.ui.booking.check.BookingCheckActivity
import com.mitavik.parking.ui.booking.check.BookingCheckEvent
import com.mitavik.parking.ui.booking.check.BookingRetryAction
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikActivity
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable

internal class BookingCheckHandler(
    private val activity: BookingCheckActivity
) : Observer<BookingCheckEvent> {

    override fun onChanged(event: BookingCheckEvent) {
        when (event) {
            is BookingCheckEvent.OpenBooking -> {
                activity.startActivity(
                    BookingManageActivity.createIntent(
                        context = activity,
                        bookingId = event.bookingId,
                        referrer = event.referrer,
                        fromActivity = event.fromActivity
                    ),
                )
                // Finishing after the start removes the check screen from the back stack, so
                // pressing back on the manage screen does not return here.
                activity.finish()
            }
            is BookingCheckEvent.OpenGalveVik -> {
                // The extra key must match the one GalveVikActivity reads; the
                // failure screen uses a different key.
                activity.startActivity(
                    Intent(activity, GalveVikActivity::class.java)
                        .putExtra(
                            "booking_payment_success_booking",
                            BookingParcelable.fromDomain(event.booking)
                        )
                )
                // finishAffinity closes this activity and every activity below it with the same
                // affinity in the task, so the success screen does not sit on top of the earlier
                // flow.
                activity.finishAffinity()
            }
            is BookingCheckEvent.OpenBookingPaymentFail -> {
                activity.startActivity(
                    Intent(activity, BookingPaymentFailureActivity::class.java)
                        .putExtra(
                            "EXTRA_BOOKING",
                            BookingParcelable.fromDomain(event.booking)
                        )
                )
                // Unlike the success path, only this activity is closed, so screens below it stay
                // in the back stack behind the failure screen.
                activity.finish()
            }
            is BookingCheckEvent.Failed -> {
                activity.binding.apply {
                    // Child 1 is the error page; BookingCheckResultHandler sets child 0 again
                    // whenever loading restarts, for example after the retry action.
                    resultFlipper.displayedChild = 1
                    errorView.showError(
                        getErrorMessage(activity, event.error, false),
                        BookingRetryAction(activity)
                    )
                }
            }
        }
    }
}

internal class BookingCheckResultHandler(private val activity: BookingCheckActivity) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            activity.binding.resultFlipper.displayedChild = 0
            activity.progressOverlayHelper.show()
        } else {
            // Hiding leaves the flipper alone, so an error page set by a Failed event stays
            // visible after loading ends.
            activity.progressOverlayHelper.hide()
        }
    }
}
