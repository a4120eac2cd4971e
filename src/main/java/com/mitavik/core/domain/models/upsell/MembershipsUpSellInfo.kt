/*
 * Carries text and flags for a memberships up-sell; scenario strings, total parking actions and
 * membership may be null.
 */
package com.mitavik.core.domain.models.upsell

data class MembershipsUpSellInfo(
    val title: String,
    val subTitle: String,
    val showUpSellMembership: Boolean,
    val scenarioOfferUpSell: String?,
    val scenarioStopOfferUpSell: String?,
    val currentTotalParkingActions: String?,
    val membership: MembershipsUpSellMembership?,
    val upSellType: UpSellType,
    val hasActiveParkingActions: Boolean
)
