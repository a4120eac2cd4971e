/*
 * Returns the fragment's view model factory when invoked, so the factory is read at call time
 * rather than captured when the provider is created.
 */
package pdp.activereservation

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationFragment

class ActiveReservationFactoryProvider(private val fragment: ActiveReservationFragment) :
    Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory = fragment.viewModelFactory
}
