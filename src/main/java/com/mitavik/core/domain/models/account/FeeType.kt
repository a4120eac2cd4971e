/*
 * Enumerates fee kinds, each paired with its string identifier.
 */
package com.mitavik.core.domain.models.account

enum class FeeType(val value: String) {
    SMS_REMINDER("FeeSmsReminder"),
    VRN("FeeVrn"),
    STICKER("FeeSticker"),
    USER("FeeUser")
}
