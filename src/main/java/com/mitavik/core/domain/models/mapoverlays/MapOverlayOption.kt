/*
 * Overlay choices, each carrying a numeric id that getId exposes.
 */
package com.mitavik.core.domain.models.mapoverlays

enum class MapOverlayOption(private val id: Int) {
    NONE(0),
    KML(1),
    FINDANDPARK(2),
    UNKNOWN(3);

    fun getId() = id

    companion object
}
