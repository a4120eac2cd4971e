/*
 * Lists vehicle body styles, each with a lowercase text key; DEFAULT has the key default.
 */
package com.mitavik.core.domain.models.vehicle

public enum class VehicleType(public val type: String) {
    CABRIO("cabrio"),
    CITY("city"),
    PICKUP("pickup"),
    SMALL("small"),
    SPACEBACK("spaceback"),
    SPORT("sport"),
    SUPERSPORT("supersport"),
    VAN("van"),
    DEFAULT("default");

    public companion object
}
