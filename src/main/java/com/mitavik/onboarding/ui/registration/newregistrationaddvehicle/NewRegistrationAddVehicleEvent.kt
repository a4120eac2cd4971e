package com.mitavik.onboarding.ui.registration.newregistrationaddvehicle

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel

/**
 * Uses to post LiveData object
 */
sealed class NewRegistrationAddVehicleEvent {

    /**
     * Uses to show loading indicator
     */
    object InProgress : NewRegistrationAddVehicleEvent()

    /**
     * Uses to signal that loading starts
     */
    object StartLoading : NewRegistrationAddVehicleEvent()

    /**
     * Uses to show content
     * @param withLPREnabled - Use to enable LPR feature
     * @param withWelbeRexEnabled - Use to enable WelbeRex feature
     */
    data class ShowContent(
        val withLPREnabled: Boolean, val withWelbeRexEnabled: Boolean

    ) : NewRegistrationAddVehicleEvent()


    /**
     * Uses to add vehicle and go to add payment method
     */
    object VehicleAddedAndGoToAddPaymentMethod : NewRegistrationAddVehicleEvent()

    /**
     * Uses to show loading external reminder error
     * @property error - exception when loading
     */
    data class ShowLoadingExternalReminderError(val error: ResourceException? = null) :
        NewRegistrationAddVehicleEvent()

    /**
     * Uses to show external reminder message
     */
    object ShowExternalReminderMessage : NewRegistrationAddVehicleEvent()

    /**
     * Uses to show external reminder declined message
     * @property name - name for message
     */
    data class ShowExternalReminderDeclinedMessage(val name: String) :
        NewRegistrationAddVehicleEvent()

    /**
     * Uses to show enable external reminder error
     * @property error - exception when enabling
     */
    data class ShowEnableExternalReminderError(val error: ResourceException? = null) :
        NewRegistrationAddVehicleEvent()

    /**
     * Uses to display icons selection
     * @property vehicle - add vehicle view UI model
     */
    data class ShowIconSelection(val vehicle: VehicleViewUiModel) : NewRegistrationAddVehicleEvent()

    /**
     * Uses to show a generic failure. The exception defaults to null, so observers must handle a
     * failure with no cause.
     */
    data class Failed(val exception: Exception? = null) : NewRegistrationAddVehicleEvent()
    /**
     * Uses to reject the entered VRN. AddVehicleButtonHandler posts it when the plate text is
     * shorter than 3 characters.
     */
    object ShowVrnNotValidError : NewRegistrationAddVehicleEvent()
    /**
     * Uses to show license plate recognition info. It carries no data.
     */
    object ShowLicensePlateRecognitionInfo : NewRegistrationAddVehicleEvent()
}
