/*
 * Lists every state the reminders upsell screen can be told about: progress, success, failure,
 * reminder info to display, and a request to open the interval picker with its items.
 */
package com.mitavik.parking.ui.upsell.reminders

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import com.mitavik.parking.ui.model.upsell.PopupMessagesUiModel

internal sealed class RemindersUpSellEvent {

    object InProgress : RemindersUpSellEvent()

    object Success : RemindersUpSellEvent()

    /**
     * The ResourceException given here is exposed only as a plain Exception, so observers must
     * cast it back to reach ResourceException members.
     */
    class Failed(exception: ResourceException) : RemindersUpSellEvent() {
        val exception: Exception = exception
    }

    data class DisplayRemindersInfo(
        val remindersInfo: RemindersUpSellInfo,
        val reminderType: ReminderMethodType,
        val popupMessagesUiModel: PopupMessagesUiModel
    ) : RemindersUpSellEvent()

    /**
     * defaultItem is nullable, so the picker can be opened with no default item supplied.
     */
    data class OpenTimePickerDialog(
        val reminderOptionId: Int,
        val pickerItems: List<ReminderIntervalPickerItemUi>,
        val defaultItem: ReminderIntervalPickerItemUi?
    ) : RemindersUpSellEvent()
}
