/*
 * Lists usage info types; each label repeats its constant name exactly.
 */
package com.mitavik.core.domain.models.service

enum class ServiceUsageInfoType(val label: String) {
    Undefined("Undefined"),
    OnStreetStickerWarning("OnStreetStickerWarning"),
    OffStreetParkingEntry("OffStreetParkingEntry"),
    OffStreetParkingExit("OffStreetParkingExit"),
    PriraRexParkingEntry("PriraRexParkingEntry"),
    PriraRexParkingExit("PriraRexParkingExit");

    /**
     * An empty companion lets extension functions be declared on ServiceUsageInfoType.Companion.
     */
    companion object
}
