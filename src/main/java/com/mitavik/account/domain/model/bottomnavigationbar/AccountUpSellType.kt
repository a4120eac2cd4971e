/*
 * Lists the upsell kinds an AccountUpSellBannerItem can carry; TrialMembership is the only one.
 */
package com.mitavik.account.domain.model.bottomnavigationbar

enum class AccountUpSellType {
    TrialMembership
}
