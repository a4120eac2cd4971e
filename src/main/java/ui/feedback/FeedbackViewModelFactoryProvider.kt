/*
 * Supplies the activity's viewModelFactory on demand; both modes return that same factory.
 */
package ui.feedback

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.feedback.FeedbackActivity

class FeedbackViewModelFactoryProvider(
	val activity: FeedbackActivity,
	val mode: Int
) : Function0<ViewModelFactory> {

    override fun invoke(): ViewModelFactory {
        return when (mode) {
            0 -> activity.viewModelFactory
            else -> activity.viewModelFactory
        }
    }
}
