/*
 * Fetches the service with the given id through the repository and discards the returned result.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

internal suspend fun ParkingMapViewModel.loadSpotlightService(id: String) {
    serviceRepository.getService(id, true)
}
