package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.parking.PdpPendingActions

/**
 * Selects by signage code alone; service and recommended off-street service are always null.
 */
class SignageCodeSelection(
    override val signageCode: String,
    override val pendingPdpAction: PdpPendingActions?,
) : ParkingSelection(
    signageCode = signageCode,
    service = null,
    pendingPdpAction = pendingPdpAction,
    recommendedOffStreetService = null
)
