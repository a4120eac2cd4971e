/*
 * Handles switch toggles on a VehicleActivity, with action choosing the temporary-vehicle switch
 * (0), the reminder switch (1) or, for any other value, the default-vehicle switch. Each branch
 * acts only while the button is pressed, so changes made while it is not pressed are ignored.
 * Branches write to the view model's vehicle or post a VehicleEvent, and most paths then re-run
 * validate.
 */
package app.ui.dialog

import android.text.format.DateUtils
import android.widget.CompoundButton
import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.account.ui.vehicles.detail.VehicleEvent
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import java.util.Date

class VehicleActivityCheckedChangeListener(
    private val activity: VehicleActivity,
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        when (action) {
            // Toggle for the temporary vehicle: asks for the end date or clears it
            0 -> {
                if (compoundButton?.isPressed == true) {
                    val model = activity.vehicleViewModel
                    if (isChecked) {
                        val maxTemporaryDays = model.extras.vehiclePricing?.maxTemporaryDays
                        // Earliest selectable date is 24 hours from now, and it is also the
                        // picker's initial selection.
                        val date = Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS)
                        if (maxTemporaryDays != null) {
                            // Latest date is maxTemporaryDays days from now; for example, 30 gives
                            // now plus 30 × 86,400,000 ms. With no pricing limit, no picker is
                            // posted.
                            val picker = VehicleEvent.ShowDateTimePicker(
                                date,
                                Date(maxTemporaryDays * DateUtils.DAY_IN_MILLIS + System.currentTimeMillis()),
                                date
                            )
                            model.events.setValue(picker)
                        }
                    } else {
                        // Unchecking clears the end date and rebuilds the UI model from vehicle
                        // rather than editedVehicle.
                        model.vehicle.temporaryUntil = null
                        model.vehicleUiModel.setValue(VehicleUiModel.fromVehicle(model.vehicle))
                    }
                    model.validate()
                }
            }
            // Toggle for the reminders, may show the external reminder message
            1 -> {
                if (compoundButton?.isPressed == true) {
                    val model = activity.vehicleViewModel
                    model.vehicle.reminderEnabled = isChecked
                    model.reminderEnabled.setValue(isChecked)
                    // Posted only when enabling, when external reminders exist and the message has
                    // not been shown; the shown flag is not set here.
                    if (isChecked && model.hasExternalReminders && !model.externalReminderMessageShown) {
                        model.events.setValue(VehicleEvent.ShowExternalReminderMessage)
                    }
                    model.validate()
                }
            }
            // Update the status of the default vehicle, asks for confirmation if another vehicle is the default one
            else -> {
                if (compoundButton?.isPressed == true) {
                    val model = activity.vehicleViewModel
                    val defaultVehicle = model.currentDefaultVehicle
                    // If another vehicle is already the default, the flag is left unchanged and a
                    // confirmation is posted instead.
                    if (isChecked && defaultVehicle != null) {
                        // Name falls back from nickname to licence plate to an empty string.
                        val name = defaultVehicle.nickname ?: defaultVehicle.licensePlate ?: ""
                        model.events.setValue(VehicleEvent.ShowDefaultVehicleOverrideConfirmation(name))
                    } else {
                        model.vehicle.isDefault = isChecked
                        model.validate()
                    }
                }
            }
        }
    }
}
