/*
 * Acts as a no-argument provider that reads the fragment's view model factory each time it is
 * invoked, not when it is created. The value returned is whatever that property holds at the
 * moment of the call.
 */
package app.buytime.observers

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFragment

// Supplies the fragment's view model factory; every kind yields the same value.
class BuyTimeWithStopSupplier(
    private val fragment: BuyTimeWithStopCallToActionFragment,
    private val kind: Int
) : Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory {
        // Kinds 0 through 9 and the fallback take separate branches that each read the same
        // property, so any integer kind is accepted with no change in result.
        when (kind) {
            0 -> {
                return fragment.viewModelFactory
            }
            1 -> {
                return fragment.viewModelFactory
            }
            2 -> {
                return fragment.viewModelFactory
            }
            3 -> {
                return fragment.viewModelFactory
            }
            4 -> {
                return fragment.viewModelFactory
            }
            5 -> {
                return fragment.viewModelFactory
            }
            6 -> {
                return fragment.viewModelFactory
            }
            7 -> {
                return fragment.viewModelFactory
            }
            8 -> {
                return fragment.viewModelFactory
            }
            9 -> {
                return fragment.viewModelFactory
            }
            else -> {
                return fragment.viewModelFactory
            }
        }
    }
}
