/*
 * Defines the messages the map settings view model sends to its view: a refreshed option list, a
 * website link, or closing.
 */
package com.mitavik.core.presentation.bottomnavigationbar.components.settings

import com.mitavik.core.presentation.models.mapoverlaylegends.OverlayOptionUIModel

sealed class MapSettingsEvent {
    data class RefreshOverlayOptions(val overlayOptions: List<OverlayOptionUIModel>) : MapSettingsEvent()
    class OpenAvailableCitiesWebsite(val url: String) : MapSettingsEvent()
    object CloseScreen : MapSettingsEvent()
}
