/*
 * Names four dialog kinds; unlike the other enums here, no string value.
 */
package com.mitavik.core.domain.models.upsell

enum class UpSellDialogType {
    ConfirmParking,
    RemindersUpSell,
    MembershipUpSell,
    VelraVioConfirmParking
}
