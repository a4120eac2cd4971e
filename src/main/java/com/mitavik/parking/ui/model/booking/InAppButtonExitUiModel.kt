/*
 * Entry mode with two flags, each false unless set at construction.
 */
package com.mitavik.parking.ui.model.booking

data class InAppButtonExitUiModel(
    val hasHumanDoors: Boolean = false,
    val hasOverStay: Boolean = false
) : BookingEntryModeUiModel()
