/*
 * Holds a fixed set of route services, Google Maps and Waze, and looks them up by id.
 */
package com.mitavik.parking.service

import android.content.Context
import com.mitavik.parking.domain.service.RouteService
import com.mitavik.parking.domain.service.RouteServiceRegistry

class RouteServiceRegistryImpl(context: Context) : RouteServiceRegistry {

    private val routeServices = listOf(
        GoogleMapsRouteService(context),
        WazeRouteService(context)
    )

    override val serviceIds: Set<String>
        get() = routeServices.map(RouteService::id).toSet()

    /**
     * An unknown id throws IllegalArgumentException with the message below; if two ids matched,
     * the first service in the list would win.
     */
    override operator fun get(id: String): RouteService = requireNotNull(routeServices.firstOrNull { it.id == id }) {
        "RouteService with ID: \"$id\" does not exist."
    }
}
