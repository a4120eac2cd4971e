/*
 * Returns the service ids held by RouteServiceRegistry as a set, read directly from the registry.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.parking.domain.service.RouteServiceRegistry

class RetrieveSupportedRouteServiceIdsUseCase(private val routeServiceRegistry: RouteServiceRegistry) {

    fun retrieveSupportedRouteServiceIds(): Set<String> {
        return routeServiceRegistry.serviceIds
    }
}
