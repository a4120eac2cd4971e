/*
 * Returns the fragment's viewModelFactory on every call; caseIndex does not change the result.
 */
package app.pdp.callbacks3

import com.mitavik.parking.ui.pdp.component.fragments.LinkServerPdpFragment

class LinkServerPdpSupplier(
    val fragment: LinkServerPdpFragment,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            else -> fragment.viewModelFactory
        }
    }
}
