/*
 * Reacts to observed values from the booking bank-selection screen, using a kind that is fixed at
 * construction. Kind 0 rebuilds the bank list, creating one BookingBankView per bank, and each
 * view gets a click handler that carries the bank's index. Any other kind reads the value as a
 * screen event: a payment URL is handed to an ACTION_VIEW intent, and Close finishes the activity.
 */
package app.parking.bankselectioncallbacks

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import app.parking.callbacks.ReminderAndBankSelectionHandler
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionEvent
import com.mitavik.parking.ui.booking.bankselection.BookingBankView
import com.mitavik.parking.ui.model.booking.bankselection.BankSelectionUiModel

// kind 0 renders the bank list, any other kind handles screen events
class BankSelectionObserver(
    val activity: BookingBankSelectionActivity,
    val kind: Int
) : Observer<Any?> {
    /**
     * A value whose type does not match the kind fails at the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val model = value as BankSelectionUiModel
                with(activity.binding.bankSelectionList) {
                    // Clearing first makes each emission replace the rows; with three banks
                    // emitted twice, the list shows three rows, not six.
                    removeAllViews()
                    for ((index, bank) in model.banks.withIndex()) {
                        BookingBankView(activity).apply {
                            val logo = bank.logo
                            val name = bank.name
                            // show the logo only when the bank has one
                            if (logo != null) {
                                // The logo value is converted with toInt and used as an image
                                // resource id.
                                binding.bookingBankLogo.setImageResource(logo.toInt())
                                binding.bookingBankLogo.setVisible(true)
                            } else {
                                binding.bookingBankLogo.setVisible(false)
                            }
                            binding.bookingBankName.text = name
                            // The click handler receives the bank's position in model.banks at
                            // render time, so the third bank gets index 2.
                            setOneClickListener(ReminderAndBankSelectionHandler(index, 1, activity))
                        }.let {
                            activity.binding.bankSelectionList.addView(it)
                        }
                    }
                }
            }
            else -> {
                when (val event = value as BookingBankSelectionEvent) {
                    is BookingBankSelectionEvent.StartPayment -> {
                        // The payment URL is parsed and handed to whichever app handles
                        // ACTION_VIEW for it, outside this screen.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    }
                    is BookingBankSelectionEvent.Close -> activity.finish()
                }
            }
        }
    }
}
