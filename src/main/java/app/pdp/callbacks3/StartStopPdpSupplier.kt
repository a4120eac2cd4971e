/*
 * Supplies the fragment's view model factory through a no-argument function, so the factory is
 * read only when a view model lookup calls it.
 */
package app.pdp.callbacks3

import androidx.lifecycle.ViewModelProvider
import com.mitavik.parking.ui.pdp.component.fragments.StartStopPdpFragment

class StartStopPdpSupplier(
    val fragment: StartStopPdpFragment,
    val caseIndex: Int,
) : Function0<ViewModelProvider.Factory?> {
    // Every case supplies the same view model factory of the fragment.
    override fun invoke(): ViewModelProvider.Factory? {
        // The factory is read from the fragment on each call rather than captured at construction,
        // so a factory set after this object is built is still seen. Indexes outside 0 to 14 fall
        // to the same branch.
        return when (caseIndex) {
            0 -> { fragment.viewModelFactory }
            1 -> { fragment.viewModelFactory }
            2 -> { fragment.viewModelFactory }
            3 -> { fragment.viewModelFactory }
            4 -> { fragment.viewModelFactory }
            5 -> { fragment.viewModelFactory }
            6 -> { fragment.viewModelFactory }
            7 -> { fragment.viewModelFactory }
            8 -> { fragment.viewModelFactory }
            9 -> { fragment.viewModelFactory }
            10 -> { fragment.viewModelFactory }
            11 -> { fragment.viewModelFactory }
            12 -> { fragment.viewModelFactory }
            13 -> { fragment.viewModelFactory }
            14 -> { fragment.viewModelFactory }
            else -> { fragment.viewModelFactory }
        }
    }
}
