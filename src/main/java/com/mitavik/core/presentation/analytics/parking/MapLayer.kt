/*
 * Turns a map overlay option into an analytics layer label: KML gives Tariff, FINDANDPARK gives
 * Availability, and any other option gives NoLayer.
 */
package com.mitavik.core.presentation.analytics.parking

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption

enum class MapLayer(val label: String) {
    Availability("FindPark"),
    Tariff("Tariff"),
    NoLayer("None"),
    ;

    companion object {
        fun fromMapOverlayOption(source: MapOverlayOption): MapLayer = when (source) {
            MapOverlayOption.KML -> Tariff
            MapOverlayOption.FINDANDPARK -> Availability
            else -> NoLayer
        }
    }
}
