/*
 * Gson model for pricing information. toValroDexInfo maps it into the domain ValroDexInfo and
 * splits the pricing items into general and extras lists.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.onboarding.domain.model.CategoryType
import com.mitavik.onboarding.domain.model.ValroDexInfo
import java.util.Locale

data class ValroDexInfoResponse(
        @SerializedName("pricingList")
        private val pricingList: List<PricingItemInfoResponse>?,
        @SerializedName("footerText")
        private val footerText: List<String>?,
        @SerializedName("isTrial")
        private val isTrial: Boolean?,
        @SerializedName("paymentText")
        private val paymentText: String?
) {

    fun toValroDexInfo(): ValroDexInfo {
        val locale = Locale.getDefault()
        // Trial items count as general. Both category values are lowercased with the default
        // locale so they can be compared with each item's lowercased category.
        val generalCategories = listOf(CategoryType.General.value, CategoryType.Trial.value)
                .map { it.lowercase(locale) }
        val generalPricing = pricingList?.filter {
            // A null category lowercases to null and is never contained in the list. Such items,
            // and any whose category is outside General, Trial and Extras, appear in neither list.
            generalCategories.contains(it.category?.lowercase(locale))
        }?.map {
            it.toPricingItemInfo()
        }.orEmpty()
        val extrasPricing = pricingList?.filter {
            it.category.equals(CategoryType.Extras.value, ignoreCase = true)
        }?.map {
            it.toPricingItemInfo()
        }.orEmpty()
        // A null pricingList yields two empty lists. footerText passes through unchanged and may
        // be null, and a missing isTrial becomes false.
        return ValroDexInfo(
                generalInfo = generalPricing,
                extras = extrasPricing,
                paymentText = paymentText.orEmpty(),
                footerText = footerText,
                isTrial = isTrial ?: false
        )
    }
}
