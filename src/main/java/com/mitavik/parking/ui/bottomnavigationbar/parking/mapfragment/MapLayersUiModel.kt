/*
 * Groups the map's overlay settings into one value: the preferred overlay option, the KML maps,
 * whether overlays switch easily, the button text option, and reservation mode.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption

internal data class MapLayersUiModel(
    val preferredMapOverlayOption: MapOverlayOption,
    val kmls: List<KmlMap>,
    val isEasilySwitchingMapOverlaysEnabled: Boolean,
    val mapOverlayButtonTextsOption: MapOverlayButtonTextsOption,
    val isReservationModeActive: Boolean,
)
