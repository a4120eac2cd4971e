/*
 * Pairs a map overlay option with its button texts and its tariff areas, plus mutable selected and
 * opened flags that callers change in place.
 */
package com.mitavik.core.presentation.models.mapoverlaylegends

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMapTariffArea
import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption

data class OverlayOptionUIModel(
    val mapOverlayOption: MapOverlayOption,
    val mapOverlayButtonTextsOption: MapOverlayButtonTextsOption,
    var isSelected: Boolean,
    var isOpened: Boolean,
    var tariffInfo: List<KmlMapTariffArea>,
)
