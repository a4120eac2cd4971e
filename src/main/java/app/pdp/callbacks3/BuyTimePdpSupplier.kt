/*
 * Acts as one of BuyTimePdpFragment's factory producers, with kind choosing which one. Kinds 0 to
 * 14 are listed, and any other value falls to else, but every branch returns the same
 * viewModelFactory, so the result never depends on kind.
 */
package app.pdp.callbacks3

import androidx.lifecycle.ViewModelProvider
import com.mitavik.parking.ui.pdp.component.fragments.BuyTimePdpFragment

// kind selects which of the fragment's factory producers this instance acts as
class BuyTimePdpSupplier(val fragment: BuyTimePdpFragment, val kind: Int) :
    Function0<ViewModelProvider.Factory?> {
    /**
     * The property is read on each call, not captured at construction, so a factory assigned to
     * the fragment after this object is built is still returned.
     */
    override fun invoke(): ViewModelProvider.Factory? = when (kind) {
        0 -> fragment.viewModelFactory
        1 -> fragment.viewModelFactory
        2 -> fragment.viewModelFactory
        3 -> fragment.viewModelFactory
        4 -> fragment.viewModelFactory
        5 -> fragment.viewModelFactory
        6 -> fragment.viewModelFactory
        7 -> fragment.viewModelFactory
        8 -> fragment.viewModelFactory
        9 -> fragment.viewModelFactory
        10 -> fragment.viewModelFactory
        11 -> fragment.viewModelFactory
        12 -> fragment.viewModelFactory
        13 -> fragment.viewModelFactory
        14 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    }
}
