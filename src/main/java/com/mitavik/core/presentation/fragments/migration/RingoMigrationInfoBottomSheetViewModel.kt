/*
 * Supplies the bottom sheet's content by posting a single LoadMigrationInfo event that carries the
 * fixed default Ringo migration text.
 */
package com.mitavik.core.presentation.fragments.migration

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.migration.MigrationInfoUiModel

internal class RingoMigrationInfoBottomSheetViewModel : BaseViewModel() {

  val events = SingleLiveEvent<RingoMigrationInfoBottomSheetEvent>()

  /**
   * The extras argument is unused, so every call emits the same default content and a repeated
   * call sends it again.
   */
  fun loadMigrationInfo(extras: Extras?) {
    events.value = RingoMigrationInfoBottomSheetEvent.LoadMigrationInfo(
      MigrationInfoUiModel.RingoMigrationInfoUiModel.defaultInfo
    )
  }
}
