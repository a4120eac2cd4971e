/*
 * Lets the use case pick a new vehicle if needed before deleting the edited vehicle, then posts a
 * deleted or failure event.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.ResourceStatus

internal fun VehicleViewModel.onDeleteDialogAcceptResource() {
    selectNewVehicleIfNeededUseCase.selectNewVehicleIfNeeded(editedVehicle)
    val resource = deleteVehicleUseCase.deleteVehicle(editedVehicle)
    if (resource.state == ResourceStatus.SUCCESS) {
        events.postValue(VehicleEvent.VehicleDeleted)
    } else {
        events.postValue(VehicleEvent.ShowDeleteFailedErrorDialog(resource.error))
    }
}
