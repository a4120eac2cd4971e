/*
 * Closes the order-successful screen in two steps: kind 0 turns a close click into a Close event
 * on the view model, and any other kind observes those events and, on Close, sets RESULT_OK and
 * finishes, so the click never finishes the activity directly.
 */
package c5

import android.app.Activity
import android.view.View
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulEvent

/**
 * Handles the close click (kind 0) and [ZalleZaSuccessfulEvent]s (other kinds).
 */
class ZalleZaSuccessfulCallback(
    private val activity: ZalleZaSuccessfulActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                p1 as View
                activity.viewModel.events.setValue(ZalleZaSuccessfulEvent.Close)
            }

            else -> {
                p1 as ZalleZaSuccessfulEvent
                when (p1) {
                    ZalleZaSuccessfulEvent.Close -> {
                        // The result is set before finish() so the calling activity receives
                        // RESULT_OK.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
        }
    }
}
