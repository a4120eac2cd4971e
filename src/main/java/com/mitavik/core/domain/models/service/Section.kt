/*
 * Groups services under one section type and finds a service's position.
 */
package com.mitavik.core.domain.models.service

data class Section(
    val type: SectionType,
    val services: List<Service>
) {
    /**
     * Uses equality; a null or absent service gives -1.
     */
    fun indexOfService(service: Service?) = services.indexOf(service)
}
