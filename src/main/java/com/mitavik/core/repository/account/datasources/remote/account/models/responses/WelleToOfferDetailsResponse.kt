/*
 * Gson model of offer details text: a promotion date kept as a raw string, plus title, subtitle
 * and footer, all nullable.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

data class WelleToOfferDetailsResponse (
    @SerializedName("promotionDate")
    val promotionDate: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subTitle")
    val subTitle: String?,

    @SerializedName("footer")
    val footer: String?
)
