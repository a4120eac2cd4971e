/*
 * Supplies the fragment's viewModelFactory when invoked; each selector value, 0 to 2 or any other,
 * reads the same property afresh on every call.
 */
package linkserver.callbacks

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFragment

class ViewModelFactoryProvider(
    val fragment: LinkServerPdpCallToActionFragment,
    val selector: Int,
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = when (this.selector) {
        0 -> this.fragment.viewModelFactory
        1 -> this.fragment.viewModelFactory
        2 -> this.fragment.viewModelFactory
        else -> this.fragment.viewModelFactory
    }
}
