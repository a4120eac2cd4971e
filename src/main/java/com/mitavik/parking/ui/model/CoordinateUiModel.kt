/*
 * Holds a latitude and longitude pair as plain doubles for the UI.
 */
package com.mitavik.parking.ui.model

data class CoordinateUiModel(
    val latitude: Double,
    val longitude: Double,
)
