/*
 * Routes a click on the add-vehicle screen to one of three handlers, chosen by the mode integer
 * given at construction: 0 for the plate, 1 for the vehicle icon, and any other value for the
 * recognition info. Each handler only posts an event to the activity's view model `events`. The
 * info handler logs an analytics event before posting.
 */
package app.onboarding.addvehicle

import android.view.View
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent

class AddVehicleClickListener(
    val activity: AddVehicleActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> onVrnPlateClicked(activity)
            1 -> onVehicleIconClicked(activity)
            else -> onLprInformationClicked(activity)
        }
    }

    companion object {
        private fun onVrnPlateClicked(activity: AddVehicleActivity) {
            val addVehicleViewModel = activity.addVehicleViewModel
            // Clicking the plate posts the same icon-selection event as clicking the icon, with a
            // UI model built from the current vehicle.
            addVehicleViewModel.events.setValue(AddVehicleEvent.ShowIconSelection(addVehicleViewModel.buildVehicleUiModel()))
        }

        private fun onVehicleIconClicked(activity: AddVehicleActivity) {
            val addVehicleViewModel = activity.addVehicleViewModel
            addVehicleViewModel.events.setValue(AddVehicleEvent.ShowIconSelection(addVehicleViewModel.buildVehicleUiModel()))
        }

        private fun onLprInformationClicked(activity: AddVehicleActivity) {
            val addVehicleViewModel = activity.addVehicleViewModel
            addVehicleViewModel.analyticsManager.logSimpleEvent("LicensePlateRecognitionInfoDisplayed")
            addVehicleViewModel.events.setValue(AddVehicleEvent.ShowLicensePlateRecognitionInfo)
        }
    }
}
