package app.ui.callbacks

import com.mitavik.account.ui.utilities.UtilitiesActivity
import com.mitavik.account.ui.utilities.UtilitiesAdapter
import com.mitavik.account.ui.utilities.UtilitiesAdapterListener
import com.mitavik.core.presentation.ViewModelFactory

/**
 * Supplies either the activity's view model factory ([kind] 0) or a new utilities adapter.
 */
class UtilitiesActivityProvider(
    val activity: UtilitiesActivity,
    val kind: Int
) : () -> Any {
    /**
     * Kind 0 returns the activity's existing factory; any other kind builds a new adapter on every
     * call, so repeated calls never share one.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (activity.viewModelFactory)
        }
        else -> {
            (UtilitiesAdapter(UtilitiesAdapterListener(activity)))
        }
    }
}
