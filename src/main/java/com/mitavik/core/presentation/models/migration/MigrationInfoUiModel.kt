/*
 * Holds a title and body for a migration info view; the constructor accepts only resource-backed
 * texts, while the properties expose them as plain LabelText.
 */
package com.mitavik.core.presentation.models.migration

import com.mitavik.core.R
import com.mitavik.core.presentation.utils.LabelText

sealed class MigrationInfoUiModel(
    title: LabelText.FromResource,
    body: LabelText.FromResource
) {
    val title: LabelText = title
    val body: LabelText = body

    class RingoMigrationInfoUiModel(title: LabelText.FromResource, body: LabelText.FromResource) :
        MigrationInfoUiModel(title, body) {
        companion object {
            /**
             * One shared default built from fixed string resources; as a companion value it is
             * created once and reused.
             */
            val defaultInfo = RingoMigrationInfoUiModel(
                title = LabelText.FromResource(R.string.migration_ringo_info_bottom_sheet_title),
                body = LabelText.FromResource(R.string.migration_ringo_info_bottom_sheet_body)
            )
        }
    }
}
