/*
 * Dispatches one (Any) -> Unit callback by branchIndex. Index 0 updates a reminder from a picked
 * interval on a RemindersUpSellFragment owner. Any other index handles a bank choice on a
 * BookingBankSelectionActivity owner and ignores the argument. position is the reminder slot in
 * the first case and the bank index in the second.
 */
package app.parking.callbacks

import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionEvent
import com.mitavik.parking.ui.upsell.reminders.RemindersUpSellFragment

/**
 * Auto generated wrapper for lambda passed as a parameter.
 */
class ReminderAndBankSelectionHandler(
    val position: Int,
    val branchIndex: Int,
    val owner: Any
) : (
    Any
) -> Unit {
    override fun invoke(p1: Any): Unit = when (branchIndex) {
        0 -> {
            // A wrong argument or owner type throws ClassCastException here.
            val item = p1 as ReminderIntervalPickerItemUi
            (owner as RemindersUpSellFragment).remindersViewModel
                .updateReminderValue(position, item.duration)
        }
        else -> {
            val viewModel = (owner as BookingBankSelectionActivity).viewModel
            // position must be a valid index into banks.
            val bank = viewModel.banks[position]
            val parkingActionId = viewModel.booking.parkingActionId
            val bookingId = viewModel.booking.id
            val bankName = bank.name
            // The event is tracked before the URL is built, so it is sent even when the booking
            // has no payment link.
            viewModel.analyticsManager.trackEvent(
                "ReservationBankChosen",
                EventProperty("ParkingActionId", parkingActionId),
                EventProperty("BookingId", bookingId),
                EventProperty("Bank", bankName)
            )
            // Fill the placeholders of the booking's payment URL
            val paymentUrl = viewModel.booking.paymentLink
                ?.replace("{source}", "Android")
                ?.replace("{selectedBank}", bank.code.label)
            // A null paymentLink skips StartPayment. For example,
            // "pay?s={source}&b={selectedBank}" becomes "pay?s=Android&b=" followed by the bank
            // code label.
            if (paymentUrl != null) {
                viewModel.events.value = BookingBankSelectionEvent.StartPayment(paymentUrl)
            }
            Unit
        }
    }
}
