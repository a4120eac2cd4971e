/*
 * Groups UTM campaign, source and medium, of which only the campaign is required.
 */
package com.mitavik.core.presentation.models.deeplink

data class DeepLinkUtmParameters (
    val utmCampaign: String,
    val utmSource: String?,
    val utmMedium: String?
)
