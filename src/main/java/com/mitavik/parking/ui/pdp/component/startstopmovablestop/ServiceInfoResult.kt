/*
 * Fetches service info for the view model's signage code and returns only its nullable data.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.models.service.Service

internal suspend fun serviceInfoResult(
    viewModel: StartStopMovableStopCallToActionViewModel,
): Service? {
    return viewModel.retrieveServiceInfoUseCase.execute(viewModel.signageCode, true).data
}
