/*
 * Lists the offer variants, each tied to a fixed string in type.
 */
package com.mitavik.core.domain.models.upsell

enum class MembershipsUpSellVariantType(val type: String) {
    FOCUSED("Focused"),
    TRIAL("Trial"),
    B2C_TRIAL_UP_SELL("B2cTrialUpsell"),
}
