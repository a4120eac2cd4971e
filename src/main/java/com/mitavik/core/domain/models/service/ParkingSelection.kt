/*
 * Sealed base whose subclasses override four nullable properties: a signage code, a service, a
 * PdpPendingActions value and a recommended off-street service.
 */
package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.parking.PdpPendingActions

sealed class ParkingSelection(
    open val signageCode: String?,
    open val service: Service?,
    open val pendingPdpAction: PdpPendingActions?,
    open val recommendedOffStreetService: RecommendedOffStreetService?,
)
