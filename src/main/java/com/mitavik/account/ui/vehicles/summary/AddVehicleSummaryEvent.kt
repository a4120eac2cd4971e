/*
 * Events the summary view model emits for the activity to render: order details, error dialogs
 * carrying an optional ResourceException, progress, dismissal and completion. The objects carry no
 * data, and UserInfoLoadingFailed is a plain class, so two of its instances are never equal.
 */
package com.mitavik.account.ui.vehicles.summary

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel

sealed class AddVehicleSummaryEvent {
    data class DisplayOrderInformation(
        val vehiclePricing: VehiclePricingUiModel?,
        val termsOfServiceUrl: String
    ) : AddVehicleSummaryEvent()

    data class ShowSaveFailedErrorDialog(val error: ResourceException?) : AddVehicleSummaryEvent()
    data class ShowWelbeRexErrorDialog(val error: ResourceException?) : AddVehicleSummaryEvent()
    object ShowVehicleAlreadyRegisteredErrorDialog : AddVehicleSummaryEvent()
    object Dismiss : AddVehicleSummaryEvent()
    object ShowProgress : AddVehicleSummaryEvent()
    object SaveVehicleFinished : AddVehicleSummaryEvent()
    class UserInfoLoadingFailed(val error: ResourceException?) : AddVehicleSummaryEvent()
}
