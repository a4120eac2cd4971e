/*
 * Acts as one of DisabledPdpFragment's factory producers, with kind choosing which one. Kinds 0 to
 * 5 and else all return the same viewModelFactory.
 */
package app.pdp.callbacks3

import androidx.lifecycle.ViewModelProvider
import com.mitavik.parking.ui.pdp.component.fragments.DisabledPdpFragment

// kind selects which of the fragment's factory producers this instance acts as
class DisabledPdpSupplier(val fragment: DisabledPdpFragment, val kind: Int) :
    Function0<ViewModelProvider.Factory?> {
    /**
     * The fragment's factory is read anew on each call, and a null value is returned unchanged.
     */
    override fun invoke(): ViewModelProvider.Factory? = when (kind) {
        0 -> fragment.viewModelFactory
        1 -> fragment.viewModelFactory
        2 -> fragment.viewModelFactory
        3 -> fragment.viewModelFactory
        4 -> fragment.viewModelFactory
        5 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    }
}
