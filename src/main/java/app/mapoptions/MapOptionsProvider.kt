package app.mapoptions

import com.mitavik.account.ui.mapoptions.MapOptionsActivity
import com.mitavik.core.presentation.adapters.WelsaVioAdapter

// ci selects which of the activity's providers this instance stands for.
class MapOptionsProvider(val activity: MapOptionsActivity, val ci: Int) : Function0<Any?> {
    /**
     * Any ci other than 0 builds a new adapter on every call.
     */
    override fun invoke(): Any? = when (ci) {
        0 -> activity.viewModelFactory
        else -> WelsaVioAdapter(activity, true, true)
    }
}
