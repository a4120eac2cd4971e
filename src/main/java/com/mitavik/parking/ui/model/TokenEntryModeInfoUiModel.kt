/*
 * Holds a vehicle plate model and two booleans as one variant of the sealed token-entry-mode type.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel

internal data class TokenEntryModeInfoUiModel(
    val vehicle: VrnPlateViewUiModel,
    val isTokenReady: Boolean,
    val isButtonVisible: Boolean,
) : TokenEntryModeUiModel()
