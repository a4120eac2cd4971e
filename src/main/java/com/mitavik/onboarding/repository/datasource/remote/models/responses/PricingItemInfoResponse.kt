/*
 * Gson model for one pricing entry, which toPricingItemInfo turns into the domain PricingItemInfo.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.onboarding.domain.model.CategoryType
import com.mitavik.onboarding.domain.model.PricingItemInfo
import com.mitavik.onboarding.domain.model.RegisterPricingItemType

/**
 * category stays public because ValroDexInfoResponse filters on it before mapping.
 */
data class PricingItemInfoResponse(
        @SerializedName("alias")
        private val alias: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("title")
        private val title: String?,
        @SerializedName("content")
        private val content: String?
) {

    /**
     * Resolves alias and category by a case-insensitive match against each enum's values, and the
     * first match wins. An unmatched alias becomes Unknown. An unmatched category becomes General,
     * and a null category is compared as an empty string. Null title or content becomes an empty
     * string.
     */
    fun toPricingItemInfo(): PricingItemInfo {
        return PricingItemInfo(
                pricingItemType = RegisterPricingItemType
                        .values()
                        .find { it.value.equals(alias, ignoreCase = true) }
                        ?: RegisterPricingItemType.Unknown,
                title = title.orEmpty(),
                content = content.orEmpty(),
                category = CategoryType
                        .values()
                        .find { it.value.equals(category.orEmpty(), ignoreCase = true) }
                        ?: CategoryType.General
        )
    }
}
