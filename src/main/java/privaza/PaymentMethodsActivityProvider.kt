/*
 * Returns a value taken from NewRegistrationPaymentMethodsActivity, and kind picks which one.
 * Kinds 0 and 1 both return viewModelFactory. Kind 2 wraps the activity in a new listener object.
 * Any other kind returns what handleBackPress gives for the activity.
 */
package privaza

import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.`NewRegistrationPaymentMethodsActivity$payPalPaymentProviderListener$2$1`

class PaymentMethodsActivityProvider(
    val activity: NewRegistrationPaymentMethodsActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                with(activity) {
                    return viewModelFactory
                }
            }
            1 -> {
                with(activity) {
                    return viewModelFactory
                }
            }
            2 -> {
                with(activity) {
                    // Each invoke builds a fresh listener instance, because nothing here keeps the
                    // one made by an earlier call.
                    return `NewRegistrationPaymentMethodsActivity$payPalPaymentProviderListener$2$1`(activity)
                }
            }
            else -> return NewRegistrationPaymentMethodsActivity.handleBackPress(activity)
        }
    }
}
