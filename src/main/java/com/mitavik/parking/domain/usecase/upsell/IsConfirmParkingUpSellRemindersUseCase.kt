/*
 * Returns true only when the reminders gate passes for the service type, areRemindersAlreadySet is
 * exactly false and showUpSellReminders is exactly true. Any null along the chain gives false.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo

class IsConfirmParkingUpSellRemindersUseCase(private val isParkingRemindersUpSellFeatureEnabledUseCase: IsParkingRemindersUpSellFeatureEnabledUseCase) {
    operator fun invoke(aggregatedUpSellInfo: AggregatedUpSellInfo?, serviceType: ServiceType?): Boolean {
        return isParkingRemindersUpSellFeatureEnabledUseCase(serviceType) &&
                aggregatedUpSellInfo?.reminders?.areRemindersAlreadySet == false &&
                aggregatedUpSellInfo?.reminders?.showUpSellReminders == true
    }
}
