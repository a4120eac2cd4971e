/*
 * Favorite entry for display; it gets a fresh random UUID reference unless one is passed.
 */
package com.mitavik.parking.ui.model

import java.util.UUID

data class FavoriteUiModel(
    val reference: UUID = UUID.randomUUID(),
    val id: String,
    val name: String,
    val description: String,
)
