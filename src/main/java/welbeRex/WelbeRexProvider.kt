/*
 * Supplies activity objects by kind: kind 0 returns the viewModelFactory, and every other kind
 * builds a new WelbeRexAdapter around WelbeRexEventHandler kind 3, which turns a zone string into
 * a delete-confirmation event.
 */
package welbeRex

import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexAdapter

internal class WelbeRexProvider(
    private val activity: WelbeRexActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.viewModelFactory
            }
            else -> {
                WelbeRexAdapter(WelbeRexEventHandler(activity, 3))
            }
        }
    }
}
