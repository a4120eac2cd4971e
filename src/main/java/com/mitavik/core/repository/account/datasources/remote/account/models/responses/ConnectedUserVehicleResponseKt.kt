/*
 * Copies a decoded vehicle into the domain ConnectedUserVehicle field by field.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.ConnectedUserVehicle

/**
 * Only the default flag is renamed, to isDefault, and status stays the raw server string.
 */
internal fun ConnectedUserVehicleResponse.toConnectedUserVehicle() =
    ConnectedUserVehicle(
        vehicleId = vehicleId,
        vrn = vrn,
        status = status,
        isDefault = default
    )
