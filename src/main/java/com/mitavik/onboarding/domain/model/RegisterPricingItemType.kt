/*
 * Lists pricing item types, each paired with its string value.
 */
package com.mitavik.onboarding.domain.model

enum class RegisterPricingItemType(val value: String) {
    LicensePlate("LicensePlate"),
    Total("Total"),
    Unknown("");

    companion object
}
