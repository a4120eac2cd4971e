/*
 * Holds three separate counters for zoom-in, zoom-out and drag map actions.
 */
package com.mitavik.parking.domain.model.map

data class MapInteractionStats(
    val zoomInActionCount: Int,
    val zoomOutActionCount: Int,
    val dragActionCount: Int,
)
