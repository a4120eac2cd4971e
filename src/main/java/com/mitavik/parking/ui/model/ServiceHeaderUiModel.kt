package com.mitavik.parking.ui.model

import com.mitavik.core.presentation.utils.LabelText

/**
 * Service header UI model to display service icon, name, description, location address, price, status and info
 */
data class ServiceHeaderUiModel(
    val icon: ServiceIconUiModel,
    val name: String,
    val description: String,
    val address: LocationAddressUiModel?,
    val price: String?,
    val status: ServiceStatusUiModel,
    val info: List<String>,
    val chipLabel: LabelText?
)
