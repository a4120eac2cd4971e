package com.mitavik.core.presentation.analytics

import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption

/**
 * Every field is nullable except briveZoSegmentTitleOption, which callers must always
 * supply.
 */
data class GuestUserProperties(
    val country: String?,
    val brand: String?,
    val language: String?,
    val accountsNumber: String?,
    val mapOverlayButtonTextsOption: MapOverlayButtonTextsOption?,
    val briveZoSegmentTitleOption: BriveZoSegmentTitleOption,
    val onboardingFlow: String?,
    val userState: String?
)
