/*
 * Starts route calculation to a destination with the route service registered under
 * routeServiceId. The starting point is the current coordinate from ParkingRepository, read at
 * call time.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.parking.domain.service.RouteServiceRegistry

class ShowRouteUseCase(
    private val coreParkingRepository: ParkingRepository,
    private val routeServiceRegistry: RouteServiceRegistry
) {

    fun showRoute(routeServiceId: String, destination: Coordinate) {
        val routeService = routeServiceRegistry.get(routeServiceId)
        routeService.calculateRoute(
            destination = destination,
            currentLocation = coreParkingRepository.getCoordinate()
        )
    }
}
