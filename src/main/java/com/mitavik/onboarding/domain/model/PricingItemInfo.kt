/*
 * Pairs a pricing item type and category with its title and content text.
 */
package com.mitavik.onboarding.domain.model

data class PricingItemInfo(
    val pricingItemType: RegisterPricingItemType,
    val title: String,
    val content: String,
    val category: CategoryType
)
