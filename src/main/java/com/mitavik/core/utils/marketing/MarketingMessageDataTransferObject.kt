package com.mitavik.core.utils.marketing

import com.mitavik.core.domain.models.marketing.MarketingMessage

/**
 * Every field is nullable because any key may be absent from the push JSON.
 */
internal data class MarketingMessageDataTransferObject(
    val id: String?,
    val campaignId: String?,
    val mauticId: String?,
    val channel: String?,
    val url: String?
) {
    /**
     * The message, or null when the push lacks an id or a campaign id, as a received broadcast
     * needs both.
     */
    val dataModel: MarketingMessage?
        get() = if (id.isNullOrEmpty() || campaignId.isNullOrEmpty()) {
            null
        } else {
            MarketingMessage(id = id, campaignId = campaignId, mauticId = mauticId, channel = channel, url = url)
        }
}

/**
 * Throws when the push carries no usable message.
 */
internal fun MarketingMessageDataTransferObject.toPushMessageType() = PushMessageType(requireNotNull(dataModel))
