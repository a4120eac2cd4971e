/*
 * Defines the closed set of messages the add-vehicle screen receives through the view model's
 * events LiveData, which the activity observes and also posts to itself for plate validation.
 */
package com.mitavik.onboarding.ui.registration.addvehicle

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel

sealed class AddVehicleEvent {
    object ShowExternalReminderMessage : AddVehicleEvent()

    data class ShowExternalReminderDeclinedMessage(val name: String) : AddVehicleEvent()

    /**
     * Both external reminder errors hold an optional ResourceException, so they can be posted with
     * no cause.
     */
    data class ShowLoadingExternalReminderError(val error: ResourceException? = null) : AddVehicleEvent()

    data class ShowEnableExternalReminderError(val error: ResourceException? = null) : AddVehicleEvent()

    object ShowLicensePlateRecognitionInfo : AddVehicleEvent()

    data class ShowContent(val withLPREnabled: Boolean, val withWelbeRexEnabled: Boolean) : AddVehicleEvent()

    object InProgress : AddVehicleEvent()

    object StartLoading : AddVehicleEvent()

    object VehicleAddedAndGoToAddPaymentMethod : AddVehicleEvent()

    /**
     * Carries a possibly null exception, matching the nullable parameter of showErrorDialog.
     */
    data class Failed(val exception: Exception? = null) : AddVehicleEvent()

    data class ShowIconSelection(val vehicle: VehicleViewUiModel) : AddVehicleEvent()

    object ShowVrnNotValidError : AddVehicleEvent()
}
