/*
 * Zero-argument callback bound to the verification activity: selector 0 returns its view-model
 * factory, and any other selector unregisters its SMS verification receiver.
 */
package account.ui.mobileverification

import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity

class PhoneVerificationCleanupLambda(private val activity: PhoneNumberVerificationActivity, private val selector: Int) :
    Function0<Any> {

    override operator fun invoke(): Any =
        when (selector) {
            0 -> {
                activity.viewModelFactory
            }
            else -> {
                activity.unregisterReceiver(activity.smsVerificationReceiver)
            }
        }
}
