/*
 * One-shot commands from the view model to the bottom sheet: show the given migration text, or
 * close it.
 */
package com.mitavik.core.presentation.fragments.migration

import com.mitavik.core.presentation.models.migration.MigrationInfoUiModel

internal sealed class RingoMigrationInfoBottomSheetEvent {
  data class LoadMigrationInfo(val migrationInfo: MigrationInfoUiModel) :
    RingoMigrationInfoBottomSheetEvent()

  object Close : RingoMigrationInfoBottomSheetEvent()
}
