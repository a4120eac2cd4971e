/*
 * Starts parking through the view model's use case, putting its signage code ahead of the caller's
 * vehicle, profile, space, location and time, and returns the untyped result.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.models.location.TrackedCoordinate

internal suspend fun startParkingResource(
    viewModel: StartStopMovableStopCallToActionViewModel,
    vehicleId: Long,
    eligibilityProfile: String,
    spaceNumber: String,
    location: TrackedCoordinate,
    timeMillis: Long,
): Any {
    return viewModel.startParkingUseCase.execute(
        viewModel.signageCode,
        vehicleId,
        eligibilityProfile,
        spaceNumber,
        location,
        timeMillis,
    )
}
