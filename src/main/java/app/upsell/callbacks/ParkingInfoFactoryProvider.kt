/*
 * Returns the fragment's view model factory, and both kinds give the same result.
 */
package app.upsell.callbacks

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellFragment

class ParkingInfoFactoryProvider(
    private val fragment: ParkingInfoUpSellFragment,
    private val kind: Int
) : Function0<ViewModelFactory> {
    /**
     * The factory is read from the fragment on each call, not cached here.
     */
    override fun invoke(): ViewModelFactory {
        when (kind) {
            0 -> {
                return fragment.viewModelFactory
            }
            else -> {
                return fragment.viewModelFactory
            }
        }
    }
}
