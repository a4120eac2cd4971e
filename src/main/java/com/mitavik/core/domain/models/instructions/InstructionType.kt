/*
 * Maps each instruction kind to the raw string code that identifies it, with a fallback entry for
 * codes that are not listed.
 */
package com.mitavik.core.domain.models.instructions

enum class InstructionType(val type: String) {
    Entry("entering"),
    Exit("exiting"),
    Payment("payment"),
    PedestrianDoor("pedestriandoor"),
    Support("support"),
    OffstreetEntering("OffstreetEnteringInstructions"),
    OffstreetExiting("OffstreetExitingInstructions"),
    OffstreetShuttle("OffstreetBookingShuttleInstructions"),
    OffstreetPayment("OffstreetPaymentInstructions"),
    OffstreetPedestrianDoor("OffstreetPedestrianDoorInstructions"),
    OffstreetOverstay("OffstreetBookingOverstayInstructions"),
    OffstreetCancellation("OffstreetBookingCancellationInstructions"),
    Undefined("undefined");

    companion object {
        /**
         * Matching is exact and case-sensitive, so a null or unknown code such as "Entering"
         * returns Undefined.
         */
        fun fromType(type: String?) = values().firstOrNull { it.type == type } ?: Undefined
    }
}
