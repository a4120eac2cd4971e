/*
 * Sends the parking reminder updates queued in QueueActionScheduler as one request per batch and
 * posts each outcome, with its batch, to resultEvent, which AccountRemoteQueuedDataSource hands to
 * observers.
 */
package com.mitavik.core.repository.account.datasources.remote.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.ReminderUpdateResult
import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderSettingRequest
import com.mitavik.core.repository.account.manager.QueueActionScheduler

class ParkingRemindersUpdateScheduler(
    private val remoteDataSource: AccountRemoteDataSource
) : QueueActionScheduler<UpdateReminderModel, Pair<Long, ReminderMethodType>, ReminderUpdateMessage>() {

    val resultEvent = SingleLiveEvent<ReminderUpdateResult>()

    override fun execute(list: List<UpdateReminderModel>): Resource<ReminderUpdateMessage> {
        // Each queued update becomes one setting through fromReminder, in list order.
        val items = list.map { UpdateParkingReminderSettingRequest.fromReminder(it) }
        val request = UpdateParkingReminderRequest(settings = items)
        // updateParkingReminders already returns a Resource, so when nothing throws that result is
        // handed back as is.
        return executeResourceCall {
            remoteDataSource.updateParkingReminders(request)
        }
    }

    /**
     * Updates with the same optionId and methodType pair produce equal keys.
     */
    override fun keyOf(item: UpdateReminderModel) =
        item.optionId to item.methodType

    /**
     * LiveData.postValue delivers on the main thread; two results posted before delivery leave
     * only the last one.
     */
    override fun onResult(resource: Resource<ReminderUpdateMessage>, items: List<UpdateReminderModel>) {
        resultEvent.postValue(ReminderUpdateResult(resource, items))
    }
}
