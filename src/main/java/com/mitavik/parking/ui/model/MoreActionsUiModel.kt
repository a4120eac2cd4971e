/*
 * Two flags for the more-actions UI: whether the service is a favorite and whether directions are
 * shown.
 */
package com.mitavik.parking.ui.model

internal data class MoreActionsUiModel(
    val isFavoriteService: Boolean,
    val showDirections: Boolean,
)
