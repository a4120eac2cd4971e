/*
 * Maps type strings to known offer kinds, falling back to Unknown.
 */
package com.mitavik.core.domain.models.upsell

enum class UpSellType(val type: String) {
    B2CTrialUpSell("B2cTrialUpsell"),
    B2CFocusedUpSell("B2cFocusedUpsell"),
    B2CToB2BUpSell("B2cToB2bUpsell"),
    Unknown("Unknown");

    companion object {

        /**
         * Matching ignores case, so "b2cfocusedupsell" gives B2CFocusedUpSell; null or any
         * unmatched string gives Unknown.
         */
        fun fromType(type: String?): UpSellType {
            return values().find { it.type.equals(type, true) } ?: Unknown
        }
    }
}
