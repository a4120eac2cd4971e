/*
 * Selector 0 handles the close button. It records "EPLaunchClosed" through the view model's
 * analytics provider, then posts Close and ignores its input. Any other selector expects a
 * RebrandingWhatsNewEvent and, on Close, returns RESULT_OK and finishes the activity.
 */
package app.ui.listeners2

import android.app.Activity
import com.mitavik.core.presentation.plwhatsnew.RebrandingWhatsNewActivity
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewEvent

class RebrandingWhatsNewEventHandler(
    val activity: RebrandingWhatsNewActivity,
    val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (selector) {
            // Close button click
            0 -> {
                val viewModel = activity.viewModel
                // Tracking happens before Close is posted, so the event is logged before the
                // observer finishes the activity.
                viewModel.mixpanelAnalyticsProvider.trackEvent("EPLaunchClosed")
                viewModel.events.postValue(RebrandingWhatsNewEvent.Close)
            }
            // Handles events emitted by the view model
            else -> when (input as RebrandingWhatsNewEvent) {
                RebrandingWhatsNewEvent.Close -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
