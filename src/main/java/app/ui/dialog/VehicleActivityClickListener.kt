package app.ui.dialog

import android.text.format.DateUtils
import android.view.View
import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.account.ui.vehicles.detail.VehicleEvent
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.utils.parseUtcDate
import java.util.Date

/**
 * Click listener for the views of the VehicleActivity, the action selects what a click does
 */
class VehicleActivityClickListener(
    private val activity: VehicleActivity,
    private val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only the action given at construction decides what happens.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Show excluded zones dialog
            0 -> {
                activity.vehicleViewModel.events.setValue(VehicleEvent.ShowWelbeRex)
            }
            // Show info about the temporary vehicle
            1 -> {
                activity.vehicleViewModel.events.setValue(VehicleEvent.ShowTemporaryVehicleInfo)
            }
            // Show the calendar when the temporary vehicle end date is clicked
            2 -> {
                val model = activity.vehicleViewModel
                val temporaryUntil = model.editedVehicle.endDate
                val maxTemporaryDays = model.extras.vehiclePricing?.maxTemporaryVehicleLifetime
                val temporaryFrom = model.editedVehicle.creationDate
                // The picker range counts from temporaryFrom when set, otherwise from now. For
                // example, with maxTemporaryDays = 30, the latest date is 30 × 86,400,000 ms after
                // that start.
                val time = if (temporaryFrom != null) {
                    parseUtcDate(temporaryFrom).time
                } else {
                    System.currentTimeMillis()
                }
                // Earliest selectable date is one day after the start, but never in the past
                val minDate = Date(Math.max(time + DateUtils.DAY_IN_MILLIS, System.currentTimeMillis()))
                // Without an end date or a pricing limit no picker is raised, but validate still
                // runs below.
                if (temporaryUntil != null && maxTemporaryDays != null) {
                    val picker = VehicleEvent.ShowDateTimePicker(
                        minDate,
                        Date(maxTemporaryDays * DateUtils.DAY_IN_MILLIS + time),
                        parseUtcDate(temporaryUntil)
                    )
                    model.events.setValue(picker)
                }
                model.updateSaveButtonState()
            }
            // Shows the dialog for deleting a vehicle
            3 -> {
                val model = activity.vehicleViewModel
                model.events.setValue(VehicleEvent.ShowDeleteConfirmationDialog)
                // Tracked as soon as the confirmation is asked for, whether or not the deletion is
                // confirmed.
                model.accountAnalyticsManager.trackEvent("RemoveVehicle")
            }
            // Shows the icons to select
            4 -> {
                val model = activity.vehicleViewModel
                val uiModel = VehicleUiModel.fromVehicle(model.editedVehicle)
                // fromVehicle can give null, and then no icon event is raised.
                if (uiModel != null) {
                    model.events.setValue(VehicleEvent.EditIcon(uiModel.vehicleViewUiModel))
                }
            }
            // Same as 4
            5 -> {
                val model = activity.vehicleViewModel
                val uiModel = VehicleUiModel.fromVehicle(model.editedVehicle)
                if (uiModel != null) {
                    model.events.setValue(VehicleEvent.EditIcon(uiModel.vehicleViewUiModel))
                }
            }
            // Shows the license plate recognition info
            6 -> {
                val model = activity.vehicleViewModel
                model.accountAnalyticsManager.trackEvent("LicensePlateRecognitionInfoDisplayed")
                model.events.setValue(VehicleEvent.ShowLicensePlateRecognitionInfo)
            }
            // Shows the default vehicle info
            else -> {
                // Every action outside 0 to 6 ends up here.
                activity.vehicleViewModel.events.setValue(VehicleEvent.ShowDefaultVehicleInfo)
            }
        }
    }

}
