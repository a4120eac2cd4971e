/*
 * Supplies an activity dependency lazily by index: 0 builds a new PayPalPaymentProviderListener
 * bound to the activity, and any other index returns activity.viewModelFactory.
 */
package ui.frontdesk

import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import kotlin.jvm.functions.Function0

class FrontDeskDependencyProvider(
    @JvmField val activity: FrontDeskActivity,
    @JvmField val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> FrontDeskActivity.PayPalPaymentProviderListener(activity)
            1 -> activity.viewModelFactory
            else -> activity.viewModelFactory
        }
    }
}
