/*
 * Turns a click into one of two LicensePlateEntryModeEvent values set on the fragment's view model
 * events, with the constructor's kind choosing which.
 */
package app.pdp.licenseplate

import android.view.View
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeEvent
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeFragment

class LicensePlateEntryModeClickListener(
    private val fragment: LicensePlateEntryModeFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 asks for vehicle selection; every other kind asks to edit license plate
            // recognition.
            0 -> fragment.viewModel.events.setValue(LicensePlateEntryModeEvent.OpenSelectVehicle)
            else -> fragment.viewModel.events.setValue(LicensePlateEntryModeEvent.OpenEditLicensePlateRecognition)
        }
    }
}
