/*
 * Events on the shared dialogTypeEvent: LoadDialogType carries the dialog to show, and Cancel
 * marks a user cancel.
 */
package com.mitavik.parking.ui.upsell.dialog

import com.mitavik.core.domain.models.upsell.UpSellDialogType

sealed class ConfirmParkingUpSellPrerequisiteEvent {
    data class LoadDialogType(val dialogType: UpSellDialogType) : ConfirmParkingUpSellPrerequisiteEvent()
    object Cancel : ConfirmParkingUpSellPrerequisiteEvent()
}
