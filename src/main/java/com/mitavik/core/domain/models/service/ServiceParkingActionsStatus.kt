package com.mitavik.core.domain.models.service

/**
 * Sealed class to describe a Service having currently pending parking actions or not
 */
sealed class ServiceParkingActionsStatus {
    object ServiceHasNoParkingActions : ServiceParkingActionsStatus()

    data class ServiceHasParkingActions(val count: Int) : ServiceParkingActionsStatus() {
        // Require at least 1 parking action to use this class
        init {
            // A count of zero must use ServiceHasNoParkingActions instead, so the two cases never
            // overlap.
            if (count <= 0) throw IllegalArgumentException()
        }
    }
}
