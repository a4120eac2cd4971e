/*
 * Arguments for the prerequisite step: preview mode off by default, with optional parking
 * selection and extension that default to null.
 */
package com.mitavik.parking.ui.pdp.component.prerequisite

import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.presentation.Extras

internal data class PdpPrerequisiteExtras(
    val isPreviewMode: Boolean = false,
    val parkingSelection: ParkingSelection? = null,
    val parkingExtension: ParkingExtension? = null,
) : Extras()
