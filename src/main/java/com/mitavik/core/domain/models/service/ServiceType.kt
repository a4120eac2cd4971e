/*
 * Enumerates service kinds; toString returns each label, matching the constant's name.
 */
package com.mitavik.core.domain.models.service

enum class ServiceType(val label: String) {
    Undefined("Undefined"),
    OnStreetParking("OnStreetParking"),
    OffStreetParking("OffStreetParking"),
    PriraRexParking("PriraRexParking"),
    DayCardParking("DayCardParking");

    override fun toString(): String = label

    companion object
}
