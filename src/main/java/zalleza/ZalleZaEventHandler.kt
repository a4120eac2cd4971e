/*
 * Connects the utilities order dialog to its view models. Clicks post events on the order view
 * model, and those events, received through action 0, update the UI or navigate. A checkout click
 * posts ConfirmCheckout with the basket item's access media and quantity. That quantity is read
 * back as the event's amount and forwarded in NavigateToPaymentConfirmation to the utilities view
 * model before the dialog dismisses. A close click posts CloseDialog, which also ends in dismiss.
 * UpdateOrderInformation refreshes the amount, the total price and the optional note.
 */
package zalleza

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mitavik.account.ui.utilities.UtilitiesEvent
import com.mitavik.account.ui.utilities.order.ZalleZaBottomDialogFragment
import com.mitavik.account.ui.utilities.order.ZalleZaEvent

/**
 * Callbacks of the utilities order dialog. [action] picks the callback:
 * 0 = order event, 1 = checkout click, anything else = close click.
 */
class ZalleZaEventHandler(
    private val fragment: ZalleZaBottomDialogFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Action 0 must receive a ZalleZaEvent; any other value throws
                // ClassCastException.
                val orderEvent = value as ZalleZaEvent
                when (orderEvent) {
                    ZalleZaEvent.CloseDialog -> fragment.dismiss()
                    is ZalleZaEvent.ConfirmCheckout -> {
                        // Reading the lazy's value returns the utilities view model, creating it
                        // on the first access.
                        val utilitiesViewModel = fragment.utilitiesViewModelLazy.value
                        utilitiesViewModel.events.setValue(
                            UtilitiesEvent.NavigateToPaymentConfirmation(
                                identificationAccessMedia = orderEvent.identificationAccessMedia,
                                amount = orderEvent.amount
                            )
                        )
                        // The navigation event is set before the dialog is dismissed, so the
                        // request is posted before this fragment goes away.
                        fragment.dismiss()
                    }
                    is ZalleZaEvent.UpdateOrderInformation -> {
                        fragment.binding.amount.setText(orderEvent.amount)
                        fragment.binding.totalPrice.text = orderEvent.totalPrice
                        val note = orderEvent.note
                        // A null or empty note hides the banner entirely. Otherwise the body is
                        // set first and then the banner is shown.
                        if (note.isNullOrEmpty()) {
                            fragment.binding.notesTv.isGone = true
                        } else {
                            fragment.binding.notesTv.bannerBody = note
                            fragment.binding.notesTv.isVisible = true
                        }
                    }
                }
            }
            1 -> {
                val viewModel = fragment.orderViewModel
                val orderBasketItem = viewModel.orderBasketItem
                // The event is built from the basket item's current values, so it reflects any
                // quantity changes made earlier by the quantity listener.
                viewModel.events.setValue(
                    ZalleZaEvent.ConfirmCheckout(
                        orderBasketItem.identificationAccessMedia,
                        orderBasketItem.quantity
                    )
                )
            }
            else -> fragment.orderViewModel.events.setValue(ZalleZaEvent.CloseDialog)
        }
    }
}
