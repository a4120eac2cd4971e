package app.callbacks3

import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsPayPalListener

// One provider class for several lazy values of the activity; mode selects the value.
internal class PaymentMethodsProvider(
    private val activity: PaymentMethodsActivity,
    private val mode: Int
) :Function0<Any?> {
    /**
     * Modes 0 and 1 return the same factory. Any other mode builds a new listener on each call.
     */
    override operator fun invoke(): Any? {
        when (mode) {
            0 -> {
                return activity.viewModelFactory
            }
            1 -> {
                return activity.viewModelFactory
            }
            else -> {
                return PaymentMethodsPayPalListener(activity)
            }
        }
    }
}
