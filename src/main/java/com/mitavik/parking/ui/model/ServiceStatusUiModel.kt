/*
 * Wraps a single domain service as UI state for its status.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.service.Service

data class ServiceStatusUiModel(
    val service: Service
)
