@file:JvmName("ServiceIconUiModelKt")

package com.mitavik.parking.ui.model

import com.mitavik.core.domain.mappers.toZoneType
import com.mitavik.core.utils.getZoneIconRes

/**
 * Converts [ServiceIconUiModel] to corresponding service zone type icon resource
 */
fun ServiceIconUiModel.toZoneType() = getZoneIconRes(
    serviceType.toZoneType(), isServiceAvailable, isReservationModeActive
)
