package com.mitavik.parking.domain.service

interface RouteServiceRegistry {
    /**
     * The result is nullable, so callers must handle a serviceId with no service.
     */
    fun get(serviceId: String): RouteService?

    fun getServiceIds(): Set<String>
}
