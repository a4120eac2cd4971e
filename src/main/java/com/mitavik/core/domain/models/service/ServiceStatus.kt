/*
 * Enumerates service states; toString returns each label, which matches the constant's name.
 */
package com.mitavik.core.domain.models.service

enum class ServiceStatus(val label: String) {
    Undefined("Undefined"),
    Active("Active"),
    GarageIsClosed("GarageIsClosed"),
    GarageIsSuspended("GarageIsSuspended"),
    ParkingSpacesAvailable("ParkingSpacesAvailable"),
    ParkingSpacesNotAvailable("ParkingSpacesNotAvailable");

    override fun toString(): String = label

    companion object
}
