/*
 * Closed set of events the parking reminders screen reacts to, each carrying only the data its
 * reaction needs. Being sealed, the activity's when can cover every case by type.
 */
package com.mitavik.account.ui.reminders.parking

import com.mitavik.account.ui.reminders.parking.models.UpdateReminderModelUi
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.ReminderUpdateMessage

public sealed class ParkingRemindersEvent {
    public class RemindersUpdateFinished(public val message: ReminderUpdateMessage?) : ParkingRemindersEvent()

    public class OpenTimePickerDialog(public val updateModel: UpdateReminderModelUi) :
        ParkingRemindersEvent()

    /**
     * Both error events allow a null error, which the activity hands to its message and dialog
     * helpers as is.
     */
    public class LoadingFailed(public val error: ResourceException?) : ParkingRemindersEvent()
    public class RemindersUpdateFailed(public val error: ResourceException?) : ParkingRemindersEvent()
    public object Loading : ParkingRemindersEvent()
    public object ExitFromScreen : ParkingRemindersEvent()
    public object ShowUpdateStillInProgressWarning : ParkingRemindersEvent()
    public class ReminderZoneStateChanged(public val enabled: Boolean) : ParkingRemindersEvent()
}
