/*
 * Fills the three hooks of QueueActionScheduler for marketing consent settings. execute turns a
 * batch into one PUT, keyOf gives each update its identity, and onResult posts the outcome
 * together with the batch.
 */
package com.mitavik.core.repository.account.datasources.remote.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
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
) : QueueActionScheduler<UpdateReminderModel, Pair<Long, ReminderMethodType>, ReminderUpdateMessage>() {

    /**
     * Fed through postValue, so results can be posted from any thread.
     */
    val resultEvent = SingleLiveEvent<ReminderUpdateResult>()

    override fun execute(list: List<UpdateReminderModel>): Resource<ReminderUpdateMessage> {
        // isActive becomes the string "true" or "false" in each settings entry.
        val items = list.map {
            UpdateMarketingConsentsSettingsRequest(
                method = it.method,
                active = it.isActive.toString(),
                optionId = it.optionId
            )
        }
        val request = UpdateMarketingConsentsRequest(settings = ArrayList(items))
        return executeResourceCall {
            // Calls the api directly rather than a data source method, and a null body is
            // accepted: the message title and body then become empty strings instead of a failure.
            remoteDataSource.api.updateMarketingConsents(request).execute().body().let { response ->
                Resource.success(ReminderUpdateMessage(response?.message?.title.orEmpty(), response?.message?.body.orEmpty()))
            }
        }
    }

    /**
     * Two updates share a key only when both optionId and methodType are equal.
     */
    override fun keyOf(item: UpdateReminderModel) =
        item.optionId to item.methodType

    override fun onResult(resource: Resource<ReminderUpdateMessage>, items: List<UpdateReminderModel>) {
        resultEvent.postValue(ReminderUpdateResult(resource, items))
    }
}
