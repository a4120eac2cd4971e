/*
 * Carries the launch options for the map settings screen; without them, management mode is used
 * and the info starts collapsed.
 */
package com.mitavik.core.presentation.bottomnavigationbar.components.settings

import com.mitavik.core.domain.models.mapoverlays.MapSettingsMode
import com.mitavik.core.presentation.Extras

data class MapSettingsExtras(
    val mode: MapSettingsMode = MapSettingsMode.Management,
    val shouldInfoBeExpandedAlways: Boolean = false
) : Extras()
