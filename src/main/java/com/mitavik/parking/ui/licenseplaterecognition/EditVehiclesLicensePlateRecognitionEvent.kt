/*
 * Lists the closed set of events for this screen: going back, external reminder messages, and
 * three error cases, each holding a ResourceException that may be null.
 */
package com.mitavik.parking.ui.licenseplaterecognition

import com.mitavik.core.domain.exceptions.ResourceException

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class EditVehiclesLicensePlateRecognitionEvent {
    object GoBack : EditVehiclesLicensePlateRecognitionEvent()
    object ShowExternalReminderMessage : EditVehiclesLicensePlateRecognitionEvent()
    data class ShowExternalReminderDeclinedMessage(val name: String) : EditVehiclesLicensePlateRecognitionEvent()
    data class ShowError(val exception: ResourceException?) : EditVehiclesLicensePlateRecognitionEvent()

    data class ShowLoadingExternalReminderError(val error: ResourceException?) :
        EditVehiclesLicensePlateRecognitionEvent()

    data class ShowEnableExternalReminderError(val error: ResourceException?) :
        EditVehiclesLicensePlateRecognitionEvent()
}
