/*
 * Groups general and extra pricing items with payment text, optional footer lines and a trial
 * flag.
 */
package com.mitavik.onboarding.domain.model

data class ValroDexInfo(
    val generalInfo: List<PricingItemInfo>,
    val extras: List<PricingItemInfo>,
    val paymentText: String,
    val footerText: List<String>?,
    val isTrial: Boolean
)
