/*
 * Supplies the fragment's viewModelFactory lazily, reading the property on each invoke rather than
 * at construction. Both index branches return the same factory.
 */
package brivezo

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoFragment

class ViewModelFactoryProvider(
    private val fragment: BriveZoFragment,
    private val index: Int
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return when (index) {
            0 -> {
                fragment.viewModelFactory
            }
            else -> {
                fragment.viewModelFactory
            }
        }
    }
}
