/*
 * Fetches service info for this signage code, passing true, and returns its value.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

internal suspend fun BuyTimeWithStopCallToActionViewModel.retrieveServiceBody() =
    retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true).value
