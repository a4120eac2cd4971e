/*
 * Builds the map overlay options offered for a settings mode. The parking-predictions feature
 * flag, checked on every call, decides whether FINDANDPARK is included. General information gets
 * no NONE entry, a specific setting is narrowed to its own option, and any other mode, including
 * null, gets the full list.
 */
package com.mitavik.core.domain.usecases.parking.map

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.MapSettingsMode
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetMapOverlayOptionsUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    /**
     * Returns a new list on each call, ordered FINDANDPARK first when enabled, then KML, then NONE
     * where it is included.
     */
    fun getOverlayOptions(mode: MapSettingsMode?): ArrayList<MapOverlayOption> {
        val options = ArrayList<MapOverlayOption>()

        when (mode) {
            MapSettingsMode.GeneralInformation -> {
                if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PARKING_PREDICTIONS)) {
                    options.add(MapOverlayOption.FINDANDPARK)
                }
                options.addAll(listOf(MapOverlayOption.KML))
            }

            is MapSettingsMode.SpecificSettingInformation -> {
                if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PARKING_PREDICTIONS)) {
                    options.add(MapOverlayOption.FINDANDPARK)
                }
                // Example: with the flag on and KML as the setting's option, [FINDANDPARK, KML,
                // NONE] is narrowed to [KML]. If the setting's option is FINDANDPARK while the
                // flag is off, the result is empty.
                options.addAll(listOf(MapOverlayOption.KML, MapOverlayOption.NONE))
                // Keep only the option that belongs to this specific setting
                options.removeAll(options.filterNot { it == mode.getMapOverlayOption() })
            }

            else -> {
                if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PARKING_PREDICTIONS)) {
                    options.add(MapOverlayOption.FINDANDPARK)
                }
                options.addAll(listOf(MapOverlayOption.KML, MapOverlayOption.NONE))
            }
        }

        return options
    }
}
