package com.mitavik.parking.domain.model.paybyspace

/**
 * Callers must treat a known space number apart from RequiredAndUnknown, which carries none.
 */
sealed class PayBySpaceStatus {

    // Parking zone does not require Pay By Space
    object NotRequired : PayBySpaceStatus()

    // Parking zone requires Pay By Space for this Reservation
    data class RequiredAndKnown(val spaceNumber: String) : PayBySpaceStatus()

    // Parking zone requires Pay By Space for this Reservation but the space number is unknown
    object RequiredAndUnknown : PayBySpaceStatus()
}
