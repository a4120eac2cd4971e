/*
 * Pairs a service with an optional distance, and both can be reassigned.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.service.Service

data class ServiceUiModel(
    var service: Service,
    var distance: Float?
) {
    companion object
}
