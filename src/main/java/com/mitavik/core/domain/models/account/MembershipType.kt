/*
 * Maps membership type strings to enum constants, and looks them up case-insensitively, giving
 * null when the input is null or unmatched.
 */
package com.mitavik.core.domain.models.account

enum class MembershipType(val type: String) {
    MONTHLY("Monthly"),
    TRANSACTIONAL("Transactional"),
    BASIC("Basic"),
    SILVER("Silver"),
    GOLD("Gold"),
    PREMIUM_PASS("PremiumPlus"),
    INSTANT_USE("InstantUsage"),
    PRO("Pro"),
    PREMIUM("Premium");

    companion object {
        /**
         * For example, "monthly" finds MONTHLY, while a null type matches no constant.
         */
        fun fromType(type: String?): MembershipType? =
            values().firstOrNull { it.type.equals(other = type, ignoreCase = true) }
    }
}
