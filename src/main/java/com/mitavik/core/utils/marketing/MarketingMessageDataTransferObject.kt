package com.mitavik.core.utils.marketing

/**
 * Every field is nullable because any key may be absent from the push JSON.
 */
internal data class MarketingMessageDataTransferObject(
    val id: String?,
    val campaignId: String?,
    val mauticId: String?,
    val channel: String?,
    val url: String?
)
