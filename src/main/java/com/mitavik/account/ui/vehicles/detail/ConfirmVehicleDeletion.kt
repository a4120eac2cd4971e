/*
 * Runs the delete dialog's accept action on the IO context, then tracks the confirmation.
 */
package com.mitavik.account.ui.vehicles.detail

import kotlinx.coroutines.withContext

internal suspend fun VehicleViewModel.confirmVehicleDeletion() {
    withContext(coroutineContextProvider.io()) {
        onDeleteDialogAcceptResource()
    }
    accountAnalyticsManager.trackEvent("ConfirmedRemoveVehicle")
}
