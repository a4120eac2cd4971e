/*
 * Reacts to values for the payment-failure activity, with type choosing the role. Type 0 expects a
 * BookingPaymentFailureUiModel and puts its failure reason into the message text. Any other type
 * expects a BookingPaymentFailureEvent and navigates away. A value of the other kind fails the
 * cast with ClassCastException.
 */
package za

import android.content.Intent
import androidx.lifecycle.Observer
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureActivity
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureEvent
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZonePriceParcelable
import com.mitavik.parking.ui.model.booking.payment.BookingPaymentFailureUiModel

class BookingPaymentFailureObserver constructor(
    val activity: BookingPaymentFailureActivity,
    val type: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val uiModel = value as BookingPaymentFailureUiModel
                activity.binding.messageText.text = activity.getString(
                    R.string.parking_booking_payment_failure_description,
                    uiModel.failureReason
                )
            }
            else -> {
                val event = value as BookingPaymentFailureEvent
                if (event is BookingPaymentFailureEvent.RetryPayment) {
                    // For a retry, the domain price and booking are turned into parcelables so
                    // they can travel in the intent to AlvaNoActivity.
                    val createIntent = AlvaNoActivity.createIntent(
                        activity,
                        event.zoneId,
                        event.locationType,
                        event.locationName,
                        event.startDate,
                        event.endDate,
                        event.selectedVehicleId,
                        BookingZonePriceParcelable.fromDomain(event.price),
                        BookingParcelable.fromDomain(event.booking)
                    ).apply {
                        // Start in a new task, clearing the existing back stack
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    activity.startActivity(createIntent)
                } else if (event is BookingPaymentFailureEvent.Close) {
                    // Close opens the intent from navigation.createAssistantIntent with a null
                    // argument and no extra flags, so the current task is kept.
                    activity.startActivity(activity.navigation.createAssistantIntent(null))
                } else {
                    // Any event subtype other than RetryPayment or Close throws.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
