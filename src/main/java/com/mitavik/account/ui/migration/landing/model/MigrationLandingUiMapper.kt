package com.mitavik.account.ui.migration.landing.model

import com.mitavik.account.ui.migration.landing.model.MigrationLandingUiModel.HeaderAndDescription
import com.mitavik.core.domain.models.migration.MigrationInfo

/**
 * Any non-null labels win, even with a blank title or subtitle; only null labels fall back to
 * resources.
 */
object MigrationLandingUiMapper {
    // Uses the provided labels when present, otherwise falls back to the given resources.
    @JvmStatic
    fun toHeaderAndDescription(
        labels: MigrationInfo.LandingInfoLabels?,
        resources: HeaderAndDescription.FromResources
    ) = labels?.let { HeaderAndDescription.FromString(it.title, it.subtitle) } ?: resources
}
