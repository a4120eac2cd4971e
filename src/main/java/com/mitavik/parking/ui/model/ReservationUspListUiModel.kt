/*
 * Holds USP strings with two visibility flags; isListDisplayed governs the list itself.
 */
package com.mitavik.parking.ui.model

data class ReservationUspListUiModel(
    val uspList: List<String>,
    val isListDisplayed: Boolean,
    val isDividedDisplayed: Boolean
)
