/*
 * Syncs blacklist zones for the vehicle id passed in extras.
 */
package com.mitavik.account.ui.vehicles.detail

internal suspend fun VehicleViewModel.loadExternalZonesResult() =
    syncVehicleBlacklistZonesUseCase.syncBlacklistZones(extras.vehicleId)
