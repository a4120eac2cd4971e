/*
 * Gives the activity's viewModelFactory to code that asks for a factory. Both branches return the
 * same factory, so the value of caseIndex makes no difference.
 */
package cyvazo

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity

class CyvaZoFactoryProvider(
    private val activity: CyvaZoActivity,
    private val caseIndex: Int
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        when (caseIndex) {
            0 -> {
                return activity.viewModelFactory
            }

            else -> {
                return activity.viewModelFactory
            }
        }
    }
}
