/*
 * Supplies values to PdpFragment by id: ids 0 and 1 return its view model factory, and every other
 * id restarts prerequisite retrieval and returns Unit.
 */
package app.pdp.callbacks3

import com.mitavik.parking.ui.pdp.component.fragments.PdpFragment
import kotlin.Unit

class PdpFragmentSupplier(
    val fragment: PdpFragment,
    val callbackId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // callbackId selects which of the fragment's suppliers this instance acts as
        when (callbackId) {
            0 -> {
                return fragment.viewModelFactory
            }
            1 -> {
                return fragment.viewModelFactory
            }
            else -> {
                // Id 2, the retry action handed to the error view for a failed retrieval, lands
                // here.
                fragment.prerequisiteViewModel.retrievePrerequisiteInfo()
                return Unit
            }
        }
    }
}
