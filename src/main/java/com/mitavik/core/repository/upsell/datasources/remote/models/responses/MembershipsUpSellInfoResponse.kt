/*
 * Holds the Gson-parsed membership up-sell reply and maps it to MembershipsUpSellInfo. Every
 * property is nullable with a null default, so keys absent from the JSON stay null. The mapper
 * fills missing text with empty strings and missing flags with false, while the membership,
 * scenario strings, action count and type pass through as they are. The private fields are reached
 * only through the getters, which the mapper uses.
 */
package com.mitavik.core.repository.upsell.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellType

/**
 * For example, a reply of {"title":"Go","showUpsellMembership":true} maps to title Go, an empty
 * subTitle, showUpSellMembership true, a null membership and hasActiveParkingActions false.
 */
class MembershipsUpSellInfoResponse(
    @SerializedName("title")
    private val title: String? = null,

    @SerializedName("subTitle")
    private val subTitle: String? = null,

    @SerializedName("showUpsellMembership")
    private val showUpSellMembership: Boolean? = null,

    @SerializedName("membership")
    private val membership: MembershipsUpSellMembershipResponse? = null,

    @SerializedName("upsellMembershipScenarioOfferUpsell")
    private val scenarioOfferUpSell: String? = null,

    @SerializedName("upsellMembershipScenarioStopOfferUpsell")
    private val scenarioStopOfferUpSell: String? = null,

    @SerializedName("upsellMembershipCurrentTotalParkingActions")
    private val currentTotalParkingActions: String? = null,

    @SerializedName("upsellType")
    private val upSellType: String? = null,

    @SerializedName("hasActiveParkingActions")
    private val hasActiveParkingActions: Boolean? = null
) {
    /**
     * The count is kept and passed on as a string, not parsed into a number.
     */
    fun getCurrentTotalParkingActions() = currentTotalParkingActions

    fun getHasActiveParkingActions() = hasActiveParkingActions

    fun getMembership() = membership

    fun getScenarioOfferUpSell() = scenarioOfferUpSell

    fun getScenarioStopOfferUpSell() = scenarioStopOfferUpSell

    fun getShowUpSellMembership() = showUpSellMembership

    fun getSubTitle() = subTitle

    fun getTitle() = title

    /**
     * The raw value is handed to UpSellType.fromType by the mapper.
     */
    fun getUpSellType() = upSellType
}

// Maps the response to its domain model.
fun MembershipsUpSellInfoResponse.toMembershipsUpSellInfo(): MembershipsUpSellInfo =
    MembershipsUpSellInfo(
        title = getTitle() ?: "",
        subTitle = getSubTitle() ?: "",
        showUpSellMembership = getShowUpSellMembership() ?: false,
        membership = getMembership()?.toMembershipsUpSellMembership(),
        scenarioOfferUpSell = getScenarioOfferUpSell(),
        scenarioStopOfferUpSell = getScenarioStopOfferUpSell(),
        currentTotalParkingActions = getCurrentTotalParkingActions(),
        upSellType = UpSellType.fromType(getUpSellType()),
        hasActiveParkingActions = getHasActiveParkingActions() ?: false
    )
