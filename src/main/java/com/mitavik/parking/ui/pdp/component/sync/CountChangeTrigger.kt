/*
 * Turns a LiveData of parking-action statuses into a Unit signal that fires only when the action
 * count differs from the last status seen.
 */
package com.mitavik.parking.ui.pdp.component.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.service.ServiceParkingActionsStatus

class CountChangeTrigger(private val statusLiveData: LiveData<ServiceParkingActionsStatus>): Trigger {

    private var status: ServiceParkingActionsStatus? = null

    // Emits whenever the number of parking actions changes.
    override fun buildLiveData(): MediatorLiveData<Unit> {
        val mediator = MediatorLiveData<Unit>()
        mediator.addSource(statusLiveData) {
            // The initial null and any status that is not ServiceHasParkingActions count as 0, so
            // a first count of 3 fires (0 to 3) and a first empty status does not.
            val previousCount = (status as? ServiceParkingActionsStatus.ServiceHasParkingActions)?.count ?: 0
            val currentCount: Int = (it as? ServiceParkingActionsStatus.ServiceHasParkingActions)?.count ?: 0
            status = it
            if (previousCount != currentCount) {
                mediator.value = Unit
            }
        }
        return mediator
    }
}
