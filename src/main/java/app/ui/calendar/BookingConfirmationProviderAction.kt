/*
 * Provides the confirmation screen's no-argument callbacks, chosen by type. Type 0 asks the
 * activity's view model to add the booking to the default calendar and returns Unit. Type 1, and
 * every other type, returns the activity's viewModelFactory.
 */
package app.ui.calendar

import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity

/**
 * Callbacks of the booking confirmation screen, selected by [type]; some return the view model factory.
 */
class BookingConfirmationProviderAction(
    val activity: BookingConfirmationActivity,
    val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                activity.viewModel.addBookingToDefaultCalendar()
                // Unit is returned explicitly because invoke must produce an Any? value.
                return Unit
            }

            1 -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                return activity.viewModelFactory
            }

            else -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                return activity.viewModelFactory
            }
        }
    }
}
