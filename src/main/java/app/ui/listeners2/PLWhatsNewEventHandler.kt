/*
 * Selector 0 reacts to view-model events. Close finishes the activity with RESULT_OK, and OpenLink
 * opens the event's link. Any other selector posts Close, so a close-button click reaches the
 * selector-0 branch through the view model rather than finishing the activity directly.
 */
package app.ui.listeners2

import android.app.Activity
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewActivity
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewEvent

class PLWhatsNewEventHandler(
    val activity: PLWhatsNewActivity,
    val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (selector) {
            // Handles events emitted by the view model
            0 -> when (val event = input as PLWhatsNewEvent) {
                PLWhatsNewEvent.Close -> {
                    // The result is set before finish so the caller receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                is PLWhatsNewEvent.OpenLink -> event.link.openUrl(activity)
            }
            // Close button click
            else -> activity.viewModel.events.postValue(PLWhatsNewEvent.Close)
        }
    }
}
