/*
 * Yields the fragment's viewModelFactory on each call, ignoring the value of caseIndex.
 */
package app.pdp.callbacks3

import com.mitavik.parking.ui.pdp.component.fragments.PriraRexGaragePdpFragment

class PriraRexGaragePdpSupplier(
    val fragment: PriraRexGaragePdpFragment,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            else -> fragment.viewModelFactory
        }
    }
}
