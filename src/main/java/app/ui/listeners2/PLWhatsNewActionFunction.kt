/*
 * Selector 0 returns the activity's view-model factory and throws if it is null. Any other
 * selector posts an OpenLink event built with its defaults to the view model and returns Unit.
 */
package app.ui.listeners2

import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewActivity
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewEvent

class PLWhatsNewActionFunction(
    val activity: PLWhatsNewActivity,
    val selector: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            // Provides the factory for the activity's view model
            0 -> activity.viewModelFactory!!
            // Requests opening the link
            else -> {
                val viewModel = activity.viewModel
                viewModel.events.postValue(PLWhatsNewEvent.OpenLink())
                Unit
            }
        }
    }
}
