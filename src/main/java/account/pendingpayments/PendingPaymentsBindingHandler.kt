/*
 * Drives the action button of the pending payments result screen from a Boolean. Kind 0 shows
 * loading while the value is true and returns the button to idle when it is false. Other kinds
 * install a click listener built from the same Boolean.
 */
package account.pendingpayments

import app.clicklisteners.ClickDispatcher
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity

// kind 0 toggles the button's loading state, any other kind installs its click listener.
class PendingPaymentsBindingHandler(@JvmField val host: PendingPaymentsResultActivity, @JvmField val kind: Int) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val isLoading = value
        when (kind) {
            0 -> {
                when (isLoading) {
                    true -> host.binding.actionButton.startLoading()
                    false -> with(host.binding.actionButton) {
                        setIdleState(true)
                    }
                }
            }
            else -> {
                // The Boolean is handed unchanged to ClickDispatcher together with selector 19 and
                // the host.
                host.binding.actionButton.setOnClickListener(ClickDispatcher(19, host, isLoading))
            }
        }
    }
}
