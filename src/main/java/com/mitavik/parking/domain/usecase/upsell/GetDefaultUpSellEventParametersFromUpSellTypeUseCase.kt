/*
 * Maps aggregated up-sell info and a service type to the default event parameters. It first picks
 * one dialog type, then turns that choice into two flags. When neither check passes, the dialog is
 * ConfirmParking and both flags are false.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.DefaultUpSellEventParameters
import com.mitavik.core.domain.models.upsell.UpSellDialogType

class GetDefaultUpSellEventParametersFromUpSellTypeUseCase(
    private val isConfirmParkingUpSellMembershipUseCase: IsConfirmParkingUpSellMembershipUseCase,
    private val isConfirmParkingUpSellRemindersUseCase: IsConfirmParkingUpSellRemindersUseCase
) {
    operator fun invoke(
        aggregatedUpSellInfo: AggregatedUpSellInfo?,
        serviceType: ServiceType?
    ): DefaultUpSellEventParameters {
        // Order matters here. If both checks would pass, membership is chosen, so the reminders
        // flag stays false and at most one flag is ever true.
        val dialogType = when {
            isConfirmParkingUpSellMembershipUseCase(aggregatedUpSellInfo) ->
                UpSellDialogType.MembershipUpSell
            isConfirmParkingUpSellRemindersUseCase(aggregatedUpSellInfo, serviceType) ->
                UpSellDialogType.RemindersUpSell
            else -> UpSellDialogType.ConfirmParking
        }
        return DefaultUpSellEventParameters(
            showUpSellReminders = dialogType == UpSellDialogType.RemindersUpSell,
            showUpSellMemberships = dialogType == UpSellDialogType.MembershipUpSell
        )
    }
}
