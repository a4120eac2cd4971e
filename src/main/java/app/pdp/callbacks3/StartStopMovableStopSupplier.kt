package app.pdp.callbacks3

import com.mitavik.parking.ui.pdp.component.fragments.StartStopMovableStopPdpFragment

/**
 * The factory is read from the fragment on each call, so it always reflects the current value.
 */
class StartStopMovableStopSupplier(
    val fragment: StartStopMovableStopPdpFragment,
    val callbackId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Every callbackId supplies the same view model factory
        return fragment.viewModelFactory
    }
}
