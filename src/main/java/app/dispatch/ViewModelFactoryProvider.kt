/*
 * Returns the parking timer fragment's view model factory; both kind values return the same
 * factory, so kind has no effect on the result.
 */
package app.dispatch

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import kotlin.jvm.functions.Function0

/** Supplies the fragment's view model factory. */
class ViewModelFactoryProvider(private val fragment: ParkingTimerFragment, private val kind: Int) : Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory { return when (kind) {
        0 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    } }
}
