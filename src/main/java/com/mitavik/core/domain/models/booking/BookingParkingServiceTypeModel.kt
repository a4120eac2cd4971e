/*
 * Parking service types, each carrying a string identical to its constant name. The empty
 * companion object lets extension functions be declared on the type itself.
 */
package com.mitavik.core.domain.models.booking

enum class BookingParkingServiceTypeModel(val type: String) {
    Undefined("Undefined"),
    OnStreetParking("OnStreetParking"),
    OffStreetParking("OffStreetParking"),
    PriraRexParking("PriraRexParking"),
    DayCardParking("DayCardParking");

    companion object
}
