/*
 * Bundles a vehicle, its validation error, a validity flag and a fee, all optional.
 */
package com.mitavik.core.domain.models.vehicle

import com.mitavik.core.domain.models.account.Fee

data class ValidateVehicle(
    var vehicle: Vehicle? = null,
    var errorVrn: VehicleValidation? = null,
    var isValid: Boolean? = null,
    var fee: Fee? = null
)
