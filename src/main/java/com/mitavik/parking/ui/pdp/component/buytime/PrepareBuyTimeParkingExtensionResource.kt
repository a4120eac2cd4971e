/*
 * Synchronously gets the extension price from the extension use case for this view model's
 * signageCode, time and vehicle.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.parking.domain.model.buytime.TimeToBuy

internal fun BuyTimeCallToActionViewModel.prepareBuyTimeParkingExtension(
    timeToBuy: TimeToBuy,
    vehicleId: Long
) = prepareBuyTimeParkingExtensionUseCase.prepareBuyTimeExtension(
    signageCode,
    timeToBuy,
    vehicleId
)
