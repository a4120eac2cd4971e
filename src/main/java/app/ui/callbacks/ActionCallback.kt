package app.ui.callbacks

import android.view.View
import com.mitavik.parking.ui.model.HeaderChipLink
import com.mitavik.parking.ui.pdp.component.header.DalsaTorEvent
import com.mitavik.parking.ui.pdp.component.header.DalsaTorFragment

/**
 * Opens what a header chip's [link] points to, through the header view model's events.
 */
internal class ActionCallback(private val fragment: DalsaTorFragment, private val link: HeaderChipLink) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (link) {
            HeaderChipLink.LICENSE_PLATE_RECOGNITION_INFO -> fragment.viewModel.events.value = DalsaTorEvent.ShowLicensePlateRecognitionInformation
        }
    }
}
