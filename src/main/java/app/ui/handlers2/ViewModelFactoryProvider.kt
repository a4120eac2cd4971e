/*
 * Supplies the upsell activity's viewModelFactory as a no-argument function; both kind branches
 * return the same factory, so kind never changes the result.
 */
package app.ui.handlers2

import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity
import com.mitavik.core.presentation.ViewModelFactory

class ViewModelFactoryProvider(val activity: TrialFullPageUpSellActivity, val kind: Int) : () -> ViewModelFactory {
    override fun invoke() = when (kind) {
        0 -> {
            activity.viewModelFactory
        }
        else -> {
            activity.viewModelFactory
        }
    }
}
