/*
 * Supplies the activity's lazily created values, chosen by id: 0 and 1 both return the activity's
 * view model factory, 2 returns a new PayPal listener, and any other id returns a new adapter.
 * Each call builds a fresh object, so any caching is up to the caller.
 */
package app.handlers

import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity
import com.mitavik.account.ui.paymentmethod.PaymentMethodPayPalListener
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.PaymentMethodsAdapter

/**
 * Creates the lazily initialised values of [PaymentMethodActivity]; [id] picks which one.
 */
class PaymentMethodLazyProvider(val activity: PaymentMethodActivity, val id: Int) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0, 1 -> viewModelFactory
            2 -> payPalListener
            else -> paymentMethodsAdapter
        }
    }

    private val viewModelFactory: ViewModelFactory
        get() = activity.viewModelFactory
    private val payPalListener: PaymentMethodPayPalListener
        get() = PaymentMethodPayPalListener(activity)
    /**
     * The adapter's clicks go to handler id 4, which falls into that handler's payment method
     * selection branch.
     */
    private val paymentMethodsAdapter: PaymentMethodsAdapter
        get() = PaymentMethodsAdapter(PaymentMethodActionHandler(activity, 4))
}
