/*
 * Returns a Boolean resource telling whether external partner reminders are enabled.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.core.domain.Resource

internal suspend fun VehicleViewModel.loadExternalPartnersResource(): Resource<Boolean> {
    return checkExternalPartnersRemindersEnabledUseCase.checkExternalPartnersRemindersEnabled()
}
