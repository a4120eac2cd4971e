/*
 * Turns a LiveData of parking-action statuses into a Unit signal that fires only when the status
 * crosses between having actions and having none.
 */
package com.mitavik.parking.ui.pdp.component.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.service.ServiceParkingActionsStatus

class EmptyStateChangeTrigger(private val statusLiveData: LiveData<ServiceParkingActionsStatus>) : Trigger {

    private var status: ServiceParkingActionsStatus? = null

    // Emits whenever the status switches between empty and non-empty.
    override fun buildLiveData(): MediatorLiveData<Unit> {
        val mediator = MediatorLiveData<Unit>()
        mediator.addSource(statusLiveData) {
            // The initial null counts as empty, so the first status fires only if it is
            // ServiceHasParkingActions; a count change from 2 to 5 stays silent.
            val isEmptyBefore = status !is ServiceParkingActionsStatus.ServiceHasParkingActions
            val isEmptyNow = it !is ServiceParkingActionsStatus.ServiceHasParkingActions
            status = it
            if (isEmptyBefore != isEmptyNow) {
                mediator.value = Unit
            }
        }
        return mediator
    }
}
