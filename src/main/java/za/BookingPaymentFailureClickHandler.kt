/*
 * Turns a click on the payment-failure screen into an event on the activity's view model. Type 0
 * builds a RetryPayment event from the stored booking, and any other type posts Close.
 * BookingPaymentFailureObserver with a non-zero type reads these events and navigates.
 */
package za

import android.view.View
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureActivity
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureEvent
import java.util.Calendar

class BookingPaymentFailureClickHandler(
    val activity: BookingPaymentFailureActivity,
    val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(activity) {
            if (type == 0) {
                with(viewModel) {

                    val booking = this.booking
                    // With an area the name is "code name" trimmed, so code "A1" with a blank name
                    // gives "A1". Without an area it falls back to the zone name, or empty when
                    // that is null.
                    val locationName = booking.area?.let { area ->
                        "${area.code} ${area.name}"
                    }?.trim() ?: booking.zone.name.orEmpty()
                    // The vehicle is matched by registration. If none matches, selectedVehicleId
                    // is null.
                    val vehicle =
                        getVehiclesUseCase.execute().firstOrNull { it.vrn == booking.vrn }

                    with(booking) {
                        // Each date gets its own Calendar. A missing area type uses the Undefined
                        // label. The price model's last argument is the first OFFSTREET_PRICE
                        // amount, or null if there is none.
                        events.value = BookingPaymentFailureEvent.RetryPayment(
                            zoneId,
                            Calendar.getInstance().also { it.time = startDate },
                            Calendar.getInstance().also { it.time = endDate },
                            locationName,
                            area?.type?.label ?: BookingAreaType.Undefined.label,
                            this,
                            BookingZonePriceModel(
                                prices,
                                instructions,
                                null,
                                null,
                                prices.firstOrNull { it.type == PriceDetailBreakdownType.OFFSTREET_PRICE }?.decimalAmount
                            ),
                            vehicle?.vehicleId
                        )
                    }
                }
            } else {
                activity.viewModel.events.value = BookingPaymentFailureEvent.Close
            }
        }
    }
}
