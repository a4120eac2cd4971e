/*
 * Lists the events the parking reminders screen handles: loading, load and update results, the
 * in-progress warning, exiting and a zone state change. Cases without data are singletons, except
 * ReminderZoneStateChanged, whose instances carry nothing.
 */
package com.mitavik.account.ui.reminders.parking

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.ReminderUpdateMessage

sealed class ParkingSingleIntervalRemindersEvent {
    object Loading : ParkingSingleIntervalRemindersEvent()
    /**
     * The error may be null here, unlike in RemindersUpdateFailed.
     */
    class LoadingFailed(val error: ResourceException?) : ParkingSingleIntervalRemindersEvent()
    class RemindersUpdateFinished(val message: ReminderUpdateMessage?) :
        ParkingSingleIntervalRemindersEvent()

    object ShowUpdateStillInProgressWarning : ParkingSingleIntervalRemindersEvent()
    class RemindersUpdateFailed(val error: ResourceException) : ParkingSingleIntervalRemindersEvent()

    object ExitFromScreen : ParkingSingleIntervalRemindersEvent()

    class ReminderZoneStateChanged : ParkingSingleIntervalRemindersEvent()
}
