/*
 * Exposes the fragment's viewModelFactory as a no-argument function, so it can be passed wherever
 * a () -> ViewModelFactory is expected.
 */
package parking.upsell.factory

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellFragment

// Both kinds hand back the fragment's view model factory.
class ViewModelFactoryGetter(
    val fragment: ConfirmParkingHeaderUpSellFragment,
    val kind: Int
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = when (kind) {
        0 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    }
}
