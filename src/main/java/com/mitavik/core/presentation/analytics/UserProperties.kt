/*
 * Holds one snapshot of user-level analytics attributes as an immutable data class.
 */
package com.mitavik.core.presentation.analytics

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption

/**
 * Only preferredMapOverlay, mapOverlayButtonTextsOption and briveZoSegmentTitleOption are
 * non-null. upSellSourceType is the only field with a default, so it can be left out when
 * constructing with named arguments, while every other field must be passed.
 */
data class UserProperties(
    val locationSettingsState: String?,
    val pushNotificationSettingsState: String?,
    val country: String?,
    val brand: String?,
    val language: String?,
    val customerType: String?,
    val currentMembership: String?,
    val activeSmsReminders: Boolean?,
    val activePushReminders: Boolean?,
    val accountsNumber: String?,
    val preferredMapOverlay: MapOverlayOption,
    val mapOverlayButtonTextsOption: MapOverlayButtonTextsOption,
    val briveZoSegmentTitleOption: BriveZoSegmentTitleOption,
    val upSellSourceType: String? = null,
    val onboardingFlow: String?,
    val userState: String?,
    val suspendedMessage: String?
)
