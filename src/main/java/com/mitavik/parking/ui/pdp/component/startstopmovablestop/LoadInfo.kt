/*
 * Fetches up-sell info and the maximum end time for the model's current service at the same time
 * on the IO dispatcher, then stores both on the model.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.parking.domain.model.startstopmovablestop.EndTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadInfo(model: StartStopMovableStopCallToActionViewModel) {
    // Without a service, nothing is loaded and the model stays unchanged.
    val service = model.retrieveService() ?: return

    val deferredUpSellInfo = async(model.coroutineContextProvider.ioDispatcher) {
        model.getUpSellInfoIfNeededUseCase(service.type)
    }

    val deferredMaxEndTime = async(model.coroutineContextProvider.ioDispatcher) {
        // A missing zone or signage code gives a null max end time.
        service.zone?.signageCode?.let { signageCode ->
            model.getMaxEndTimeUseCase(signageCode)
        }
    }

    model.upSellInfo = deferredUpSellInfo.await()
    model.endTimeLiveData.value = EndTime(deferredMaxEndTime.await(), null)
}
