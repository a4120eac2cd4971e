package com.mitavik.parking.ui.model.brivezo

import androidx.annotation.DrawableRes
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.parking.ui.model.ParkingProbabilityTypeUiModel

/**
 * UI model for parking availability.
 */
data class BriveZoUiModel(
    /** Whether the feature is enabled */
    private val isFeatureEnabled: Boolean,
    /** How the segment title should be displayed */
    val segmentTitleOption: BriveZoSegmentTitleOption,
    val entries: List<Entry>,
) {
    /**
     * Entries stay hidden while the feature is disabled, even when the list has items; an empty
     * list is never visible.
     */
    val hasVisibleEntries: Boolean
        get() = isFeatureEnabled && entries.isNotEmpty()

    /**
     * Ignores the feature flag, so this can be true while hasVisibleEntries is false.
     */
    val hasMultipleEntries: Boolean
        get() = entries.size > 1

    data class Entry(
        val id: String,
        val type: ParkingProbabilityTypeUiModel,
        val title: LabelText.FromText,
        val description: LabelText.FromText,
        val coordinate: Coordinate?,
    ) {
        /** Icon resource of the entry's probability type */
        @get:DrawableRes
        val iconResourceId: Int
            get() = type.iconResourceId

        /** Whether this entry has a coordinate */
        val hasCoordinate: Boolean
            get() = coordinate != null

        companion object
    }
}
