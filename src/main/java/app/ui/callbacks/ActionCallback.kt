package app.ui.callbacks

import android.view.View
import com.mitavik.parking.ui.model.HeaderChipLink
import com.mitavik.parking.ui.pdp.component.header.DalsaTorEvent
import com.mitavik.parking.ui.pdp.component.header.DalsaTorFragment

/**
 * Runs the action that [kind] selects on [target] with [value]. Kind 0 opens what a PDP header
 * chip's link ([value]) points to, through the header view model's events.
 */
class ActionCallback(private val kind: Int, private val target: Any, private val value: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> when (value as HeaderChipLink) {
                HeaderChipLink.LICENSE_PLATE_RECOGNITION_INFO ->
                    (target as DalsaTorFragment).viewModel.events.value = DalsaTorEvent.ShowLicensePlateRecognitionInformation
            }
        }
    }
}
