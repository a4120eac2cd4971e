/*
 * Returns the fragment's viewModelFactory on every call, whatever caseIndex holds.
 */
package app.pdp.callbacks3

import com.mitavik.parking.ui.pdp.component.fragments.GaragePdpFragment

class GaragePdpSupplier(
    val fragment: GaragePdpFragment,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            else -> fragment.viewModelFactory
        }
    }
}
