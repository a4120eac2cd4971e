package com.mitavik.core.repository.account.datasources.remote.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ReminderUpdateResult
import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateMarketingConsentsRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateMarketingConsentsSettingsRequest
import com.mitavik.core.repository.account.manager.QueueActionScheduler

/**
 * Shapes the queued reminder updates into an
 * [UpdateMarketingConsentsRequest] and PUTs it via [AccountRemoteDataSource].
 */
class MarketingCommunicationOptionsScheduler(
    private val remoteDataSource: AccountRemoteDataSource
) : QueueActionScheduler() {

    /**
     * Observers receive a ReminderUpdateResult after each batch completes.
     */
    val resultEvent = SingleLiveEvent<ReminderUpdateResult>()

    override fun execute(list: List<UpdateReminderModel>): Resource {
        val items = list.map {
            UpdateMarketingConsentsSettingsRequest(
                type = it.method,
                isActive = it.isActive.toString(),
                optionId = it.optionId
            )
        }
        // An empty list still produces a request, with an empty queueRequests.
        val request = UpdateMarketingConsentsRequest(queueRequests = items)
        return executeResourceCall {
            // execute() blocks the calling thread. On Android it must run off the main thread, or
            // a NetworkOnMainThreadException is thrown.
            remoteDataSource.api.updateMarketingConsents(request).execute()
        }
    }

    /**
     * Two updates share a key only when both optionId and methodType are equal. Any item that is
     * not an UpdateReminderModel fails the cast with a ClassCastException.
     */
    override fun keyOf(item: Any) =
        (item as UpdateReminderModel).optionId to item.methodType

    override fun onResult(resource: Resource, items: List<UpdateReminderModel>) {
        resultEvent.value = ReminderUpdateResult(resource, items)
    }
}
