/*
 * Memberships up-sell event parameters: a variant type plus three optional string values.
 */
package com.mitavik.core.domain.models.upsell

data class MembershipsUpSellEventParameters(
    val variantType: MembershipsUpSellVariantType,
    val scenarioOfferUpSell: String?,
    val scenarioStopOfferUpSell: String?,
    val currentTotalParkingActions: String?
)
