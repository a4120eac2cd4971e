/*
 * Holds what the completed screen shows: a drawable id and three resource-backed labels.
 */
package com.mitavik.onboarding.ui.migration

import com.mitavik.core.presentation.utils.LabelText

data class MigrationCompletedUiModel(
    val image: Int,
    val titleText: LabelText.FromResource,
    val subtitleText: LabelText.FromResource,
    val actionButtonText: LabelText.FromResource
)
