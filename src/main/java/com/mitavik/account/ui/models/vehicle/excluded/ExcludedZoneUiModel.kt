/*
 * Pairs an excluded zone's code with its name, compared by value as a data class.
 */
package com.mitavik.account.ui.models.vehicle.excluded

data class ExcludedZoneUiModel(
    val code: String,
    val name: String,
)
