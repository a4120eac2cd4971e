package com.mitavik.core.domain.models.mapoverlays

/**
 * This class represents the different modes of the map settings
 */
sealed class MapSettingsMode {
    /**
     * This mode represents the general settings information.
     */
    object GeneralInformation : MapSettingsMode()

    /**
     * This mode represents the settings information of a single map overlay option.
     */
    data class SpecificSettingInformation(
        internal val mapOverlayOption: MapOverlayOption
    ) : MapSettingsMode() {
        /**
         * Equality and hashing of this mode depend only on the wrapped overlay option.
         */
        fun getMapOverlayOption() = mapOverlayOption
    }

    /**
     * This mode represents the management of the map settings.
     */
    object Management : MapSettingsMode()
}
