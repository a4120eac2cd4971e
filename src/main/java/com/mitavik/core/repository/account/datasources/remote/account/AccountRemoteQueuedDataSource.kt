/*
 * Exposes the parking reminders scheduler to callers: updates are queued on it, its result event
 * is observed and its running flag is polled.
 */
package com.mitavik.core.repository.account.datasources.remote.account

import com.mitavik.core.domain.models.account.ReminderUpdateResult
import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.presentation.SingleLiveEvent

class AccountRemoteQueuedDataSource(
    parkingRemindersUpdateScheduler: ParkingRemindersUpdateScheduler,
    marketingCommunicationOptionsScheduler: MarketingCommunicationOptionsScheduler,
    marketingConsentsScheduler: MarketingCommunicationOptionsScheduler
) {

    /**
     * The three methods below use only this scheduler.
     */
    private val parkingRemindersScheduler: ParkingRemindersUpdateScheduler = parkingRemindersUpdateScheduler
    private val marketingCommunicationOptionsScheduler = marketingCommunicationOptionsScheduler

    fun queueItems(items: List<UpdateReminderModel>) {
        parkingRemindersScheduler.queue(items)
    }

    fun getEventLiveData(): SingleLiveEvent<ReminderUpdateResult> = parkingRemindersScheduler.resultEvent

    /**
     * The flag is read at call time and may change right after, so it suits showing progress but
     * not guarding against a second update.
     */
    fun isUpdating(): Boolean = parkingRemindersScheduler.running.get()
}
