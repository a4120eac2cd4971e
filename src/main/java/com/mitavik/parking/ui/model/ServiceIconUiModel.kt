package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.service.ServiceType

/**
 * Service icon UI model to display service type, availability and reservation mode
 */
data class ServiceIconUiModel(
    val serviceType: ServiceType,
    val isServiceAvailable: Boolean,
    val isReservationModeActive: Boolean = false
)
