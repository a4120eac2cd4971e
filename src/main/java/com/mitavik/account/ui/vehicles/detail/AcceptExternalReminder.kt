/*
 * Turns on external partner reminders on the IO context. If that fails, it rolls automatic
 * recognition back and syncs the shown vehicle, toggle and save button.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import kotlinx.coroutines.withContext

internal suspend fun VehicleViewModel.acceptExternalReminder() {
    val resource = withContext(coroutineContextProvider.io()) {
        enableExternalPartnersRemindersUseCase.enableReminders()
    }
    // On error the user sees the reminder error, and externalRemindersEnabled is left untouched;
    // it is set only on success.
    if (resource.state == ResourceStatus.ERROR) {
        editedVehicle = editedVehicle.copy(automaticRecognition = false)
        vehicleUiModel.value = VehicleUiModel.fromVehicle(editedVehicle)
        events.value = VehicleEvent.ShowEnableExternalReminderError(resource.error)
        externalRemindersToggle.value = false // disable UI toggle
        updateSaveButtonState()
    } else {
        externalRemindersEnabled = true
    }
}
