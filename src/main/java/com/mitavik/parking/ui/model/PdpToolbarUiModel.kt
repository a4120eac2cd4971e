/*
 * Holds the single flag telling the toolbar whether the service is a favorite.
 */
package com.mitavik.parking.ui.model

data class PdpToolbarUiModel(
    val isFavoriteService: Boolean,
)
