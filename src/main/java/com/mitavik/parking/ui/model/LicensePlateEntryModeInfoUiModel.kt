/*
 * Case of LicensePlateEntryModeUiModel that carries a vehicle plate model plus flags for plate
 * recognition, button enablement and combined off-street mode.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel

data class LicensePlateEntryModeInfoUiModel(
    val vehicle: VrnPlateViewUiModel,
    val isLicensePlateRecognitionEnable: Boolean,
    val isLicensePlateButtonEnabled: Boolean,
    val isOffStreetCombined: Boolean,
) : LicensePlateEntryModeUiModel()
