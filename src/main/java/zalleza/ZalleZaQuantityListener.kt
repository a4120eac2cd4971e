/*
 * Moves the basket item's quantity by one per click, keeping it within 1 to 100, and then tells
 * the view model that the quantity changed.
 */
package zalleza

import android.view.View
import com.mitavik.account.ui.utilities.order.ZalleZaBottomDialogFragment

/**
 * Changes the ordered quantity: [action] 0 adds one (up to 100), anything else removes one (down to 1).
 */
class ZalleZaQuantityListener(
    private val fragment: ZalleZaBottomDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(orderQuantity: View?) {
        val viewModel = fragment.orderViewModel
        val orderBasketItem = viewModel.orderBasketItem
        if (action == 0) {
            // At 100 an add leaves 100, and at 1 a remove leaves 1.
            if (orderBasketItem.quantity < 100) {
                orderBasketItem.quantity++
            }
        } else {
            if (orderBasketItem.quantity > 1) {
                orderBasketItem.quantity--
            }
        }
        // This call runs even when a bound blocked the change.
        viewModel.onQuantityChanged()
    }
}
