/*
 * A marketing message's id with optional campaignId, mauticId, channel and url.
 */
package com.mitavik.core.domain.models.marketing

data class MarketingMessage(
    val id: String,
    val campaignId: String?,
    val mauticId: String?,
    val channel: String?,
    val url: String?
)
