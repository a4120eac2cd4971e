/*
 * Describes how a transaction was activated: activation type, identifier and vehicle, each
 * nullable with a null default.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.models.vehicle.Vehicle

data class ActivityTransactionActivation(
    val activationType: ActivityActivationType? = null,
    val identifier: String? = null,
    val vehicle: Vehicle? = null
)
