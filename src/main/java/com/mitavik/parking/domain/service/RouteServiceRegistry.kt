package com.mitavik.parking.domain.service

interface RouteServiceRegistry {
    /**
     * Throws for a serviceId with no service.
     */
    operator fun get(id: String): RouteService

    val serviceIds: Set<String>
}
