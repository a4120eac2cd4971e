package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.parking.PdpPendingActions

/**
 * Selects by signage code alone; reservation info and vehicle are always null.
 */
class SignageCodeSelection(
    override val signageCode: String,
    override val pendingPdpAction: PdpPendingActions?,
) : ParkingSelection(
    signageCode = signageCode,
    reservationInfo = null,
    pendingPdpAction = pendingPdpAction,
    vehicle = null
)
