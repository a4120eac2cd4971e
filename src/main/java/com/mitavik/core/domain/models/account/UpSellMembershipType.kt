/*
 * Four kinds of up-sell offer, each a plain constant with no value.
 */
package com.mitavik.core.domain.models.account

enum class UpSellMembershipType {
    TRIAL,
    FOCUSED,
    PREMIUM,
    DETAILS
}
