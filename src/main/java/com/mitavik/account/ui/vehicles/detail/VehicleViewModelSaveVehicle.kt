/*
 * Runs the save request on the IO context and turns its validation result into view events or
 * follow-up calls. After the request returns, events and analytics are handled back in the
 * caller's context. A successful, valid result is dispatched by its errorVrn: a new vehicle goes
 * to confirmation or to a summary, and an existing one goes to updateVehicle or to the
 * already-registered path. Any other outcome shows the save-failed dialog.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleValidation
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun VehicleViewModel.saveVehicle() {
    // Only the request itself runs on the IO context; everything below runs in the context of the
    // coroutine that called saveVehicle.
    var resource = withContext(coroutineContextProvider.io()) { saveVehicleResource() }
    // This branch needs both a SUCCESS state and a value whose isValid is true; a failed state, a
    // null value or an invalid result all show the save-failed dialog with the resource's error.
    if (resource.state == ResourceStatus.SUCCESS
        && resource.value?.isValid == true) {

        val data = resource.value!!

        val isNewVehicle = !saving

        val accountAnalyticsManager = this.accountAnalyticsManager

        // The default-vehicle event is logged only when isNewVehicle is true and the edited
        // vehicle is marked default.
        if (isNewVehicle && editedVehicle.default) {
            accountAnalyticsManager.logEvent("DefaultVehicleChosenByUser")
        }

        when (data.errorVrn) {
            VehicleValidation.ADD_NEW_VEHICLE -> {
                var dataFee = data.fee
                val vehiclePricing: VehiclePricingUiModel? = extras.vehiclePricing

                // A fee plus a free price from the extras skips the summary: loading starts,
                // analytics are logged and confirmAddVehicle runs in a new coroutine. A fee
                // without a free price shows the summary, and no fee shows the save-failed dialog.
                if (dataFee != null && vehiclePricing?.isFreePrice == true) {
                    events.value = VehicleEvent.StartLoading

                    accountAnalyticsManager.logEvent("ConfirmedAddVehicle")

                    if (editedVehicle.automaticRecognition == true) {
                        accountAnalyticsManager.trackToggleLpr(AccountAnalyticsManager.LprSettings.On)
                    }

                    launch {
                        confirmAddVehicle(vehiclePricing)
                    }
                } else if (dataFee != null) {
                    val newVehicle: Vehicle = editedVehicle
                    events.value = VehicleEvent.ShowAddVehicleSummary(newVehicle, vehiclePricing)
                } else {
                    events.value = VehicleEvent.ShowSaveFailedErrorDialog(resource.error)
                }
            }
            VehicleValidation.ADD_EXISTING_VEHICLE -> {
                if (data.vehicle?.vehicleId == editedVehicle.vehicleId) {
                    // The returned vehicle is the one being edited, so update it
                    updateVehicle()
                } else {
                    // Otherwise the VRN is already registered to another vehicle
                    processVrnAlreadyRegistered(data.vehicle)
                }
            }
            VehicleValidation.EDIT_EXISTING_VEHICLE -> {
                updateVehicle()
            }
            else -> Unit
        }
    } else {
        events.value = VehicleEvent.ShowSaveFailedErrorDialog(resource.error)
    }
}
