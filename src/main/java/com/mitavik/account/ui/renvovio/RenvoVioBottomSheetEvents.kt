/*
 * One-shot bottom-sheet events: a prepared info model, loading shown or hidden, go to vehicles,
 * change confirmed, dismiss, or failure.
 */
package com.mitavik.account.ui.renvovio

import com.mitavik.account.ui.renvovio.models.RenvoVioBottomSheetUiModel

sealed class RenvoVioBottomSheetEvents {

    data class PrepareInfo(
        val uiModel: RenvoVioBottomSheetUiModel
    ) : RenvoVioBottomSheetEvents()

    object ShowLoading : RenvoVioBottomSheetEvents()

    object HideLoading : RenvoVioBottomSheetEvents()

    object GoToVehiclesScreen : RenvoVioBottomSheetEvents()

    object MembershipChangeConfirmed : RenvoVioBottomSheetEvents()

    object DismissBottomSheet : RenvoVioBottomSheetEvents()

    /**
     * The error may be absent, since it defaults to null.
     */
    data class Failed(val error: Exception? = null) : RenvoVioBottomSheetEvents()
}
