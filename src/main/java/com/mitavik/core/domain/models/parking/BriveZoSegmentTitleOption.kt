package com.mitavik.core.domain.models.parking

import androidx.annotation.StringRes
import com.mitavik.core.R

/** Combines the remote config variant of the parking availability segment title and its text. */
enum class BriveZoSegmentTitleOption(
    val remoteConfigVariant: String,
    @StringRes val textResourceId: Int,
    val userPropertyValue: String
) {
    /**
     * Used when remote config names no other variant; its variant is the empty default value.
     */
    DEFAULT(
        remoteConfigVariant = "",
        textResourceId = R.string.parking_map_settings_overlay_predictions_label,
        userPropertyValue = "Default"
    )
}
