/*
 * Returns whatever viewModelFactory the fragment holds at the moment of the call, read each time
 * rather than captured at construction. A factory assigned after this provider is built is
 * therefore still seen. The kind value never changes the result.
 */
package prirarex

import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionFragment

// every kind supplies the fragment's view model factory
class PriraRexCallToActionProvider(
    private val fragment: PriraRexCallToActionFragment,
    private val kind: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.viewModelFactory
            }
            1 -> {
                fragment.viewModelFactory
            }
            2 -> {
                fragment.viewModelFactory
            }
            3 -> {
                fragment.viewModelFactory
            }
            4 -> {
                fragment.viewModelFactory
            }
            5 -> {
                fragment.viewModelFactory
            }
            else -> {
                fragment.viewModelFactory
            }
        }
    }
}
